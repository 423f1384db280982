package app.data;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

import dagger.hilt.internal.GeneratedComponent;

import java.util.Map;

import javax.inject.Provider;

/**
 * Exposes the view model provider map through its entry point.
 */
public abstract class ViewModelComponentBase implements HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent,
        dagger.hilt.android.components.ViewModelComponent {
    public abstract Map<String, Provider<ViewModel>> getViewModelProviders();

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        return getViewModelProviders();
    }
}
