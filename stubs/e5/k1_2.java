// Stand-in for the measurement SDK's shrunk task that sets the app id: no measurement service here.
package e5;

public final class k1_2 {
    public k1_2(l2_2 service, String appId) {
    }
}
