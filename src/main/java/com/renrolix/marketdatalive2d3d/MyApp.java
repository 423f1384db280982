package com.renrolix.marketdatalive2d3d;

import app.data.InjectedApplication;
import app.util.PreferencesHolder;

/**
 * The application named in the manifest; its base builds the singleton component.
 */
public final class MyApp extends InjectedApplication {
    /**
     * Read by AppStartupInitializer.
     */
    public static int state;

    @Override
    public void onCreate() {
        // super.onCreate runs first, so the base builds the components before the preferences are
        // set.
        super.onCreate();
        // The file is named after the package, and MODE_PRIVATE keeps it private to the app.
        PreferencesHolder.preferences = getSharedPreferences(getPackageName(), MODE_PRIVATE);
    }
}
