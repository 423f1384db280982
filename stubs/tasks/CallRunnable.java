// Stand-in for a type of the ads SDK's internals (not served): only what app/ads calls.
package tasks;

public class CallRunnable implements Runnable {
    public final int kind;
    public final Object payload;

    public CallRunnable(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public void run() {}
}
