// Stand-in for the measurement SDK's task that fills a result: no measurement service here.
package measurement;

public final class n1_2 {
    public n1_2(MeasurementService service, ResultSlot result) {
    }
}
