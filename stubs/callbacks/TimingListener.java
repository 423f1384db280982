// Stand-in for a type of the ads SDK's internals (not served): only what app/ads calls.
package callbacks;

public interface TimingListener {
    void onTimingResult(int count, long startTime);
}
