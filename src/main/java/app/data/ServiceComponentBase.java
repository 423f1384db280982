package app.data;

import app.ui2.EventFragmentEntryPoint;
import app.ui2.Refreshable;
import app.ui2.ReloadCallback;
import app.ui2.ThreeDFragmentEntryPoint;
import app.ui2.Updatable;

import factories.ViewModelFactories;

import hilt.GeneratedComponent;

/**
 * Collects the fragment-level entry points that the component must satisfy.
 */
public abstract class ServiceComponentBase implements Updatable, EventFragmentEntryPoint, ReloadCallback,
        Refreshable, ThreeDFragmentEntryPoint, ViewModelFactories.FragmentEntryPoint, GeneratedComponent {
}
