// Stand-in for the measurement SDK's shrunk task that passes a parameter string: no measurement service here.
package e5;

public final class l1_2 {
    public l1_2(l2_2 service, String params) {
    }
}
