// Stand-in for Firebase's heartbeat info interface that HeartbeatCheckerImpl implements (not
// served in the version the code matches).
package app.heartbeat;

public interface HeartbeatChecker {
    int getHeartBeatCode(String sdkName);
}
