/*
 * Loads calendar and live data for the home screen. fetchCalendar and fetchLive each call
 * repository.apiService and emit a LiveState loading item first. Each maps the response or any
 * error into a state with its own mappers, then passes every state to its own consumer bound to
 * this view model. Both subscriptions go into the one CompositeDisposable that onCleared disposes.
 * firstLoad starts true and liveModel starts null; this class changes neither after construction.
 */
package com.renrolix.marketdatalive2d3d.ui.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;


import com.renrolix.marketdatalive2d3d.data.model.DataResponse;
import com.renrolix.marketdatalive2d3d.data.model.LiveModel;
import com.renrolix.marketdatalive2d3d.data.model.LiveResponse;
import com.renrolix.marketdatalive2d3d.data.model.TwAndThreeD;
import com.renrolix.marketdatalive2d3d.data.request.DateRequest;

import app.core.SubscriptionHandler;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import app.data.FcmSubscriptionHandler;

import handlers.LiveErrorMapper;
import handlers.ResponseStateMapper;

import com.renrolix.marketdatalive2d3d.data.DataRepository;

import app.state.HomeEventStateConsumer;
import app.state.HomeLiveStateConsumer;
import app.state.LiveState;


public final class HomeViewModel extends ViewModel {

    public final DataRepository repository;
    public final CompositeDisposable disposables;
    public MutableLiveData<LiveState> dataLiveData;
    public LiveModel liveModel;
    public boolean firstLoad;


    public HomeViewModel(DataRepository repository, CompositeDisposable disposables) {
        this.repository = repository;
        this.disposables = disposables;
        this.dataLiveData = new MutableLiveData<>();
        this.firstLoad = true;
    }

    @Override
    public final void onCleared() {

        // After dispose, subscriptions added by later fetch calls are disposed immediately.
        disposables.dispose();

        dataLiveData = new MutableLiveData<>();

    }

    public final void fetchCalendar(DateRequest dateRequest) {
        Observable<DataResponse<TwAndThreeD>> response = repository.apiService.getTwoAndThreeD(dateRequest);
        Scheduler scheduler = Schedulers.io();
        Observable subscribed = response.subscribeOn(scheduler);
        SubscriptionHandler mapper = new SubscriptionHandler();
        // TwLoading is emitted before the calendar response.
        Observable withLoading = subscribed.map(mapper).startWithItem(LiveState.TwLoading.INSTANCE);
        FcmSubscriptionHandler errorMapper = new FcmSubscriptionHandler();
        // A failed calendar request becomes a state from FcmSubscriptionHandler instead of an
        // error signal; states are then delivered on an io thread.
        Observable observed = withLoading.onErrorReturn(errorMapper).observeOn(scheduler);
        HomeEventStateConsumer consumer = new HomeEventStateConsumer(this);
        Disposable observer = observed.subscribe(consumer);
        disposables.add(observer);
    }

    /**
     * currentDate is passed to getLive unchanged; no format is checked here.
     */
    public final void fetchLive(String currentDate) {
        Observable<LiveResponse> response = repository.apiService.getLive(currentDate);
        Scheduler scheduler = Schedulers.io();
        Observable subscribed = response.subscribeOn(scheduler);
        ResponseStateMapper mapper = new ResponseStateMapper(2);
        // LiveLoading comes first, then the response mapped by ResponseStateMapper; the 2 is
        // passed as given.
        Observable withLoading = subscribed.map(mapper).startWithItem(LiveState.LiveLoading.INSTANCE);
        LiveErrorMapper errorMapper = new LiveErrorMapper();
        Observable observed = withLoading.onErrorReturn(errorMapper).observeOn(scheduler);
        HomeLiveStateConsumer consumer = new HomeLiveStateConsumer(this);
        Disposable observer = observed.subscribe(consumer);
        // Each fetchLive call adds its own subscription; all are cancelled together in onCleared.
        disposables.add(observer);
    }

}
