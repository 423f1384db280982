/*
 * Click listener that loads the terms and conditions for SettingActivity. The request is
 * subscribed on the io scheduler, a loading state is emitted first, each response is mapped to a
 * success state, and a failure becomes an error state. The resulting states go to a
 * PrivacyPolicyConsumer bound to the settings view model.
 */
package app.ui;

import android.view.View;

import com.renrolix.marketdatalive2d3d.activity.SettingActivity;
import com.renrolix.marketdatalive2d3d.data.model.DataResponse;
import com.renrolix.marketdatalive2d3d.data.model.PolicyBody;
import com.renrolix.marketdatalive2d3d.ui.viewmodel.SettingViewModel;

import app.consumer.PrivacyPolicyConsumer;
import app.mapper.ErrorStateMapper;
import app.mapper.SuccessStateMapper;
import app.state.PolicyState;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class PolicyLoadClickListener implements View.OnClickListener {
  public final SettingActivity activity;

  public PolicyLoadClickListener(SettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View __) {
    SettingViewModel viewModel = (SettingViewModel) activity.viewModelDelegate.getValue();
    Observable<DataResponse<PolicyBody>> request = viewModel.repository.apiService.getTermsAndConditions();
    Scheduler scheduler = Schedulers.io();
    // subscribeOn moves the network call onto the io scheduler, away from the thread that handles
    // the click.
    Observable<DataResponse<PolicyBody>> subscribed = request.subscribeOn(scheduler);
    SuccessStateMapper successMapper = new SuccessStateMapper();
    // The loading item is emitted before the mapped response, so the observer can show progress at
    // once.
    Observable<PolicyState> withLoading = subscribed.map(successMapper).startWithItem(PolicyState.PolicyLoading.INSTANCE);
    ErrorStateMapper errorMapper = new ErrorStateMapper();
    // An error is replaced by the mapped state and the stream completes; states are delivered on
    // the io scheduler.
    Observable<PolicyState> observed = withLoading.onErrorReturn(errorMapper).observeOn(scheduler);
    PrivacyPolicyConsumer consumer = new PrivacyPolicyConsumer(viewModel);
    Disposable observer = observed.subscribe(consumer);
    // The subscription is kept in the view model's disposables so it is disposed along with them.
    viewModel.disposables.add(observer);
  }
}
