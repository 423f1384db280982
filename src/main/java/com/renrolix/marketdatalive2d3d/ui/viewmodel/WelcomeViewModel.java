package com.renrolix.marketdatalive2d3d.ui.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.v_2;

import app.ads.render.DataRepository;

import app.state.CheckUpdateState;

import w9.a_2;

/**
 * Holds the update-check state for the welcome screen; no request is started here.
 */
public final class WelcomeViewModel extends ViewModel {

    public final DataRepository repository;
    public final a_2 disposables;
    public v_2<CheckUpdateState> welcomeLiveData;


    public WelcomeViewModel(DataRepository repository, a_2 disposables) {
        this.repository = repository;
        this.disposables = disposables;
        this.welcomeLiveData = new v_2<>();

    }

    @Override
    public final void c() {

        // Pending work is disposed before the LiveData is replaced, so nothing posts to the new
        // one.
        disposables.b();

        welcomeLiveData = new v_2<>();

    }

}
