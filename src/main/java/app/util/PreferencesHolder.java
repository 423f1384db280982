/*
 * Holds one process-wide, mutable SharedPreferences reference in a static field, which is null
 * until assigned.
 */
package app.util;

import android.content.SharedPreferences;

public final class PreferencesHolder {
    public static final PreferencesHolder INSTANCE = new PreferencesHolder();
    public static SharedPreferences preferences;
}
