package app.data;

import fragment.ContextFix;

import hilt.GeneratedComponent;

/**
 * The singleton component must implement these so the application can cast to them.
 */
public abstract class SingletonComponentBase implements AppComponentCallback, ContextFix.EntryPoint,
        dagger.hilt.android.internal.managers.c_2.a_2, GeneratedComponent {
}
