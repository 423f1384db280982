// Stand-in for a type of the ads SDK's internals (not served): only what app/ads calls.
package core;

public class TimingHost {
    public Timer timer;

    public interface Timer {
        void record(int count, long durationMs, Object a, Object b, String dataKey);
        void recordResult(int count, long durationMs);
    }
}
