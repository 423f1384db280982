/*
 * Entry screen that inflates its layout, shows a version label and asks the server for version
 * update information on every resume. The ViewModel is created lazily from the three activity
 * providers and is shared by both lifecycle steps. onCreate connects WelcomeStateObserver to its
 * welcomeLiveData. onResume runs the update request on the IO scheduler, maps the response to a
 * CheckUpdateState and delivers it on the main thread to HomeStateObserver, keeping the
 * subscription in the ViewModel's disposables.
 */
package com.renrolix.marketdatalive2d3d.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBindings;

import com.renrolix.marketdatalive2d3d.data.model.DataResponse;
import com.renrolix.marketdatalive2d3d.data.model.VersionUpdate;
import com.renrolix.marketdatalive2d3d.ui.viewmodel.WelcomeViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import kotlin.jvm.internal.Reflection;

import com.renrolix.marketdatalive2d3d.databinding.ActivityWelcomeBinding;

import mappers.VersionUpdateMapper;

import app.ui.BaseWelcomeActivity;
import app.ui.ErrorConsumer;
import app.ui.WelcomeStateObserver;
import app.ui2.HomeStateObserver;
import app.state.CheckUpdateState;

public final class WelcomeActivity extends BaseWelcomeActivity {

    public static final int INITIAL_ZERO = 0;

    public ActivityWelcomeBinding binding;
    public final ViewModelLazy viewModelDelegate;

    /**
     * Only the lazy holder is built here. The ViewModel is created on the first getValue, after
     * the activity is attached, because its store and factory are read through the providers at
     * that moment.
     */
    public WelcomeActivity() {
        DefaultFactoryProvider factoryProvider = new DefaultFactoryProvider(this);
        viewModelDelegate = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(WelcomeViewModel.class),
                new ViewModelStoreProvider(this), factoryProvider, new ActivityExtrasProvider(this));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(com.renrolix.marketdatalive2d3d.R.layout.activity_welcome, null, false);
        // missingId always names the view checked last, so the exception below reports the first
        // required view the layout lacks.
        int missingId = com.renrolix.marketdatalive2d3d.R.id.textView;
        TextView titleView = (TextView) ViewBindings.findChildViewById(view, com.renrolix.marketdatalive2d3d.R.id.textView);
        if (titleView != null) {
            missingId = com.renrolix.marketdatalive2d3d.R.id.tv_version_name;
            TextView versionView = (TextView) ViewBindings.findChildViewById(view, com.renrolix.marketdatalive2d3d.R.id.tv_version_name);
            if (versionView != null) {
                ConstraintLayout root = (ConstraintLayout) view;
                binding = new ActivityWelcomeBinding(root, titleView, versionView);
                setContentView(root);

                binding.versionView.setText("Version 1.0.0");

                ((WelcomeViewModel) viewModelDelegate.getValue()).welcomeLiveData
                        .observe(WelcomeActivity.this, new WelcomeStateObserver(WelcomeActivity.this));
                return;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Fires a VIEW intent for this app's store details page, built from the package name. If no
     * app handles the intent, the exception is printed and the screen stays as it is.
     */
    public static final void openPlayStore(WelcomeActivity activity) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
        } catch (Exception error) {
            error.printStackTrace();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        WelcomeViewModel viewModel = (WelcomeViewModel) viewModelDelegate.getValue();
        // A new request is built on each resume, so returning to the screen checks for updates
        // again.
        Single<DataResponse<VersionUpdate>> request = viewModel.repository.apiService.getVersionUpdate();
        Scheduler io = Schedulers.io();
        Single<DataResponse<VersionUpdate>> subscribed = request.subscribeOn(io);
        VersionUpdateMapper mapper = new VersionUpdateMapper(1);
        Single<CheckUpdateState> observed = subscribed.map(mapper).observeOn(AndroidSchedulers.mainThread());
        // ErrorConsumer is attached ahead of onErrorReturn below, so it still sees the original
        // throwable before that throwable is replaced. After the replacement the subscriber only
        // ever receives a success value.
        ErrorConsumer errorConsumer = new ErrorConsumer();
        // A failure becomes FailCheckUpdate, which the observer shows as an alert.
        Single<CheckUpdateState> single = observed.doOnError(errorConsumer)
                .onErrorReturn(error -> new CheckUpdateState.FailCheckUpdate(error.getMessage())).unsubscribeOn(io);
        HomeStateObserver callback = new HomeStateObserver(viewModel);
        Disposable observer = single.subscribe(callback);
        // Keeping the Disposable in the ViewModel ties the life of the request to that container.
        viewModel.disposables.add(observer);
    }
}
