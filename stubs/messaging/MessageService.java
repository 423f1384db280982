// Stand-in for a type of the ads SDK's internals (not served): only what app/ads calls.
package messaging;

import android.content.Intent;
import com.google.android.gms.tasks.TaskCompletionSource;

public class MessageService {
    public static class IntentTask {
        public Intent intent;
        public TaskCompletionSource<Void> result;
    }
}
