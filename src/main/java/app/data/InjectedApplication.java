package app.data;

import android.app.Application;

import com.renrolix.marketdatalive2d3d.MyApp;

import hilt.ComponentManagerHolder;

/**
 * Base application that creates the app component and runs its initialization before onCreate
 * continues.
 */
public abstract class InjectedApplication extends Application implements ComponentManagerHolder {
    public final dagger.hilt.android.internal.managers.d_2 componentManager =
            new dagger.hilt.android.internal.managers.d_2(new dagger.hilt.android.internal.managers.e_2() {}
            );

    @Override
    public final Object generatedComponent() {
        return componentManager.f();
    }

    /**
     * Ensures initialization runs only once, even if onCreate is called again.
     */
    public boolean injected = false;

    @Override
    public void onCreate() {
        if (!injected) {
            injected = true;
            AppComponentCallback callback = (AppComponentCallback) generatedComponent();
            // checked cast of this application to the app class
            MyApp app = (MyApp) this;
            callback.initialize();
        }
        // Injection is done before super.onCreate so later startup code sees an initialized
        // component.
        super.onCreate();
    }
}
