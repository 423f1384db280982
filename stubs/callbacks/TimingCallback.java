// Stand-in for a type of the ads SDK's internals (not served): only what app/ads calls.
package callbacks;

public interface TimingCallback {
    void onTiming(int count, long startTime, String dataKey);
}
