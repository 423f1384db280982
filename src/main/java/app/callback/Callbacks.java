/*
 * Generic callback namespace whose Subscriber hands an observer to a source.
 */
package app.callback;

public interface Callbacks<T> {
    public interface Subscriber<T> {
        void subscribe(Observer<T> obs);
    }
}
