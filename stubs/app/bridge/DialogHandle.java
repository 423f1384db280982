// Stand-in for a library's shrunk dialog handle type that Navigator.openDialog returns.
package app.bridge;

public interface DialogHandle {
}
