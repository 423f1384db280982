/*
 * Activity-level dependency component that keeps the singleton and retained components it was
 * built from and hands them on. Each fragment component it builds points back to it. Its view
 * model factory pairs a fixed set of view model class names with a builder that creates view model
 * components from the same two parent components.
 */
package app.data;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class ActivityComponent extends ActivityComponentBase {
    public final SingletonComponent singletonComponent;
    public final ActivityRetainedComponent activityRetainedComponent;
    /**
     * Passed to every FragmentComponent so that fragments reach this activity's view model
     * factory.
     */
    public final app.data.ActivityComponent self = this;

    public ActivityComponent(SingletonComponent singletonComponent,
                             ActivityRetainedComponent activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    /**
     * The inject methods do nothing, so activities get no fields set through this component.
     */
    @Override
    public void injectMainActivity() {}

    @Override
    public void injectSettingActivity() {

    }

    @Override
    public void injectWelcomeActivity() {

    }

    @Override
    public FragmentComponent fragmentComponentBuilder() {
        return new FragmentComponent(singletonComponent, activityRetainedComponent, self);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // These names must match the keys in ViewModelComponent.getHiltViewModelMap, or a view
        // model would be listed with no provider.
        List keys = new ArrayList<>(6);
        keys.add("com.renrolix.marketdatalive2d3d.ui.viewmodel.EventViewModel");
        keys.add("com.renrolix.marketdatalive2d3d.ui.viewmodel.HomeViewModel");
        keys.add("com.renrolix.marketdatalive2d3d.ui.viewmodel.SettingViewModel");
        keys.add("com.renrolix.marketdatalive2d3d.ui.viewmodel.ThreeDViewModel");
        keys.add("com.renrolix.marketdatalive2d3d.ui.viewmodel.TwoDViewModel");
        keys.add("com.renrolix.marketdatalive2d3d.ui.viewmodel.WelcomeViewModel");
        // With six names the list takes the last branch: its size is neither 0 nor 1, so the names
        // are copied into a HashSet and wrapped read-only.
        Set keySet = keys.isEmpty() ? Collections.emptySet()
                : keys.size() == 1 ? Collections.singleton(keys.get(0))
                : Collections.unmodifiableSet(new HashSet<>(keys));
        ViewModelComponentBuilderImpl builder =
                new ViewModelComponentBuilderImpl(singletonComponent, activityRetainedComponent);
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(keySet, builder);
    }
}
