package app.data;

import app.ui.MainActivityEntryPoint;
import app.ui.SettingActivityEntryPoint;
import app.ui.WelcomeActivityEntryPoint;

import factories.ViewModelFactories;

import hilt.GeneratedComponent;

/**
 * The activity component has to implement every activity entry point so that casts to those
 * interfaces succeed.
 */
public abstract class ActivityComponentBase implements MainActivityEntryPoint, SettingActivityEntryPoint, WelcomeActivityEntryPoint,
        ViewModelFactories.ActivityEntryPoint, dagger.hilt.android.internal.managers.f_2.a_2, GeneratedComponent {
}
