/*
 * Fetches TwoD history for a date. fetchHistory calls repository.apiService, emits
 * History2DLoading first, and maps the response with TwoDResponseMapper or an error with
 * TwoDErrorMapper. It passes every state to a TwoDStateConsumer bound to this view model. The
 * subscription goes into the CompositeDisposable, which onCleared disposes before swapping in a
 * fresh historyLiveData. loaded, page and dates start as null, 0 and empty, and are not changed
 * here.
 */
package com.renrolix.marketdatalive2d3d.ui.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;


import callbacks.TwoDResponseMapper;

import com.renrolix.marketdatalive2d3d.data.model.CustomDate;
import com.renrolix.marketdatalive2d3d.data.model.DataResponse;
import com.renrolix.marketdatalive2d3d.data.model.TwoDHistory;
import com.renrolix.marketdatalive2d3d.data.request.DateRequest;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import history.TwoDErrorMapper;

import java.util.ArrayList;
import java.util.List;

import com.renrolix.marketdatalive2d3d.data.DataRepository;

import app.state.History2DState;
import app.state.TwoDStateConsumer;


public final class TwoDViewModel extends ViewModel {

    public final DataRepository repository;
    public final CompositeDisposable disposables;
    public MutableLiveData<History2DState> historyLiveData;
    /**
     * Boxed Boolean: null until other code sets it.
     */
    public Boolean loaded;
    public int page;
    public List<CustomDate> dates;


    public TwoDViewModel(DataRepository repository, CompositeDisposable disposables) {
        this.repository = repository;
        this.disposables = disposables;
        this.historyLiveData = new MutableLiveData<>();
        this.dates = new ArrayList<CustomDate>();

    }

    @Override
    public final void onCleared() {

        // dispose rather than clear, so subscriptions added later are cancelled at once.
        disposables.dispose();

        historyLiveData = new MutableLiveData<>();

    }

    public final void fetchHistory(DateRequest dateRequest) {
        Observable<DataResponse<List<TwoDHistory>>> response = repository.apiService.getTwoDHistory(dateRequest);
        Scheduler scheduler = Schedulers.io();
        Observable subscribed = response.subscribeOn(scheduler);
        TwoDResponseMapper mapper = new TwoDResponseMapper();
        Observable withLoading = subscribed.map(mapper).startWithItem(History2DState.History2DLoading.INSTANCE);
        TwoDErrorMapper errorMapper = new TwoDErrorMapper();
        Observable observed = withLoading.onErrorReturn(errorMapper).observeOn(scheduler);
        TwoDStateConsumer consumer = new TwoDStateConsumer(this);
        Disposable observer = observed.subscribe(consumer);
        // Each call adds another subscription; earlier ones keep running until disposed.
        disposables.add(observer);
    }

}
