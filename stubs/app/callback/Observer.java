// Stand-in for a library's observer type that Callbacks.Subscriber takes.
package app.callback;

public interface Observer<T> {
}
