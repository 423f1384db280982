/*
 * Holds a PolicyState LiveData, the repository and a CompositeDisposable, but starts no requests
 * itself. onCleared disposes the composite and swaps in a new LiveData.
 */
package com.renrolix.marketdatalive2d3d.ui.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.renrolix.marketdatalive2d3d.data.DataRepository;

import app.state.PolicyState;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public final class SettingViewModel extends ViewModel {

    public final DataRepository repository;
    public final CompositeDisposable disposables;
    public MutableLiveData<PolicyState> settingLiveData;


    public SettingViewModel(DataRepository repository, CompositeDisposable disposables) {
        this.repository = repository;
        this.disposables = disposables;
        this.settingLiveData = new MutableLiveData<>();

    }

    @Override
    public final void onCleared() {

        // Any subscription added after this is disposed at once.
        disposables.dispose();

        settingLiveData = new MutableLiveData<>();

    }

}
