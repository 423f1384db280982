package app.data;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;

/**
 * Wraps the singleton component so module-level code can reach it.
 */
public final class ModuleBinding implements ActivityRetainedComponentBuilder {

    public final SingletonComponent singletonComponent;

    public ModuleBinding(SingletonComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
    }

    @Override
    public ActivityRetainedComponent build() {
        return new ActivityRetainedComponent(singletonComponent);
    }
}
