package com.renrolix.marketdatalive2d3d.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.a1_2;
import androidx.lifecycle.m0_2;
import androidx.lifecycle.v_2;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import callbacks.ThreeDHistoryObserver;

import com.airbnb.lottie.LottieAnimationView;
import com.renrolix.marketdatalive2d3d.R;
import com.renrolix.marketdatalive2d3d.data.request.DateRequest;
import com.renrolix.marketdatalive2d3d.ui.viewmodel.ThreeDViewModel;

import d4.l_2;

import databinding.ThreeDFragmentBinding;

import e0.b_2;

import ma.c_2;

import recycler.RecyclerSetup;
import recycler.RecyclerUtils;

import app.ui2.MonthItemBinder;
import app.ui2.ThreeDFragmentBase;
import app.ui2.ThreeDInterstitialAdCallback;
import app.ui2.ThreeDNextClickListener;
import app.ui2.ThreeDPrevClickListener;

import util.DateUtils;

import wa.o;

import y3.a_2;

/**
 * Shows the 3D history as a four-column grid of months and loads it for today's date when the view
 * is created.
 */
public final class ThreeDFragment extends ThreeDFragmentBase {

    public ThreeDFragmentBinding binding;

    public static final int INITIAL_STATE = 0;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are bound by hand, and id always holds the last id looked up so that a failure can
        // name the missing view.
        View root = inflater.inflate(R.layout.fragment_three_d, container, false);
        int id = R.id.iv_next;
        // Any lookup that returns null leaves this block and reaches the NullPointerException
        // below, which names that view's resource.
        missingView:
        {
            ImageView ivNext = (ImageView) b_2.g(root, id);
            if (ivNext == null) {
                break missingView;
            }
            id = R.id.iv_previous;
            ImageView ivPrevious = (ImageView) b_2.g(root, id);
            if (ivPrevious == null) {
                break missingView;
            }
            id = R.id.ll_date;
            LinearLayout llDate = (LinearLayout) b_2.g(root, id);
            if (llDate == null) {
                break missingView;
            }
            id = R.id.loading;
            LottieAnimationView loading = (LottieAnimationView) b_2.g(root, id);
            if (loading == null) {
                break missingView;
            }
            id = R.id.rv_calendar;
            RecyclerView rvCalendar = (RecyclerView) b_2.g(root, id);
            if (rvCalendar == null) {
                break missingView;
            }
            id = R.id.tv_year;
            TextView tvYear = (TextView) b_2.g(root, id);
            if (tvYear == null) {
                break missingView;
            }

            // The layout root is cast to ConstraintLayout, so the layout's top element has to be
            // one.
            ConstraintLayout rootView = (ConstraintLayout) root;
            binding = new ThreeDFragmentBinding(rootView, ivNext, ivPrevious, loading, rvCalendar, tvYear);

            // Ads setup
            q3.f_2 adRequest = new q3.f_2(new q3.f_2.a_2());

            a_2.a(R(), p(R.string.interstitial_id), adRequest, new ThreeDInterstitialAdCallback(this));

            // UI Actions and Listener
            if (binding != null) {
                View it = binding.ivPrevious;
                if (it != null) {
                    it.setOnClickListener(new ThreeDNextClickListener(this));
                }
            }
            if (binding != null) {
                View it = binding.ivNext;
                if (it != null) {
                    it.setOnClickListener(new ThreeDPrevClickListener(this));
                }
            }
            // RecyclerView setup
            if (binding != null) {
                RecyclerView rv = binding.rvCalendar;
                if (rv != null) {
                    // The adapter is built over the view model's months list, so that list has to
                    // exist before the view is created.
                    RecyclerSetup setup = RecyclerUtils.setup(rv, getViewModel().months,
                            R.layout.list_item_calendar_threed, MonthItemBinder.INSTANCE);
                    j();
                    GridLayoutManager layoutManager = new GridLayoutManager(4);
                    // A grid layout manager only applies to a RecyclerView, so a setup backed by a
                    // ViewPager2 is rejected.
                    if (setup.viewPager != null) {
                        throw new UnsupportedOperationException("layoumanager not needed for ViewPager2");
                    }
                    RecyclerView setupRecyclerView = setup.recyclerView;
                    setupRecyclerView.setLayoutManager(layoutManager);
                }
            }

            // Subscriptions
            getViewModel().historyLiveData.d(this.q(), new ThreeDHistoryObserver(this));

            // Fetch History
            ThreeDViewModel vm = getViewModel();
            // The request is built from DateUtils.formatDate(0, 0, 3), so the first fetch always
            // asks for the history of one fixed date form.
            String today = DateUtils.formatDate(0, 0, 3);
            DateRequest dateRequest = new DateRequest(today);
            vm.fetchHistory(dateRequest);

            return rootView;
        }
        String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    /**
     * Disposes the view model's pending requests and resets its paging state, so the next view
     * starts again from page 0 with nothing loaded.
     */
    @Override
    public final void D() {
        V = true;
        ThreeDViewModel vm = getViewModel();
        vm.disposables.f();
        // A new LiveData replaces the old one, so the next view does not receive the previous
        // state; it has to observe again.
        vm.historyLiveData = new v_2<>();
        vm.page = 0;
        vm.loaded = null;
        // The binding is cleared here, which is why the listener and RecyclerView setup above
        // check it for null.
        this.binding = null;
    }

    public final m0_2 viewModelDelegate;

    public ThreeDFragment() {
        FragmentOwnerProvider ownerProvider = new FragmentOwnerProvider(this);
        // One lazily resolved store owner is shared by all view model providers
        c_2 ownerLazy = l_2.c(new StoreOwnerProvider(ownerProvider));
        viewModelDelegate = a1_2.d(
                this,
                o.a(ThreeDViewModel.class),
                new ViewModelStoreProvider(ownerLazy),
                new DefaultExtrasProvider(ownerLazy),
                new ViewModelFactoryProvider(this, ownerLazy)
        );
        tag = o.a(ThreeDFragment.class).b();
    }

    public final ThreeDViewModel getViewModel() {
        return (ThreeDViewModel) viewModelDelegate.getValue();
    }

    public String tag;

}
