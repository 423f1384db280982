/*
 * Builds the event screen. It inflates the layout, checks that every required child view exists,
 * loads a banner ad and a rewarded ad, wires the send button, and starts one event-detail request
 * whose states go to the view model. The view model comes from a lazy delegate that the
 * constructor builds from the nested providers. All of those providers resolve to this fragment,
 * so the view model is scoped to the fragment and outlives any one view. onDestroyView cancels the
 * request's subscription and resets the view model's list, page counter and live data, so the next
 * view starts fresh.
 */
package com.renrolix.marketdatalive2d3d.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.renrolix.marketdatalive2d3d.R;
import com.renrolix.marketdatalive2d3d.data.model.DataResponse;
import com.renrolix.marketdatalive2d3d.data.model.EventDetail;
import com.renrolix.marketdatalive2d3d.ui.viewmodel.EventViewModel;
import app.state.EventState;
import com.smarteist.autoimageslider.SliderView;

import com.renrolix.marketdatalive2d3d.databinding.FragmentEventBinding;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import observers.EventStateObserver;

import app.ui2.EventFragmentBase;
import app.ui2.EventRewardedAdCallback;
import app.ui2.SendEventClickListener;

import subscribers.EventDetailConsumer;
import mappers.EventDetailErrorMapper;
import mappers.EventDetailMapper;

public final class EventFragment extends EventFragmentBase {

    /**
     * Returns the inflated root only when all eight required views are found; otherwise it throws.
     * After binding, the steps run in this order: banner ad, rewarded ad, click listener,
     * live-data observer, then the detail request. The observer is therefore registered before the
     * request is subscribed.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {

        View view = layoutInflater.inflate(R.layout.fragment_event, container, false);
        // missingId always holds the ID about to be looked up. When a lookup returns null, control
        // falls through the nested ifs to the throw with that ID. For example, if et_predict_phone
        // is absent, missingId is R.id.et_predict_phone when the throw is reached.
        int missingId = R.id.adView;
        AdView adView = (AdView) ViewBindings.findChildViewById(view, R.id.adView);
        if (adView != null) {
            missingId = R.id.btn_send_to_admin;
            Button sendButton = (Button) ViewBindings.findChildViewById(view, R.id.btn_send_to_admin);
            if (sendButton != null) {
                missingId = R.id.et_predict_number;
                EditText etPredictNumber = (EditText) ViewBindings.findChildViewById(view, R.id.et_predict_number);
                if (etPredictNumber != null) {
                    missingId = R.id.et_predict_phone;
                    EditText etPhone = (EditText) ViewBindings.findChildViewById(view, R.id.et_predict_phone);
                    if (etPhone != null) {
                        missingId = R.id.imageSlider;
                        SliderView imageSlider = (SliderView) ViewBindings.findChildViewById(view, R.id.imageSlider);
                        if (imageSlider != null) {
                            missingId = R.id.loading;
                            LottieAnimationView loading = (LottieAnimationView) ViewBindings.findChildViewById(view, R.id.loading);
                            if (loading != null) {
                                missingId = R.id.tv_event_name;
                                TextView tvEventName = (TextView) ViewBindings.findChildViewById(view, R.id.tv_event_name);
                                if (tvEventName != null) {
                                    missingId = R.id.tv_event_rule;
                                    TextView tvEventRule = (TextView) ViewBindings.findChildViewById(view, R.id.tv_event_rule);
                                    if (tvEventRule != null) {
                                        // The root is cast to ConstraintLayout, so the layout's
                                        // root element must be one or this line throws
                                        // ClassCastException.
                                        this.binding = new FragmentEventBinding((ConstraintLayout) view, adView, sendButton, etPredictNumber, etPhone, imageSlider, loading, tvEventName, tvEventRule);
                                        AdRequest.Builder builder = new AdRequest.Builder();
                                        AdRequest bannerRequest = builder.build();
                                        FragmentEventBinding binding = this.binding;
                                        if (binding != null) {
                                            BaseAdView bannerView = binding.adView;
                                            if (bannerView != null) {
                                                // loadAd starts an asynchronous load with the
                                                // default request; the banner fills in when the ad
                                                // arrives, and no ad listener is set here.
                                                bannerView.loadAd(bannerRequest);
                                            }
                                        }
                                        // Load a rewarded ad through the remote ad service.
                                        AdRequest rewardedRequest = new AdRequest.Builder().build();
                                        // requireContext throws IllegalStateException when the
                                        // fragment is not attached; during onCreateView it is
                                        // attached.
                                        Context context = requireContext();
                                        String rewardId = getString(R.string.reward_id);
                                        EventRewardedAdCallback eventRewardedAdCallback = new EventRewardedAdCallback(this);
                                        // RewardedAd.load is asynchronous and reports the loaded
                                        // ad or the failure to this callback, which was built with
                                        // a reference to this fragment.
                                        RewardedAd.load(context, rewardId, rewardedRequest, eventRewardedAdCallback);
                                        binding = this.binding;
                                        if (binding != null) {
                                            View btnSend = binding.btnSendToAdmin;
                                            if (btnSend != null) {
                                                btnSend.setOnClickListener(new SendEventClickListener(this));
                                            }
                                        }
                                        ((EventViewModel) this.viewModel.getValue()).eventsLiveData.observe(getViewLifecycleOwner(), new EventStateObserver(this));
                                        // Fetch the event detail and keep the subscription in the view model's disposables.
                                        EventViewModel eventViewModel = (EventViewModel) this.viewModel.getValue();
                                        // The operators below only assemble the chain; no work
                                        // starts until subscribe is called further down.
                                        Observable<DataResponse<EventDetail>> eventDetailSource = eventViewModel.repository.apiService.getEventDetail();
                                        Scheduler scheduler = Schedulers.io();
                                        // subscribeOn moves the subscription, and with it the work
                                        // of producing the response, onto the IO scheduler instead
                                        // of the main thread.
                                        Observable<DataResponse<EventDetail>> subscribedSource = eventDetailSource.subscribeOn(scheduler);
                                        EventDetailMapper transform = new EventDetailMapper();
                                        // Each response is mapped to an EventState.
                                        // EventDetailLoading is emitted first, at subscription
                                        // time, so the consumer sees this order:
                                        // EventDetailLoading, then the mapped response.
                                        Observable<EventState> transformedSource = subscribedSource.map(transform).startWithItem(EventState.EventDetailLoading.INSTANCE);
                                        // onErrorReturn replaces any error raised upstream,
                                        // including one thrown by the mapper, with a single
                                        // EventState from this mapper. The stream then completes
                                        // normally instead of signalling an error.
                                        EventDetailErrorMapper resultFunction = new EventDetailErrorMapper();
                                        // The same scheduler is passed to subscribeOn() and observeOn(),
                                        // so subscription and result delivery both use Schedulers.io().
                                        Observable<EventState> resultSource = transformedSource.onErrorReturn(resultFunction).observeOn(scheduler);
                                        EventDetailConsumer eventDetailConsumer = new EventDetailConsumer(eventViewModel);
                                        // subscribe returns the Disposable that cancels the whole
                                        // chain, including a request still in flight.
                                        Disposable observer = resultSource.subscribe(eventDetailConsumer);
                                        // Keeping it in the view model's disposables lets
                                        // onDestroyView cancel it with clear().
                                        eventViewModel.disposables.add(observer);
                                        return view;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its package:type/name form for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    /**
     * The view model lives in the fragment's own ViewModelStore and survives view destruction, so
     * its state is reset here by hand. clear() cancels the detail request if it is still running.
     * The new MutableLiveData holds no value, so the next onCreateView observes an empty holder
     * instead of the last state. page and events go back to their start. Nulling binding drops the
     * references to the destroyed views.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        EventViewModel eventViewModel = (EventViewModel) this.viewModel.getValue();
        eventViewModel.disposables.clear();
        eventViewModel.eventsLiveData = new MutableLiveData<>();
        eventViewModel.page = 0;
        eventViewModel.events.clear();
        this.binding = null;
    }


    public String className;
    public static final int DEFAULT_INDEX = 0;
    public FragmentEventBinding binding;
    /**
     * The EventViewModel is created, or fetched from the fragment's store, on the first getValue
     * call, which onCreateView triggers.
     */
    public final ViewModelLazy viewModel;

    /**
     * All providers share one storeOwner lazy, so the owner is resolved once.
     * LazyThreadSafetyMode.NONE computes it without locking. The view model itself is not created
     * here.
     */
    public EventFragment() {
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        Lazy storeOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProvider(fragmentProvider));
        viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(EventViewModel.class),
                new ViewModelStoreProvider(storeOwner),
                new CreationExtrasProvider(storeOwner),
                new FactoryProvider(this, storeOwner));
        className = Reflection.getOrCreateKotlinClass(EventFragment.class).getSimpleName();
    }

    // Supplies the fragment itself as the owner of the view model.
    public static final class FragmentProvider extends Lambda implements Function0 {
        public final Fragment fragment;

        public FragmentProvider(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            // Returns the fragment given at construction; this is the only source of the owner.
            return this.fragment;
        }
    }

    // Resolves the provided fragment as a ViewModelStoreOwner.
    public static final class StoreOwnerProvider extends Lambda implements Function0 {
        public final Function0 provider;

        public StoreOwnerProvider(FragmentProvider fragmentProvider) {
            super(0);
            this.provider = fragmentProvider;
        }

        @Override
        public final Object invoke() {
            // The cast succeeds because the androidx Fragment implements ViewModelStoreOwner.
            return (ViewModelStoreOwner) this.provider.invoke();
        }
    }

    // Supplies the owner's ViewModelStore.
    public static final class ViewModelStoreProvider extends Lambda implements Function0 {
        public final Lazy storeOwner;

        public ViewModelStoreProvider(Lazy owner) {
            super(0);
            this.storeOwner = owner;
        }

        @Override
        public final Object invoke() {
            // The store belongs to this fragment, so the view model is kept across view recreation
            // and is cleared when the fragment itself is finally destroyed.
            ViewModelStore viewModelStore = ((ViewModelStoreOwner) storeOwner.getValue()).getViewModelStore();
            return viewModelStore;
        }
    }

    // Supplies the owner's default creation extras, or empty extras when it has none.
    public static final class CreationExtrasProvider extends Lambda implements Function0 {
        public final Lazy storeOwner;

        public CreationExtrasProvider(Lazy owner) {
            super(0);
            this.storeOwner = owner;
        }

        @Override
        public final Object invoke() {
            ViewModelStoreOwner owner = ((ViewModelStoreOwner) storeOwner.getValue());
            // The androidx Fragment implements HasDefaultViewModelProviderFactory, so the Empty
            // fallback is reached only if the owner does not implement it or returns null.
            HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
            CreationExtras extras = factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : null;
            return extras == null ? CreationExtras.Empty.INSTANCE : extras;
        }
    }

    // Supplies the owner's default factory, falling back to the fragment's.
    public static final class FactoryProvider extends Lambda implements Function0 {
        public final Fragment fragment;
        public final Lazy storeOwner;

        public FactoryProvider(Fragment fragment, Lazy owner) {
            super(0);
            this.fragment = fragment;
            this.storeOwner = owner;
        }

        @Override
        public final Object invoke() {
            ViewModelProvider.Factory factory;
            ViewModelStoreOwner owner = ((ViewModelStoreOwner) storeOwner.getValue());
            HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
            // storeOwner resolves to the same fragment that is held in the fragment field, so in
            // practice both branches yield that fragment's default factory.
            return (factoryOwner == null || (factory = factoryOwner.getDefaultViewModelProviderFactory()) == null) ? fragment.getDefaultViewModelProviderFactory() : factory;
        }
    }
}
