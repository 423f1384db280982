package app.data;

import com.renrolix.marketdatalive2d3d.MyApp;

import startup.AppInitializer;

/**
 * Startup hook that only touches MyApp.state.
 */
public final class AppStartupInitializer implements AppInitializer {

    @Override
    public final void onAppInit() {
        // only reads the field; the value is not used
        int state = MyApp.state;
    }

}
