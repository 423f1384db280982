// Stand-in for a library's shrunk result callback type that ResultHandler.handle takes.
package results;

public interface ResultCallback {
}
