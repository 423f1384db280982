/*
 * Runs the network work for prediction events. fetchEvents and sendPredict each build an RxJava
 * chain from repository.apiService: a loading state comes first, then the response or error is
 * turned into an EventState. Every state goes to an EventStateConsumer bound to this view model.
 * Each subscription goes into the CompositeDisposable that onCleared disposes. page and events are
 * public and are not changed here.
 */
package com.renrolix.marketdatalive2d3d.ui.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;


import com.renrolix.marketdatalive2d3d.data.model.DataResponse;
import com.renrolix.marketdatalive2d3d.data.model.PredictEvent;
import com.renrolix.marketdatalive2d3d.data.request.PaginateRequest;
import com.renrolix.marketdatalive2d3d.data.request.PredictRequest;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import handlers.ErrorStateMapper;
import handlers.EventStateConsumer;

import java.util.ArrayList;
import java.util.List;

import mappers.EventResponseMapper;

import com.renrolix.marketdatalive2d3d.data.DataRepository;

import app.state.EventState;


public final class EventViewModel extends ViewModel {

    public final DataRepository repository;
    public final CompositeDisposable disposables;
    public MutableLiveData<EventState> eventsLiveData;
    public int page;
    public ArrayList events;


    public EventViewModel(DataRepository repository, CompositeDisposable disposables) {
        this.repository = repository;
        this.disposables = disposables;
        this.eventsLiveData = new MutableLiveData<>();
        this.events = new ArrayList<PredictEvent>();
    }

    @Override
    public final void onCleared() {

        // After dispose, any subscription a later fetch adds is disposed at once, so such calls
        // deliver nothing.
        disposables.dispose();

        eventsLiveData = new MutableLiveData<>();

    }

    public final void fetchEvents(PaginateRequest paginateRequest) {
        Observable<DataResponse<List<PredictEvent>>> response = repository.apiService.getPredictEvents(paginateRequest);
        // The same io scheduler serves the request and the delivery, so EventStateConsumer is
        // called on an io thread.
        Scheduler scheduler = Schedulers.io();
        Observable subscribed = response.subscribeOn(scheduler);
        EventResponseMapper mapper = new EventResponseMapper();
        // startWithItem puts PredictHistoryLoading ahead of the mapped response.
        Observable withLoading = subscribed.map(mapper).startWithItem(EventState.PredictHistoryLoading.INSTANCE);
        ErrorStateMapper errorMapper = new ErrorStateMapper(2);
        // A request failure reaches the consumer as one final state from ErrorStateMapper instead
        // of an error signal; the 2 is passed as given.
        Observable observed = withLoading.onErrorReturn(errorMapper).observeOn(scheduler);
        EventStateConsumer consumer = new EventStateConsumer(this);
        Disposable observer = observed.subscribe(consumer);
        // Tracking it lets onCleared cancel a request still in flight.
        disposables.add(observer);
    }

    /**
     * Sends one predicted number; eventsLiveData gets PredictLoading first, then SuccessPredict or
     * FailPredict.
     */
    public final void sendPredict(PredictRequest predictRequest) {
        // A null localized message falls back to "Connection time out", so FailPredict always gets
        // a string.
        disposables.add(repository.apiService.sendPredict(predictRequest).subscribeOn(Schedulers.io())
                .<EventState>map(EventState.SuccessPredict::new)
                .startWithItem(EventState.PredictLoading.INSTANCE)
                .onErrorReturn(it -> new EventState.FailPredict(it.getLocalizedMessage() != null
                        ? it.getLocalizedMessage() : "Connection time out"))
                .observeOn(Schedulers.io()).subscribe(new EventStateConsumer(this)));
    }

}
