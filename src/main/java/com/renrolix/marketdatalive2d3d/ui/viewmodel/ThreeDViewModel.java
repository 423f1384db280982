/*
 * Fetches ThreeD history for a date and keeps the state that ThreeDFragment reads. fetchHistory
 * emits Stats3DLoading, then either the response mapped by ThreeDResponseMapper or an error state
 * from ThreeDErrorMapper, and hands each state to ThreeDStateConsumer. Between views, the
 * fragment's onDestroyView clears the disposables and resets historyLiveData, page and loaded.
 * onCleared disposes them for good. months is the list the fragment binds to its grid.
 */
package com.renrolix.marketdatalive2d3d.ui.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;


import com.renrolix.marketdatalive2d3d.data.model.CustomMonth;
import com.renrolix.marketdatalive2d3d.data.model.DataResponse;
import com.renrolix.marketdatalive2d3d.data.model.ThreeDHistory;
import com.renrolix.marketdatalive2d3d.data.request.DateRequest;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import history.ThreeDErrorMapper;
import history.ThreeDResponseMapper;

import java.util.ArrayList;
import java.util.List;

import com.renrolix.marketdatalive2d3d.data.DataRepository;

import app.state.Stats3DState;
import app.state.ThreeDStateConsumer;


public final class ThreeDViewModel extends ViewModel {

    public final DataRepository repository;
    public final CompositeDisposable disposables;
    public MutableLiveData<Stats3DState> historyLiveData;
    /**
     * Boxed, so null is a third value beside true and false; the fragment resets it to null when
     * its view is destroyed.
     */
    public Boolean loaded;
    public int page;
    public List<CustomMonth> months;


    public ThreeDViewModel(DataRepository repository, CompositeDisposable disposables) {
        this.repository = repository;
        this.disposables = disposables;
        this.historyLiveData = new MutableLiveData<>();
        this.months = new ArrayList<CustomMonth>();
    }

    @Override
    public final void onCleared() {

        disposables.dispose();

        historyLiveData = new MutableLiveData<>();

    }

    public final void fetchHistory(DateRequest dateRequest) {
        Observable<DataResponse<List<ThreeDHistory>>> response = repository.apiService.getThreeDHistory(dateRequest);
        Scheduler scheduler = Schedulers.io();
        Observable subscribed = response.subscribeOn(scheduler);
        ThreeDResponseMapper mapper = new ThreeDResponseMapper();
        Observable withLoading = subscribed.map(mapper).startWithItem(Stats3DState.Stats3DLoading.INSTANCE);
        ThreeDErrorMapper errorMapper = new ThreeDErrorMapper();
        // A failure becomes a final state rather than an error signal, and the consumer runs on an
        // io thread.
        Observable observed = withLoading.onErrorReturn(errorMapper).observeOn(scheduler);
        ThreeDStateConsumer consumer = new ThreeDStateConsumer(this);
        Disposable observer = observed.subscribe(consumer);
        // The fragment's clear and onCleared's dispose both cancel what is added here.
        disposables.add(observer);
    }

}
