// Stand-in for a library's result handler interface that app.bridge.EmptyHandler implements.
package results;

public interface ResultHandler {
    void handle(ResultCallback resultCb);
}
