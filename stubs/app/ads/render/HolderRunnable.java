// Stand-in for a type of the ads SDK's internals (not served): only what app/ads calls.
package app.ads.render;

public class HolderRunnable implements Runnable {
    public final int kind;
    public final Object payload;

    public HolderRunnable(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public void run() {}
}
