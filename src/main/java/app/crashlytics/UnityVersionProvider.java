/*
 * Reads an optional version string resource once, on the first request, and caches it for later
 * calls. When the resource is found, a verbose log line records its value.
 */
package app.crashlytics;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;

import app.customtabs.Strings;

import lookup.ResourceLookup;

public final class UnityVersionProvider {


  public String unityVersion;
  public final Context context;

  /**
   * Set after the first lookup whether or not the resource exists, so a missing resource, which
   * gives a null result, is never searched for again.
   */
  public boolean resolved;

  public UnityVersionProvider(Context context) {
    resolved = false;
    this.context = context;
  }

  public String getUnityVersion() {
    if (!resolved) {
      final int unityVersionResource =
              ResourceLookup.getIdentifier(context,
                      "com.google.firebase.crashlytics.unity_version", "string");
      // An identifier of 0 is treated as no resource, which leaves the cached value null.
      if (unityVersionResource != 0) {
        final Resources resources = context.getResources();
        unityVersion = resources.getString(unityVersionResource);
        String msg = Strings.concat("Unity Editor version is: ",
                unityVersion);
        // The message is written only when verbose logging is enabled for this tag.
        if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
          Log.v("FirebaseCrashlytics", msg, null);
        }
      } else {
        unityVersion = null;
      }
      resolved = true;
    }
    return unityVersion;
  }
}
