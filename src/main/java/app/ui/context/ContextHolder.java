/*
 * Holds the injected application object as a plain Context, stored once when constructed.
 */
package app.ui.context;

import android.content.Context;

import app.data.InjectedApplication;

public final class ContextHolder {

    public final Context context;

    public ContextHolder(InjectedApplication appContext) {
        this.context = appContext;
    }
}
