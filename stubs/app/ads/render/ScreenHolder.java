// Stand-in for a type of the ads SDK's internals (not served): only what app/ads calls.
package app.ads.render;

import java.util.concurrent.Executor;

public abstract class ScreenHolder {
    public Host host;
    public abstract void setState(int state);

    public interface Host {
        Executor getExecutor();
    }
}
