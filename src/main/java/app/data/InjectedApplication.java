/*
 * Application base that owns the app-wide component manager. The manager builds a
 * SingletonComponent around a ContextHolder for this application, and onCreate injects the app
 * through it before normal startup.
 */
package app.data;

import android.app.Application;

import app.ui.context.ContextHolder;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class InjectedApplication extends Application implements GeneratedComponentManagerHolder {
    public final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(() -> new SingletonComponent(new ContextHolder(this))
            );

    @Override
    public final ApplicationComponentManager componentManager() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    public boolean injected = false;

    @Override
    public void onCreate() {
        // The flag limits injection to one run per instance, even if onCreate is called again.
        if (!injected) {
            injected = true;
            MyAppEntryPoint entryPoint = (MyAppEntryPoint) generatedComponent();
            entryPoint.injectMyApp();
        }
        super.onCreate();
    }
}
