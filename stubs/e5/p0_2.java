// Stand-in for the measurement SDK's shrunk result slot that a queued task fills: no task fills it
// here, so the wait answers null at once.
package e5;

public class p0_2 {
    public String g0(long timeoutMs) {
        return null;
    }
}
