/*
 * Builder that SingletonComponent.retainedComponentBuilder returns. Its build() wraps the stored
 * singleton component in a fresh ActivityRetainedComponent on every call, so all retained
 * components share one singleton parent.
 */
package app.data;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;

/**
 * Carries the singleton component into retained component creation.
 */
public final class ActivityRetainedComponentBuilderImpl implements ActivityRetainedComponentBuilder {

    public final SingletonComponent singletonComponent;

    public ActivityRetainedComponentBuilderImpl(SingletonComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
    }

    @Override
    public ActivityRetainedComponent build() {
        return new ActivityRetainedComponent(singletonComponent);
    }
}
