package app.ui;

import android.view.View;

import com.renrolix.marketdatalive2d3d.activity.SettingActivity;
import com.renrolix.marketdatalive2d3d.data.model.DataResponse;
import com.renrolix.marketdatalive2d3d.data.model.PolicyBody;
import com.renrolix.marketdatalive2d3d.ui.viewmodel.SettingViewModel;

import app.api.ApiService;
import app.consumer.TermsConsumer;
import app.mapper.SuccessStateMapper;
import app.state.PolicyState;
import e5.q5_2;

/**
 * Loads terms and conditions through the same chain used for the privacy policy.
 */
public final class PolicyLoadClickListener implements View.OnClickListener {
  public final SettingActivity activity;

  public PolicyLoadClickListener(SettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View __) {
    SettingViewModel viewModel = (SettingViewModel) activity.viewModelDelegate.getValue();
    v9.d_2<DataResponse<PolicyBody>> request = ((ApiService) viewModel.repository.apiService).getTermsAndConditions();
    v9.g_2 scheduler = ka.a_2.a;
    ea.l_2 subscribed = request.e(scheduler);
    SuccessStateMapper successMapper = new SuccessStateMapper();
    ea.b_2 withLoading = new ea.f_2<>(subscribed, successMapper).c(PolicyState.Loading.INSTANCE);
    h3.m_2 errorMapper = new h3.m_2(3);
    v9.d_2 observed = new ea.h_2<>(withLoading, errorMapper).b(scheduler);
    TermsConsumer consumer = new TermsConsumer(viewModel);
    ca.d_2 observer = new ca.d_2<>(consumer);
    observed.a(observer);
    // Tracked in the view model disposables so the subscription ends with the view model.
    q5_2.f(observer, viewModel.disposables);
  }
}
