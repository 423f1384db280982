/*
 * Abstract type that lets ViewModelComponent serve as Hilt's view model component and supply the
 * view model map.
 */
package app.data;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

import dagger.hilt.internal.GeneratedComponent;

public abstract class ViewModelComponentBase implements HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent,
        dagger.hilt.android.components.ViewModelComponent {
}
