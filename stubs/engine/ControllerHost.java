// Stand-in for a type of the ads SDK's internals (not served): only what app/ads calls.
package engine;

import android.os.Handler;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class ControllerHost {
    public Handler handler;
    public Service service;
    public abstract void checkThread();

    public static abstract class Service {
        public Config config;
        public abstract Prefs prefs();
    }

    public interface Config {
        boolean isEnabled(Object scope, String key);
    }

    public static class Prefs {
        public final AtomicBoolean activeFlag = new AtomicBoolean();
    }
}
