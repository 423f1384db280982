/*
 * Shows a paginated list of predicted events. It inflates the layout, checks its three required
 * views, loads an interstitial ad, binds the view model's event list to a RecyclerView and
 * requests page 0. Scrolling calls onLoadMore, which advances the view model's page counter before
 * each fetch, while an observer on the view model's live data follows state changes. The view
 * model is scoped to this fragment through the same chain of lazy providers used by the event
 * screen. onDestroyView therefore resets the page, list, subscriptions and live data, so a new
 * view starts again from page 0.
 */
package com.renrolix.marketdatalive2d3d.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.renrolix.marketdatalive2d3d.R;
import com.renrolix.marketdatalive2d3d.data.request.PaginateRequest;
import com.renrolix.marketdatalive2d3d.ui.viewmodel.EventViewModel;

import kotlin.LazyKt;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import recycler.PaginationScrollListener;
import recycler.RecyclerUtils;

import app.ui.ActionClickListener;
import app.ui2.PredictedAdLoadCallback;
import app.ui2.PredictedEventBinder;
import app.ui2.PredictedFragmentBase;
import app.ui2.PredictedStateObserver;

import com.renrolix.marketdatalive2d3d.databinding.FragmentPredictedBinding;

public final class PredictedFragment extends PredictedFragmentBase implements PaginationScrollListener.LoadMoreListener {
    /**
     * Views are checked in the order loading, rv_result, tv_goEvent, and missingId tracks the one
     * being checked so the exception names it. The observer is registered before fetchEvents runs,
     * so it is in place before the first page is requested.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {

        View view = layoutInflater.inflate(R.layout.fragment_predicted, container, false);
        int missingId = R.id.loading;
        LottieAnimationView loading = (LottieAnimationView) ViewBindings.findChildViewById(view, R.id.loading);
        if (loading != null) {
            missingId = R.id.rv_result;
            RecyclerView rvEvents = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_result);
            if (rvEvents != null) {
                missingId = R.id.tv_goEvent;
                TextView tvGoEvents = (TextView) ViewBindings.findChildViewById(view, R.id.tv_goEvent);
                if (tvGoEvents != null) {
                    // The root must be a ConstraintLayout or the cast throws. The rv_result view
                    // is stored as binding.recyclerView.
                    this.binding = new FragmentPredictedBinding((ConstraintLayout) view, loading, rvEvents, tvGoEvents);

                    AdRequest adRequest = new AdRequest.Builder().build();

                    // InterstitialAd.load is asynchronous; PredictedAdLoadCallback, built with
                    // this fragment, receives the loaded ad or the failure.
                    InterstitialAd.load(requireContext(), getString(R.string.interstitial_id), adRequest, new PredictedAdLoadCallback(this));

                    FragmentPredictedBinding binding = this.binding;
                    if (binding != null) {
                        View tvGoEvent = binding.tvGoEvent;
                        if (tvGoEvent != null) {
                            // requireActivity throws IllegalStateException when the fragment is
                            // not attached; here it is attached.
                            tvGoEvent.setOnClickListener(new ActionClickListener(0, requireActivity()));
                        }
                    }
                    binding = this.binding;
                    if (binding != null) {
                        RecyclerView rvResult = binding.recyclerView;
                        if (rvResult != null) {
                            // The scroll listener is given this fragment as its LoadMoreListener,
                            // so its load-more callback lands in onLoadMore below.
                            rvResult.addOnScrollListener(new PaginationScrollListener(this));
                        }
                    }

                    binding = this.binding;
                    if (binding != null) {
                        RecyclerView rvResult = binding.recyclerView;
                        if (rvResult != null) {
                            PredictedEventBinder predictedEventBinder = PredictedEventBinder.INSTANCE;
                            // The view model's events collection is passed together with the
                            // list_item_predicted_player layout and the shared
                            // PredictedEventBinder.INSTANCE. onDestroyView clears that same
                            // collection object.
                            RecyclerUtils.bind(rvResult, getViewModel().events,
                                    R.layout.list_item_predicted_player,
                                    predictedEventBinder);
                        }
                    }
                    // The observer is tied to the view's lifecycle owner, so it stops receiving
                    // states once the view is destroyed.
                    getViewModel().eventsLiveData.observe(getViewLifecycleOwner(), new PredictedStateObserver(this));

                    // The first fetch asks for page 0. Later pages come
                    // from onLoadMore.
                    getViewModel().fetchEvents(new PaginateRequest(0));

                    return view;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    /**
     * The view model survives the view, so it is reset here. Resetting page to 0 matters because
     * onLoadMore increments from it. Without the reset, a new view would fetch page 0 and then its
     * first scroll would continue from the old page number.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        EventViewModel model = getViewModel();
        model.disposables.clear();
        model.eventsLiveData = new MutableLiveData<>();
        model.page = 0;
        model.events.clear();
        this.binding = null;
    }

    @Override
    public final void onLoadMore() {

        // The pre-increment stores the new page in the view model and uses it for the request.
        // Starting from page 0, the first call requests page 1 and leaves page at 1, and the next
        // requests page 2. The counter advances before the fetch is made, whatever its outcome.
        PaginateRequest paginateRequest = new PaginateRequest(++getViewModel().page);

        getViewModel().fetchEvents(paginateRequest);
    }

    public String className;
    public static final int DEFAULT_INDEX = 0;
    public FragmentPredictedBinding binding;
    /**
     * Resolved on the first getViewModel call; every access goes through this one lazy, so all
     * callers in this fragment get the same EventViewModel.
     */
    public final ViewModelLazy viewModel;

    /**
     * The providers share one storeOwner lazy, resolved once and without locking because of
     * LazyThreadSafetyMode.NONE. The view model is not created until getViewModel is first called.
     */
    public PredictedFragment() {
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        Lazy storeOwner = LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new StoreOwnerProvider(fragmentProvider));
        viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(EventViewModel.class),
                new ViewModelStoreProvider(storeOwner),
                new CreationExtrasProvider(storeOwner),
                new FactoryProvider(this, storeOwner));
        className = Reflection.getOrCreateKotlinClass(PredictedFragment.class).getSimpleName();
    }

    /**
     * Creates the view model on first use; after that, each call returns the same instance.
     */
    public final EventViewModel getViewModel() {
        return (EventViewModel) viewModel.getValue();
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
            // Returns the fragment given at construction; every other provider reaches the owner
            // through this one.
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
            // The cast holds because the androidx Fragment is a ViewModelStoreOwner.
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
            // The store is this fragment's own, which is why the view model outlives each view.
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
            ViewModelStoreOwner owner = (ViewModelStoreOwner) storeOwner.getValue();
            HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
            CreationExtras extras = factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : null;
            // Empty extras are returned only when the owner does not offer defaults or returns
            // null.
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
            ViewModelStoreOwner owner = (ViewModelStoreOwner) storeOwner.getValue();
            HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
            // Both the owner and the fallback are this fragment, so its default factory is what
            // the lazy uses.
            return (factoryOwner == null || (factory = factoryOwner.getDefaultViewModelProviderFactory()) == null) ? fragment.getDefaultViewModelProviderFactory() : factory;
        }
    }
}
