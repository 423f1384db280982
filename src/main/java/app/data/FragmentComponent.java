/*
 * Fragment-level component that keeps only its parent ActivityComponent and acts as its own
 * builder. Its view model factory comes straight from that activity component, so fragments and
 * their activity use the same set of view model names and the same builder.
 */
package app.data;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public final class FragmentComponent extends FragmentComponentBase implements FragmentComponentBuilder {
    public final ActivityComponent activityComponent;

    public FragmentComponent(SingletonComponent singletonComponent,
                             ActivityRetainedComponent activityRetainedComponent,
                             ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
    }

    /**
     * A new one comes from each ActivityComponent.fragmentComponentBuilder call, so it serves as
     * its own builder.
     */
    @Override
    public FragmentComponent fragment(Fragment fragment) {
        return this;
    }

    @Override
    public FragmentComponent build() {
        return this;
    }

    /**
     * Asks the parent each time, and the parent builds a new factory on every call.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return activityComponent.getHiltInternalFactoryFactory();
    }

    /**
     * Like the activity inject methods, these set nothing on the fragments.
     */
    @Override
    public void injectCalendarFragment() {}

    @Override
    public void injectEventFragment() {}

    @Override
    public void injectHomeFragment() {}

    @Override
    public void injectPredictedFragment() {}

    @Override
    public void injectThreeDFragment() {}
}
