/*
 * Middle component between the singleton component and the activity components. It passes the
 * singleton component, plus itself, to every activity component builder. It also supplies the
 * retained lifecycle object through a provider.
 */
package app.data;

import app.di.Providers;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;

import javax.inject.Provider;

public final class ActivityRetainedComponent extends ActivityRetainedComponentBase {

    public final SingletonComponent singletonComponent;
    public final ActivityRetainedComponent self = this;
    /**
     * Raw Provider; getActivityRetainedLifecycle() casts its result back to
     * ActivityRetainedLifecycle.
     */
    public Provider managerProvider;

    public ActivityRetainedComponent(SingletonComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
        // Cached so that getActivityRetainedLifecycle() returns the same lifecycle instance on every call.
        this.managerProvider = Providers.ensureScoped(new ManagerProvider<ActivityRetainedLifecycle>());
    }

    @Override
    public ActivityComponentBuilderImpl activityComponentBuilder()
    {
        return new ActivityComponentBuilderImpl(singletonComponent, self);
    }

    public static final class ManagerProvider<T> implements Provider<T>
    {

        public ManagerProvider() {
        }

        /**
         * Builds a new lifecycle object on each call; any reuse across calls comes from the
         * wrapper applied in the constructor.
         */
        @Override
        public T get() {
            return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
        }
    }


    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle()
    {
        return (ActivityRetainedLifecycle) this.managerProvider.get();
    }
}
