package app.data;

import com.renrolix.marketdatalive2d3d.MyApp;

/**
 * Startup hook that only touches MyApp.state.
 */
public final class AppStartupInitializer {

    public final void onAppInit() {
        // only reads the field; the value is not used
        int state = MyApp.state;
    }

}
