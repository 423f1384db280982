/*
 * Navigation contract that opens a screen from a type, title and bundle, opens a dialog and
 * returns its handle, or shows an error.
 */
package app.bridge;

import android.os.Bundle;

import dialogs.DialogOptions;

public interface Navigator {

    interface Listener {
    }

    void openScreen(final String type, final String title, final Bundle bundle);

    DialogHandle openDialog(final String res, final DialogOptions options);

    void showError(final String message);
}
