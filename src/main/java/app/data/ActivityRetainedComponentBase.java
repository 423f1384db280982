package app.data;

import components.RetainedComponent;

import hilt.GeneratedComponent;

/**
 * Marker base type for the retained component's interfaces.
 */
public abstract class ActivityRetainedComponentBase implements RetainedComponent,
    dagger.hilt.android.internal.managers.a_2.a_3, dagger.hilt.android.internal.managers.c_2.c_3,
    GeneratedComponent {
}
