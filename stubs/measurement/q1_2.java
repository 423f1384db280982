// Stand-in for the measurement SDK's task that fills a result: no measurement service here.
package measurement;

public final class q1_2 {
    public q1_2(MeasurementService service, ResultSlot result) {
    }
}
