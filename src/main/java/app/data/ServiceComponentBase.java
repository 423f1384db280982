package app.data;

import app.ui2.EventFragmentEntryPoint;
import app.ui2.Refreshable;
import app.ui2.ReloadCallback;
import app.ui2.ThreeDFragmentEntryPoint;
import app.ui2.Updatable;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponent;

/**
 * Collects the fragment-level entry points that the component must satisfy.
 */
public abstract class ServiceComponentBase implements Updatable, EventFragmentEntryPoint, ReloadCallback,
        Refreshable, ThreeDFragmentEntryPoint, DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent,
        dagger.hilt.android.components.FragmentComponent {
}
