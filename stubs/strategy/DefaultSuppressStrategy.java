// Stand-in for a library's default strategy that ThrowableSuppressor.newStrategy makes.
package strategy;

public class DefaultSuppressStrategy implements SuppressStrategy {
}
