// Stand-in for a type of the ads SDK's internals (not served): only what app/ads calls.
package app.ads.common;

import app.ads.render.ComponentBase;

public abstract class SetBuilder {
    public abstract void addProvider(Object provider);
    public abstract void addCollectionProvider(Object provider);
    public abstract ComponentBase.ProviderSet build();
}
