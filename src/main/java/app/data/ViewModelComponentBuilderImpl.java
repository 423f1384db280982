/*
 * Builder that ActivityComponent passes to the view model factory. It keeps the singleton and
 * retained components and makes a ViewModelComponent from them.
 */
package app.data;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

public final class ViewModelComponentBuilderImpl implements ViewModelComponentBuilder {

    public final SingletonComponent singletonComponent;
    public final ActivityRetainedComponent activityRetainedComponent;

    public ViewModelComponentBuilderImpl(SingletonComponent singletonComponent,
                                         ActivityRetainedComponent activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    /**
     * No view model reads its saved state, so the handle is not kept.
     */
    @Override
    public ViewModelComponentBuilderImpl savedStateHandle(SavedStateHandle handle) {
        return this;
    }

    /**
     * Each call returns a new ViewModelComponent with new providers, all sharing the same
     * singleton parent.
     */
    @Override
    public ViewModelComponent build() {
        return new ViewModelComponent(singletonComponent, activityRetainedComponent);
    }
}
