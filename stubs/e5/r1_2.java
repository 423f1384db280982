// Stand-in for the measurement SDK's shrunk task that fills a result: no measurement service here.
package e5;

public final class r1_2 {
    public r1_2(l2_2 service, p0_2 result) {
    }
}
