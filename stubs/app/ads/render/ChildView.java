// Stand-in for a type of the ads SDK's internals (not served): only what app/ads calls.
package app.ads.render;

public abstract class ChildView {
    public Object surface, handle;
    public abstract void invalidate(boolean all);
}
