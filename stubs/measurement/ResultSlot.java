// Stand-in for the measurement SDK's result slot that a queued task fills: no task fills it
// here, so the wait answers null at once.
package measurement;

public class ResultSlot {
    public String await(long timeoutMs) {
        return null;
    }
}
