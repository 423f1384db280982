/*
 * Gathers the entry-point interfaces that ActivityComponent must satisfy. One object can then
 * serve injection for the three activities, the view model factory lookup and fragment component
 * creation.
 */
package app.data;

import app.ui.MainActivityEntryPoint;
import app.ui.SettingActivityEntryPoint;
import app.ui.WelcomeActivityEntryPoint;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponent;

public abstract class ActivityComponentBase implements MainActivityEntryPoint, SettingActivityEntryPoint, WelcomeActivityEntryPoint,
        DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent,
        dagger.hilt.android.components.ActivityComponent {
}
