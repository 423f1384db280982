// Stand-in for Crashlytics' resource lookup helper: the identifier of a resource of the app's own
// package, 0 when there is none.
package lookup;

import android.content.Context;

public final class ResourceLookup {
    public static int getIdentifier(Context context, String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
