// Stand-in for a library's shrunk observer type that Callbacks.Subscriber takes.
package app.callback;

public interface Observer<T> {
}
