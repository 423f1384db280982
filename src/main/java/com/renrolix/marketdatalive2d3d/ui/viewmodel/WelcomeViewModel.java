/*
 * Holds a CheckUpdateState LiveData, the repository and a CompositeDisposable, but sends no
 * requests itself.
 */
package com.renrolix.marketdatalive2d3d.ui.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.renrolix.marketdatalive2d3d.data.DataRepository;

import app.state.CheckUpdateState;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public final class WelcomeViewModel extends ViewModel {

    public final DataRepository repository;
    public final CompositeDisposable disposables;
    public MutableLiveData<CheckUpdateState> welcomeLiveData;


    public WelcomeViewModel(DataRepository repository, CompositeDisposable disposables) {
        this.repository = repository;
        this.disposables = disposables;
        this.welcomeLiveData = new MutableLiveData<>();

    }

    @Override
    public final void onCleared() {

        // dispose also cancels any subscription added to the composite later.
        disposables.dispose();

        // Observers of the old LiveData get nothing new through this field.
        welcomeLiveData = new MutableLiveData<>();

    }

}
