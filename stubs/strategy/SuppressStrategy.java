// Stand-in for a library's shrunk strategy type that ThrowableSuppressor.newStrategy returns.
package strategy;

public interface SuppressStrategy {
}
