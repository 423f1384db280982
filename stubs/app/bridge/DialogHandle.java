// Stand-in for a library's dialog handle type that Navigator.openDialog returns.
package app.bridge;

public interface DialogHandle {
}
