// Stand-in for the measurement SDK's task that passes a parameter string: no measurement service here.
package measurement;

public final class ParamsTask {
    public ParamsTask(MeasurementService service, String params) {
    }
}
