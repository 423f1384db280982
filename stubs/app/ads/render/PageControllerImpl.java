// Stand-in for a type of the ads SDK's internals (not served): only what app/ads calls.
package app.ads.render;

public abstract class PageControllerImpl implements PageController {
    public boolean active;
    public abstract void dispatchEvent(String event);
    public abstract void pause();
}
