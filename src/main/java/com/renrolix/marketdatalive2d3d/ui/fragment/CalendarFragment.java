/*
 * Calendar screen that shows a five-column grid of dates, history fetched for a formatted date,
 * and an interstitial ad. Through FragmentHolder, OwnerProvider and the Owner* providers, the
 * TwoDViewModel is stored in this fragment's own store, so it outlives each view. onCreateView
 * checks every required child view, loads the ad, wires the previous and next buttons and the
 * list, then observes historyLiveData and starts the first fetch. onDestroyView resets that
 * ViewModel state so a recreated view starts fresh.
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
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.renrolix.marketdatalive2d3d.data.request.DateRequest;
import com.renrolix.marketdatalive2d3d.ui.viewmodel.TwoDViewModel;

import com.renrolix.marketdatalive2d3d.databinding.FragmentCalendarBinding;

import calendar.HistoryObserver;

import kotlin.LazyKt;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import recycler.RecyclerSetup;
import recycler.RecyclerUtils;

import app.ui2.CalendarAdLoadCallback;
import app.ui2.CalendarFragmentBase;
import app.ui2.CalendarPreviousMonthClickListener;
import app.ui2.CustomDateBinder;

import app.ui.ActionClickListener;

import app.util.DateUtils;

public final class CalendarFragment extends CalendarFragmentBase {
    public static final int INITIAL_ZERO = 0;

    public FragmentCalendarBinding binding;
    public String simpleName;
    public final ViewModelLazy viewModelDelegate;

    public CalendarFragment() {
        // The owner lazy uses LazyThreadSafetyMode.NONE, so it has no locking and must be read
        // from one thread only. It resolves to this fragment, which makes the fragment's own store
        // hold the ViewModel.
        FragmentHolder holder = new FragmentHolder(CalendarFragment.this);
        Lazy owner = LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new OwnerProvider(holder));
        this.viewModelDelegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(CalendarFragment.this, Reflection.getOrCreateKotlinClass(TwoDViewModel.class), new OwnerViewModelStoreProvider(owner), new OwnerCreationExtrasProvider(owner), new OwnerDefaultFactoryProvider(CalendarFragment.this, owner));
        // simpleName holds the Kotlin simple class name, read once during construction.
        KClass kotlinClass = Reflection.getOrCreateKotlinClass(CalendarFragment.class);
        this.simpleName = kotlinClass.getSimpleName();

    }

    @Override // app.ui2.CalendarFragmentBase
    public final View

    onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(com.renrolix.marketdatalive2d3d.R.layout.fragment_calendar, container, false);
        // missingId moves forward before each lookup, so when a view is absent the thrown
        // exception names exactly that view's ID. ll_date and ll_dayName are only checked for
        // presence and are not kept in the binding.
        int missingId = com.renrolix.marketdatalive2d3d.R.id.iv_next;
        ImageView nextButton = (ImageView) ViewBindings.findChildViewById(view, com.renrolix.marketdatalive2d3d.R.id.iv_next);
        if (nextButton != null) {
            missingId = com.renrolix.marketdatalive2d3d.R.id.iv_previous;
            ImageView previousButton = (ImageView) ViewBindings.findChildViewById(view, com.renrolix.marketdatalive2d3d.R.id.iv_previous);
            if (previousButton != null) {
                missingId = com.renrolix.marketdatalive2d3d.R.id.ll_date;
                if (((LinearLayout) ViewBindings.findChildViewById(view, com.renrolix.marketdatalive2d3d.R.id.ll_date)) != null) {
                    missingId = com.renrolix.marketdatalive2d3d.R.id.ll_dayName;
                    if (((LinearLayout) ViewBindings.findChildViewById(view, com.renrolix.marketdatalive2d3d.R.id.ll_dayName)) != null) {
                        missingId = com.renrolix.marketdatalive2d3d.R.id.loading;
                        LottieAnimationView loadingView = (LottieAnimationView) ViewBindings.findChildViewById(view, com.renrolix.marketdatalive2d3d.R.id.loading);
                        if (loadingView != null) {
                            missingId = com.renrolix.marketdatalive2d3d.R.id.rv_calendar;
                            RecyclerView calendarList = (RecyclerView) ViewBindings.findChildViewById(view, com.renrolix.marketdatalive2d3d.R.id.rv_calendar);
                            if (calendarList != null) {
                                missingId = com.renrolix.marketdatalive2d3d.R.id.tv_montName;
                                TextView monthName = (TextView) ViewBindings.findChildViewById(view, com.renrolix.marketdatalive2d3d.R.id.tv_montName);
                                if (monthName != null) {
                                    this.binding = new FragmentCalendarBinding(((ConstraintLayout) view), nextButton, previousButton, loadingView, calendarList, monthName);
                                    ConstraintLayout root = (ConstraintLayout) view;

                                    // A new interstitial load starts on every view creation, and
                                    // CalendarAdLoadCallback receives the result along with this
                                    // fragment. requireContext throws if the fragment is not
                                    // attached.
                                    AdRequest adRequest = new AdRequest.Builder().build();
                                    InterstitialAd.load(this.requireContext(), this.getString(com.renrolix.marketdatalive2d3d.R.string.interstitial_id), adRequest, new CalendarAdLoadCallback(CalendarFragment.this));

                                    // The previous button gets a
                                    // CalendarPreviousMonthClickListener bound to this fragment,
                                    // and the next button below gets an ActionClickListener built
                                    // with 1 and this fragment.
                                    FragmentCalendarBinding previousBinding = this.binding;
                                    if (previousBinding != null && (previousBinding.ivPrevious != null)) {
                                        View previous = previousBinding.ivPrevious;
                                        if (previous != null) {
                                            previous.setOnClickListener(new CalendarPreviousMonthClickListener(CalendarFragment.this));
                                        }
                                    }

                                    FragmentCalendarBinding nextBinding = this.binding;
                                    if (nextBinding != null && (nextBinding.ivNext != null)) {
                                        View next = nextBinding.ivNext;
                                        if (next != null) {
                                            next.setOnClickListener(new ActionClickListener(1, CalendarFragment.this));
                                        }
                                    }
                                    FragmentCalendarBinding listBinding = this.binding;
                                    if (listBinding != null && (listBinding.recyclerView != null)) {
                                        RecyclerView recyclerView = listBinding.recyclerView;
                                        if (recyclerView != null) {
                                            // The list is bound to the ViewModel's dates using the
                                            // list_item_calendar row layout and CustomDateBinder.
                                            // If the returned setup refers to a ViewPager2, a
                                            // layout manager is rejected with
                                            // UnsupportedOperationException. Otherwise a
                                            // five-column GridLayoutManager lays the dates out.
                                            RecyclerSetup setup = RecyclerUtils.bind(recyclerView, this.getViewModel().dates, com.renrolix.marketdatalive2d3d.R.layout.list_item_calendar, CustomDateBinder.INSTANCE);
                                            GridLayoutManager gridLayoutManager = new GridLayoutManager(this.getContext(), 5);
                                            if (setup.viewPager != null) {
                                                throw new UnsupportedOperationException("layoumanager not needed for ViewPager2");
                                            }
                                            setup.recyclerView.setLayoutManager(gridLayoutManager);

                                        }
                                    }
                                    // Observing with the view lifecycle owner rather than the
                                    // fragment removes the observer when the view is destroyed, so
                                    // a recreated view does not stack a second observer on the
                                    // same data.
                                    this.getViewModel().historyLiveData.observe(this.getViewLifecycleOwner(), new HistoryObserver(CalendarFragment.this));
                                    // The first fetch asks for the date string that
                                    // DateUtils.formatDate builds from the arguments 0, 0 and 3.
                                    this.getViewModel().fetchHistory(new DateRequest(DateUtils.formatDate(0, 0, 3)));


                                    return root;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returned null. getResourceName turns missingId into its
        // readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(missingId));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The ViewModel survives view destruction because it lives in the fragment's store, so its
        // view-specific state is reset here. The disposables container is cleared. A new
        // historyLiveData keeps the next view from immediately receiving the old history. page
        // returns to 0 and loaded to null, and the binding is dropped so the destroyed views are
        // no longer held.
        TwoDViewModel twoDViewModel = this.getViewModel();
        twoDViewModel.disposables.clear();
        twoDViewModel.historyLiveData = new MutableLiveData<>();
        twoDViewModel.page = 0;
        twoDViewModel.loaded = null;
        this.binding = null;
    }

    /**
     * The first call creates the ViewModel through the Owner* providers, and later calls return
     * the same cached instance. It must therefore not be called before the fragment is attached.
     */
    public final TwoDViewModel getViewModel() {
        return (TwoDViewModel) this.viewModelDelegate.getValue();
    }
}
