// Stand-in for a library's dialog options type that app.bridge.Navigator.openDialog takes.
package dialogs;

public class DialogOptions {
}
