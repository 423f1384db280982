/*
 * Builder that ActivityRetainedComponent hands out to create ActivityComponent instances from the
 * two parent components it stores.
 */
package app.data;

import android.app.Activity;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

/**
 * Carries the singleton component and the retained component into activity component creation.
 */
public final class ActivityComponentBuilderImpl implements ActivityComponentBuilder {
    public final SingletonComponent singletonComponent;
    public final ActivityRetainedComponent activityRetainedComponent;

    public ActivityComponentBuilderImpl(SingletonComponent singletonComponent, ActivityRetainedComponent activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    /**
     * The activity is not stored; returning this lets the call chain straight into build().
     */
    @Override
    public ActivityComponentBuilderImpl activity(Activity activity) {
        return this;
    }

    /**
     * Each call makes a new ActivityComponent, but all of them share the same two parents.
     */
    @Override
    public ActivityComponent build() {
        return new ActivityComponent(singletonComponent, activityRetainedComponent);
    }
}
