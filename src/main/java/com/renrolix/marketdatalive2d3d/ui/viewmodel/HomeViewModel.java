package com.renrolix.marketdatalive2d3d.ui.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.v_2;

import api.ApiService;

import com.renrolix.marketdatalive2d3d.data.model.DataResponse;
import com.renrolix.marketdatalive2d3d.data.model.LiveModel;
import com.renrolix.marketdatalive2d3d.data.model.LiveResponse;
import com.renrolix.marketdatalive2d3d.data.model.TwAndThreeD;
import com.renrolix.marketdatalive2d3d.data.request.DateRequest;

import app.core.SubscriptionHandler;

import e5.q5_2;

import ea.b_2;
import ea.f_2;
import ea.h_2;
import ea.l_2;

import errors.HomeErrorMapper;

import handlers.ResponseStateMapper;

import app.ads.render.DataRepository;

import app.state.HomeEventStateConsumer;
import app.state.HomeLiveStateConsumer;
import app.state.LiveState;

import v9.d_2;
import v9.g_2;

import w9.a_2;

/**
 * Serves both the 2D and 3D calendar and the live feed on the home screen, and both publish to the
 * same dataLiveData.
 */
public final class HomeViewModel extends ViewModel {

    public final DataRepository repository;
    public final a_2 disposables;
    public v_2<LiveState> dataLiveData;
    public LiveModel liveModel;
    /**
     * Starts true and is never reset here; the consumers decide when it changes.
     */
    public boolean firstLoad;


    public HomeViewModel(DataRepository repository, a_2 disposables) {
        this.repository = repository;
        this.disposables = disposables;
        this.dataLiveData = new v_2<>();
        this.firstLoad = true;
    }

    @Override
    public final void c() {

        // Requests are disposed before the LiveData is replaced, so a late result cannot reach
        // observers of the new one.
        disposables.b();

        dataLiveData = new v_2<>();

    }

    /**
     * The calendar and the live requests share one LiveData, so observers have to tell them apart
     * by their state types, such as TwLoading and LiveLoading.
     */
    public final void fetchCalendar(DateRequest dateRequest) {
        d_2<DataResponse<TwAndThreeD>> response = ((ApiService) repository.api).getTwoAndThreeD(dateRequest);
        g_2 scheduler = ka.a_2.a;
        l_2 subscribed = response.e(scheduler);
        SubscriptionHandler mapper = new SubscriptionHandler();
        // The loading state is emitted before any mapped response.
        b_2 withLoading = new f_2<>(subscribed, mapper).c(LiveState.TwLoading.INSTANCE);
        HomeErrorMapper errorMapper = new HomeErrorMapper();
        // Failures reach observers as mapped states rather than as stream errors.
        d_2 observed = new h_2<>(withLoading, errorMapper).b(scheduler);
        HomeEventStateConsumer consumer = new HomeEventStateConsumer(this);
        ca.d_2 observer = new ca.d_2<>(consumer);
        observed.a(observer);
        q5_2.f(observer, disposables);
    }

    /**
     * Each call adds another subscription, so repeated polling keeps every request alive until the
     * disposables are cleared.
     */
    public final void fetchLive(String uuid) {
        d_2<LiveResponse> response = ((ApiService) repository.api).getLive(uuid);
        g_2 scheduler = ka.a_2.a;
        l_2 subscribed = response.e(scheduler);
        ResponseStateMapper mapper = new ResponseStateMapper(2);
        b_2 withLoading = new f_2<>(subscribed, mapper).c(LiveState.LiveLoading.INSTANCE);
        androidx.recyclerview.widget.b_2 errorMapper = new androidx.recyclerview.widget.b_2();
        d_2 observed = new h_2<>(withLoading, errorMapper).b(scheduler);
        HomeLiveStateConsumer consumer = new HomeLiveStateConsumer(this);
        ca.d_2 observer = new ca.d_2<>(consumer);
        observed.a(observer);
        // The observer is tracked, so clearing the view model cancels a live request that is still
        // running.
        q5_2.f(observer, disposables);
    }

}
