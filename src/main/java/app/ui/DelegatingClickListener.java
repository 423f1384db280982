/*
 * Click listener with two actions chosen by kind. Kind 0 treats target as a SettingActivity and
 * loads the privacy policy through an RxJava chain whose loading, success and error states go to a
 * PrivacyPolicyConsumer bound to the view model. Any other kind treats target as a HomeFragment
 * and opens this app's store listing, falling back to the https listing when nothing handles the
 * market: link.
 */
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

import app.consumer.PrivacyPolicyConsumer;
import app.mapper.ErrorStateMapper;
import app.mapper.SuccessStateMapper;
import app.state.PolicyState;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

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
        Observable<DataResponse<PolicyBody>> request = viewModel.repository.apiService.getPrivacyPolicy();
        Scheduler scheduler = Schedulers.io();
        // The network request is subscribed on the io scheduler, so the call does not run on the
        // thread that handles the click.
        Observable<DataResponse<PolicyBody>> subscribed = request.subscribeOn(scheduler);
        SuccessStateMapper successMapper = new SuccessStateMapper();
        // startWithItem emits PolicyLoading before any mapped response, so the consumer sees the
        // loading state first.
        Observable<PolicyState> withLoading = subscribed.map(successMapper).startWithItem(PolicyState.PolicyLoading.INSTANCE);
        ErrorStateMapper errorMapper = new ErrorStateMapper();
        // onErrorReturn turns a failure into a state through ErrorStateMapper, so the stream ends
        // normally and the consumer never gets an error signal; states are delivered on the io
        // scheduler.
        Observable<PolicyState> observed = withLoading.onErrorReturn(errorMapper).observeOn(scheduler);
        PrivacyPolicyConsumer consumer = new PrivacyPolicyConsumer(viewModel);
        Disposable observer = observed.subscribe(consumer);
        // The subscription is added to the view model's disposables so it can be disposed together
        // with them.
        viewModel.disposables.add(observer);
        return;
      }
      default: {
        HomeFragment fragment = (HomeFragment) target;
        try {
          Context context = fragment.getActivity();
          // The market: scheme is handled by a store app; when none is installed, startActivity
          // throws ActivityNotFoundException and the catch below runs.
          fragment.startActivity(new Intent("android.intent.action.VIEW",
              Uri.parse(new StringBuilder().append("market://details?id=")
              .append(context != null ? context.getPackageName() : null).toString())));
        } catch (ActivityNotFoundException e) {
          Context context = fragment.getActivity();
          // Only ActivityNotFoundException is caught; if the https fallback also fails, the
          // exception leaves onClick.
          fragment.startActivity(new Intent("android.intent.action.VIEW",
              Uri.parse(new StringBuilder("https://play.google.com/store/apps/details?id=")
              .append(context != null ? context.getPackageName() : null).toString())));
        }
        return;
      }
    }
  }
}
