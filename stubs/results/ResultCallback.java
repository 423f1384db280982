// Stand-in for a library's result callback type that ResultHandler.handle takes.
package results;

public interface ResultCallback {
}
