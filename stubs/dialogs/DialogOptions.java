// Stand-in for a library's shrunk dialog options type that app.bridge.Navigator.openDialog takes.
package dialogs;

public class DialogOptions {
}
