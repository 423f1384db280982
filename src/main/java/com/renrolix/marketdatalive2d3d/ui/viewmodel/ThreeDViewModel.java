package com.renrolix.marketdatalive2d3d.ui.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.v_2;

import api.ApiService;

import com.renrolix.marketdatalive2d3d.data.model.CustomMonth;
import com.renrolix.marketdatalive2d3d.data.model.DataResponse;
import com.renrolix.marketdatalive2d3d.data.model.ThreeDHistory;
import com.renrolix.marketdatalive2d3d.data.request.DateRequest;

import e5.q5_2;

import ea.b_2;
import ea.f_2;
import ea.h_2;
import ea.l_2;

import history.ThreeDErrorMapper;
import history.ThreeDResponseMapper;

import java.util.ArrayList;
import java.util.List;

import app.ads.render.DataRepository;

import app.state.Stats3DState;
import app.state.ThreeDStateConsumer;

import v9.d_2;
import v9.g_2;

import w9.a_2;

/**
 * Loads the 3D history, and keeps the months list and paging state that the fragment's grid is
 * built on.
 */
public final class ThreeDViewModel extends ViewModel {

    public final DataRepository repository;
    public final a_2 disposables;
    public v_2<Stats3DState> historyLiveData;
    /**
     * A null value means nothing has loaded yet; the fragment resets it to null along with page.
     */
    public Boolean loaded;
    public int page;
    /**
     * The fragment's adapter is bound to this same list, so it has to be changed in place rather
     * than replaced.
     */
    public List<CustomMonth> months;


    public ThreeDViewModel(DataRepository repository, a_2 disposables) {
        this.repository = repository;
        this.disposables = disposables;
        this.historyLiveData = new v_2<>();
        this.months = new ArrayList<CustomMonth>();
    }

    @Override
    public final void c() {

        // Requests are disposed before the LiveData is swapped, so a late result cannot reach the
        // new instance.
        disposables.b();

        historyLiveData = new v_2<>();

    }

    /**
     * Each call emits Stats3DLoading first and then the mapped result or the mapped error.
     */
    public final void fetchHistory(DateRequest dateRequest) {
        d_2<DataResponse<List<ThreeDHistory>>> response = ((ApiService) repository.api).getThreeDHistory(dateRequest);
        g_2 scheduler = ka.a_2.a;
        l_2 subscribed = response.e(scheduler);
        ThreeDResponseMapper mapper = new ThreeDResponseMapper();
        b_2 withLoading = new f_2<>(subscribed, mapper).c(Stats3DState.Stats3DLoading.INSTANCE);
        ThreeDErrorMapper errorMapper = new ThreeDErrorMapper();
        // Errors become states through ThreeDErrorMapper, so the observer sees them as ordinary
        // states.
        d_2 observed = new h_2<>(withLoading, errorMapper).b(scheduler);
        ThreeDStateConsumer consumer = new ThreeDStateConsumer(this);
        ca.d_2 observer = new ca.d_2<>(consumer);
        observed.a(observer);
        // The observer is added to the disposables, so clearing them cancels this request.
        q5_2.f(observer, disposables);
    }

}
