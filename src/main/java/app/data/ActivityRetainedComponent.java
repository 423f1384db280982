package app.data;

import inject.Provider2;

import retained.RetainedLifecycle;

import scope.Providers;

/**
 * Component that outlives activity recreation and owns one cached retained lifecycle.
 */
public final class ActivityRetainedComponent extends ActivityRetainedComponentBase {

    public final SingletonComponent singletonComponent;
    public final ActivityRetainedComponent self = this;
    public Provider2 managerProvider;

    public ActivityRetainedComponent(SingletonComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
        // Cached so that b() returns the same lifecycle instance on every call.
        this.managerProvider = Providers.cached(new ManagerProvider<RetainedLifecycle>());
    }

    @Override
    public ComponentPair a()
    {
        return new ComponentPair(singletonComponent, self);
    }

    public static final class ManagerProvider<T> implements Provider2<T>
    {

        public ManagerProvider() {
        }

        @Override
        public T get() {
            // Creates a new instance on each get; the caching wrapper in the constructor keeps it
            // to one.
            return (T) new dagger.hilt.android.internal.managers.c_2.d_2();
        }
    }


    @Override
    public RetainedLifecycle b()
    {
        return (RetainedLifecycle) this.managerProvider.get();
    }
}
