// Stand-in for a type of the ads SDK's internals (not served): only what app/ads calls.
package app.ads.engine;

import app.ads.render.ComponentBase;

public final class SignalModule {
    public static ComponentBase.SignalFactory signalFactory;
}
