package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.renrolix.marketdatalive2d3d.activity.SettingActivity;
import com.renrolix.marketdatalive2d3d.data.model.DataResponse;
import com.renrolix.marketdatalive2d3d.data.model.PolicyBody;
import com.renrolix.marketdatalive2d3d.ui.fragment.HomeFragment;
import com.renrolix.marketdatalive2d3d.ui.viewmodel.SettingViewModel;

import app.api.ApiService;
import app.consumer.PrivacyPolicyConsumer;
import app.mapper.ErrorStateMapper;
import app.state.PolicyState;
import e5.q5_2;

/**
 * kind 0 expects a SettingActivity and loads the privacy policy; any other kind expects a
 * HomeFragment and opens the store.
 */
public final class DelegatingClickListener implements View.OnClickListener {
  public final int kind;
  public final Object target;

  public DelegatingClickListener(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onClick(View __) {
    switch (kind) {
      case 0: {
        SettingActivity activity = (SettingActivity) target;
        SettingViewModel viewModel = (SettingViewModel) activity.viewModelDelegate.getValue();
        // The request is subscribed and observed on the same scheduler, emits Loading first, and
        // maps errors into a state.
        v9.d_2<DataResponse<PolicyBody>> request = ((ApiService) viewModel.repository.apiService).getPrivacyPolicy();
        v9.g_2 scheduler = ka.a_2.a;
        ea.l_2 subscribed = request.e(scheduler);
        m3.m_2 successMapper = new m3.m_2(3);
        ea.b_2 withLoading = new ea.f_2<>(subscribed, successMapper).c(PolicyState.Loading.INSTANCE);
        ErrorStateMapper errorMapper = new ErrorStateMapper();
        v9.d_2 observed = new ea.h_2<>(withLoading, errorMapper).b(scheduler);
        PrivacyPolicyConsumer consumer = new PrivacyPolicyConsumer(viewModel);
        ca.d_2 observer = new ca.d_2<>(consumer);
        observed.a(observer);
        // The observer is added to the view model's disposables so it is disposed with the view
        // model.
        q5_2.f(observer, viewModel.disposables);
        return;
      }
      default: {
        HomeFragment fragment = (HomeFragment) target;
        try {
          // A detached fragment gives a null context, which makes the id in the URL "null".
          Context context = fragment.h();
          fragment.W(new Intent("android.intent.action.VIEW",
              Uri.parse(new StringBuilder().append("market://details?id=")
              .append(context != null ? context.getPackageName() : null).toString())));
        } catch (ActivityNotFoundException e) {
          Context context = fragment.h();
          fragment.W(new Intent("android.intent.action.VIEW",
              Uri.parse(android.support.v4.media.c_2.c("https://play.google.com/store/apps/details?id=")
              .append(context != null ? context.getPackageName() : null).toString())));
        }
        return;
      }
    }
  }
}
