// Stand-in for a library's strategy type that ThrowableSuppressor.newStrategy returns.
package strategy;

public interface SuppressStrategy {
}
