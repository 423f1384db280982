package com.renrolix.marketdatalive2d3d.ui.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.v_2;

import api.ApiService;

import callbacks.TwoDResponseMapper;

import com.renrolix.marketdatalive2d3d.data.model.CustomDate;
import com.renrolix.marketdatalive2d3d.data.model.DataResponse;
import com.renrolix.marketdatalive2d3d.data.model.TwoDHistory;
import com.renrolix.marketdatalive2d3d.data.request.DateRequest;

import e5.q5_2;

import ea.b_2;
import ea.f_2;
import ea.h_2;
import ea.l_2;

import history.TwoDErrorMapper;

import java.util.ArrayList;
import java.util.List;

import app.ads.render.DataRepository;

import app.state.History2DState;
import app.state.TwoDStateConsumer;

import v9.d_2;
import v9.g_2;

import w9.a_2;

/**
 * Loads the 2D history, and keeps the dates list and paging state used for display.
 */
public final class TwoDViewModel extends ViewModel {

    public final DataRepository repository;
    public final a_2 disposables;
    public v_2<History2DState> historyLiveData;
    /**
     * A null value means nothing has loaded yet.
     */
    public Boolean loaded;
    public int page;
    public List<CustomDate> dates;


    public TwoDViewModel(DataRepository repository, a_2 disposables) {
        this.repository = repository;
        this.disposables = disposables;
        this.historyLiveData = new v_2<>();
        this.dates = new ArrayList<CustomDate>();

    }

    @Override
    public final void c() {

        // Disposing first keeps a late result from posting into the replacement LiveData.
        disposables.b();

        historyLiveData = new v_2<>();

    }

    /**
     * Each call emits History2DLoading first and then the mapped result or the mapped error.
     */
    public final void fetchHistory(DateRequest dateRequest) {
        d_2<DataResponse<List<TwoDHistory>>> response = ((ApiService) repository.api).getTwoDHistory(dateRequest);
        g_2 scheduler = ka.a_2.a;
        l_2 subscribed = response.e(scheduler);
        TwoDResponseMapper mapper = new TwoDResponseMapper();
        b_2 withLoading = new f_2<>(subscribed, mapper).c(History2DState.History2DLoading.INSTANCE);
        TwoDErrorMapper errorMapper = new TwoDErrorMapper();
        // Failures are mapped into states instead of ending the stream with an error.
        d_2 observed = new h_2<>(withLoading, errorMapper).b(scheduler);
        TwoDStateConsumer consumer = new TwoDStateConsumer(this);
        ca.d_2 observer = new ca.d_2<>(consumer);
        observed.a(observer);
        // The observer is tracked, so clearing the disposables cancels this request.
        q5_2.f(observer, disposables);
    }

}
