// Stand-in for the measurement SDK's task that sets the app id: no measurement service here.
package measurement;

public final class SetAppIdTask {
    public SetAppIdTask(MeasurementService service, String appId) {
    }
}
