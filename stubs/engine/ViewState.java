// Stand-in for a type of the ads SDK's internals (not served): only what app/ads calls.
package engine;

public abstract class ViewState {
    public Object surface;
    public abstract void release();
}
