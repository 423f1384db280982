package com.renrolix.marketdatalive2d3d.ui.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.v_2;

import api.ApiService;

import com.renrolix.marketdatalive2d3d.data.model.DataResponse;
import com.renrolix.marketdatalive2d3d.data.model.PredictEvent;
import com.renrolix.marketdatalive2d3d.data.request.PaginateRequest;

import e5.q5_2;

import ea.b_2;
import ea.f_2;
import ea.h_2;
import ea.l_2;

import handlers.ErrorStateMapper;
import handlers.EventStateConsumer;

import java.util.ArrayList;
import java.util.List;

import mappers.EventResponseMapper;

import app.ads.render.DataRepository;

import app.state.EventState;

import v9.d_2;
import v9.g_2;

import w9.a_2;

/**
 * Loads predicted events a page at a time and publishes each result to eventsLiveData as an
 * EventState.
 */
public final class EventViewModel extends ViewModel {

    public final DataRepository repository;
    public final a_2 disposables;
    public v_2<EventState> eventsLiveData;
    public int page;
    public ArrayList events;


    public EventViewModel(DataRepository repository, a_2 disposables) {
        this.repository = repository;
        this.disposables = disposables;
        this.eventsLiveData = new v_2<>();
        this.events = new ArrayList<PredictEvent>();
    }

    @Override
    public final void c() {

        // Pending requests are disposed first, so none of them can post into the LiveData created
        // after this.
        disposables.b();

        // Observers that were attached to the old LiveData no longer receive updates and have to
        // subscribe again.
        eventsLiveData = new v_2<>();

    }

    /**
     * Every call starts a new request; earlier ones are not cancelled until the disposables are
     * cleared.
     */
    public final void fetchEvents(PaginateRequest paginateRequest) {
        d_2<DataResponse<List<PredictEvent>>> response = ((ApiService) repository.api).getPredictEvents(paginateRequest);
        g_2 scheduler = ka.a_2.a;
        l_2 subscribed = response.e(scheduler);
        EventResponseMapper mapper = new EventResponseMapper();
        // The loading state is emitted before any mapped response, so the UI always sees loading
        // first.
        b_2 withLoading = new f_2<>(subscribed, mapper).c(EventState.PredictHistoryLoading.INSTANCE);
        ErrorStateMapper errorMapper = new ErrorStateMapper(2);
        // Errors are turned into states by the mapper rather than failing the stream, and the
        // consumer runs on the same scheduler as the request.
        d_2 observed = new h_2<>(withLoading, errorMapper).b(scheduler);
        EventStateConsumer consumer = new EventStateConsumer(this);
        ca.d_2 observer = new ca.d_2<>(consumer);
        observed.a(observer);
        // The observer is registered with the disposables, so clearing them cancels a request that
        // is still running.
        q5_2.f(observer, disposables);
    }

}
