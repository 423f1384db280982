/*
 * Builds the ThreeD history screen. onCreateView inflates the layout and checks each required
 * child view, then wraps them in a binding. It also starts an interstitial ad load, wires the year
 * arrows, binds the view model's months list to a four-column grid, observes history states and
 * requests history. The view model comes from an AndroidX view model lazy built in the
 * constructor. onDestroyView cancels that view model's subscriptions and resets its history
 * LiveData, page and loaded flag, so the next onCreateView starts from a fresh state.
 */
package com.renrolix.marketdatalive2d3d.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import callbacks.ThreeDHistoryObserver;

import com.airbnb.lottie.LottieAnimationView;
import com.renrolix.marketdatalive2d3d.R;
import com.renrolix.marketdatalive2d3d.data.request.DateRequest;
import com.renrolix.marketdatalive2d3d.ui.viewmodel.ThreeDViewModel;

import kotlin.LazyKt;

import com.renrolix.marketdatalive2d3d.databinding.FragmentThreeDBinding;

import androidx.viewbinding.ViewBindings;

import kotlin.Lazy;

import recycler.RecyclerSetup;
import recycler.RecyclerUtils;

import app.ui2.MonthItemBinder;
import app.ui2.ThreeDFragmentBase;
import app.ui2.ThreeDInterstitialAdCallback;
import app.ui2.ThreeDNextYearClickListener;
import app.ui2.ThreeDPreviousYearClickListener;

import app.util.DateUtils;

import kotlin.jvm.internal.Reflection;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class ThreeDFragment extends ThreeDFragmentBase {

    /**
     * Set only between onCreateView and onDestroyView; null outside that span.
     */
    public FragmentThreeDBinding binding;

    public static final int INITIAL_STATE = 0;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_three_d, container, false);
        // id always holds the view being looked up, so a failed lookup breaks out with id naming
        // the missing view for the exception after the block.
        int id = R.id.iv_next;
        missingView:
        {
            ImageView ivNext = (ImageView) ViewBindings.findChildViewById(root, id);
            if (ivNext == null) {
                break missingView;
            }
            id = R.id.iv_previous;
            ImageView ivPrevious = (ImageView) ViewBindings.findChildViewById(root, id);
            if (ivPrevious == null) {
                break missingView;
            }
            id = R.id.ll_date;
            LinearLayout llDate = (LinearLayout) ViewBindings.findChildViewById(root, id);
            if (llDate == null) {
                break missingView;
            }
            id = R.id.loading;
            LottieAnimationView loading = (LottieAnimationView) ViewBindings.findChildViewById(root, id);
            if (loading == null) {
                break missingView;
            }
            id = R.id.rv_calendar;
            RecyclerView rvCalendar = (RecyclerView) ViewBindings.findChildViewById(root, id);
            if (rvCalendar == null) {
                break missingView;
            }
            id = R.id.tv_year;
            TextView tvYear = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvYear == null) {
                break missingView;
            }

            // The cast expects a ConstraintLayout root; any other root type throws
            // ClassCastException.
            ConstraintLayout rootView = (ConstraintLayout) root;
            binding = new FragmentThreeDBinding(rootView, ivNext, ivPrevious, loading, rvCalendar, tvYear);

            // Ads setup
            AdRequest adRequest = new AdRequest.Builder().build();

            // The load is asynchronous: the ad or its failure reaches ThreeDInterstitialAdCallback
            // after this method has returned.
            InterstitialAd.load(requireContext(), getString(R.string.interstitial_id), adRequest, new ThreeDInterstitialAdCallback(this));

            // UI Actions and Listener
            if (binding != null) {
                View previous = binding.ivPrevious;
                if (previous != null) {
                    previous.setOnClickListener(new ThreeDPreviousYearClickListener(this));
                }
            }
            if (binding != null) {
                View next = binding.ivNext;
                if (next != null) {
                    next.setOnClickListener(new ThreeDNextYearClickListener(this));
                }
            }
            // RecyclerView setup
            if (binding != null) {
                RecyclerView rv = binding.recyclerView;
                if (rv != null) {
                    RecyclerSetup setup = RecyclerUtils.bind(rv, getViewModel().months,
                            R.layout.list_item_calendar_threed, MonthItemBinder.INSTANCE);
                    // Four items per row; for example, 12 items fill 3 rows.
                    GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
                    // Only a RecyclerView result gets the grid; a setup carrying a ViewPager
                    // throws before any layout manager is set.
                    if (setup.viewPager != null) {
                        throw new UnsupportedOperationException("layoumanager not needed for ViewPager2");
                    }
                    setup.recyclerView.setLayoutManager(layoutManager);
                }
            }

            // Subscriptions
            getViewModel().historyLiveData.observe(this.getViewLifecycleOwner(), new ThreeDHistoryObserver(this));

            // Fetch History
            ThreeDViewModel vm = getViewModel();
            String today = DateUtils.formatDate(0, 0, 3);
            DateRequest dateRequest = new DateRequest(today);
            // The fetch returns at once and runs on RxJava's io scheduler. The history observer is
            // tied to the view lifecycle, so it stops getting updates once the view is destroyed.
            vm.fetchHistory(dateRequest);

            return rootView;
        }
        // Reached only through a break. getResourceName turns the last assigned id into a
        // qualified name, for example com.renrolix.marketdatalive2d3d:id/iv_previous.
        String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        ThreeDViewModel vm = getViewModel();
        // clear cancels running requests but, unlike dispose in onCleared, leaves the composite
        // able to accept the next view's fetch.
        vm.disposables.clear();
        // A fresh LiveData drops the stored last state, which LiveData would otherwise replay to
        // the observer registered by the next onCreateView.
        vm.historyLiveData = new MutableLiveData<>();
        vm.page = 0;
        vm.loaded = null;
        this.binding = null;
    }

    /**
     * No view model exists until the first getValue, which creates or fetches it; later calls
     * return the cached instance.
     */
    public final ViewModelLazy viewModelDelegate;

    public ThreeDFragment() {
        // The NONE mode skips locking, so ownerLazy must not be first read from two threads at
        // once.
        FragmentOwnerProvider ownerProvider = new FragmentOwnerProvider(this);
        // One lazily resolved store owner is shared by all view model providers
        Lazy ownerLazy = LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new StoreOwnerProvider(ownerProvider));
        viewModelDelegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(ThreeDViewModel.class),
                new ViewModelStoreProvider(ownerLazy),
                new DefaultExtrasProvider(ownerLazy),
                new ViewModelFactoryProvider(this, ownerLazy)
        );
        // getSimpleName gives the unqualified name, here "ThreeDFragment".
        tag = Reflection.getOrCreateKotlinClass(ThreeDFragment.class).getSimpleName();
    }

    public final ThreeDViewModel getViewModel() {
        return (ThreeDViewModel) viewModelDelegate.getValue();
    }

    public String tag;

}
