package app.data;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;

import dagger.hilt.internal.GeneratedComponent;

import java.util.Set;

/**
 * The singleton component must implement these so the application can cast to them.
 */
public abstract class SingletonComponentBase implements AppComponentCallback, FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, GeneratedComponent {
    public abstract ModuleBinding c();

    public abstract Set<Boolean> getEmptyBooleanSet();

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return c();
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        return getEmptyBooleanSet();
    }
}
