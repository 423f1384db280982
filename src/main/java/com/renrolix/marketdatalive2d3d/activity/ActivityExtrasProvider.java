/*
 * Zero-argument function that returns the default ViewModel creation extras of the activity it was
 * built with, reading them anew each time; WelcomeActivity passes it to its ViewModelLazy.
 */
package com.renrolix.marketdatalive2d3d.activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ActivityExtrasProvider extends Lambda implements Function0 {
    public ActivityExtrasProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    public final ComponentActivity activity;

    @Override // kotlin.jvm.functions.Function0
    public final CreationExtras invoke() {
        return this.activity.getDefaultViewModelCreationExtras();
    }
}
