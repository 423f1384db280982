/*
 * Runs one of four background jobs chosen by kind. Kind 0 refreshes the debug-link state of a
 * request and either finishes linking or starts it. Kind 1 loops on the CSI reporter's blocking
 * queue, sending each named event with merged tags until the thread is interrupted. Kind 2 tears
 * down a session's child views and tracking state. Any other kind warns that a service intent took
 * too long and completes its result with null.
 */
package app.ads;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.util.LinkedHashMap;

import messaging.MessageService;
import app.ads.render.ChildView;
import app.ads.render.CsiEvent;
import app.ads.render.CsiPayload;
import app.ads.render.CsiReporter;
import app.ads.render.PendingRef;
import app.ads.render.SessionRef;
import tracks.TrackingState;
import core.AdsCore;

/**
 * Unified Runnable for scheduling different task types.
 */
public final class TaskRunnable implements Runnable {

    /** Selects the task to run. */
    public final int kind;

    /** Payload carrying the session or runtime-specific callback object. */
    public final Object payload;

    public TaskRunnable(final int kind, final Object payload) {
        this.kind    = kind;
        this.payload = payload;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                AdRequest request = (AdRequest)payload;
                DebugLinkManager manager = AdsCore.instance.debugLinks;
                Context context = request.context;
                String adUnitId = request.adUnitId;
                String requestId = request.requestId;
                String debugSignal = request.debugSignal;
                boolean linkedBefore;
                // The previous link state is captured before isLinked, so a change from unlinked
                // to linked can be detected.
                synchronized (manager.lock) {
                    linkedBefore = manager.linked;
                }
                boolean wasLinked = manager.isLinked(context, adUnitId, requestId);
                // The fresh result is stored under the lock and read back, so the branch uses the
                // value held by the manager after the write.
                synchronized (manager.lock) {
                    manager.linked = wasLinked;
                }
                synchronized (manager.lock) {
                    wasLinked = manager.linked;
                }
                if (wasLinked) {
                    // Example: previously unlinked, now linked, with a non-empty debug signal
                    // completes linking; a device already linked only gets the log line and the
                    // message.
                    if (!linkedBefore && !TextUtils.isEmpty(debugSignal)) {
                        // First time loading as a linked device.
                        manager.completeLinking(context, requestId, debugSignal, adUnitId);
                    }
                    AdsLog.logDebug("Device is linked for debug signals.");
                    DebugLinkManager.showLinkedMessage(context, "The device is successfully linked for troubleshooting.",
                            false, true);
                } else {
                    // An unlinked device restarts linking on every run.
                    manager.startLinking(context, adUnitId, requestId);
                }
                break;
            }
            case 1: // Sends queued CSI events
                CsiReporter csi = (CsiReporter)payload;

                // The only exit is an InterruptedException from take; interrupting the thread
                // stops the reporter.
                while (true) {
                    // blocking: wait until a CsiEvent is available
                    CsiEvent csiEvent;
                    CsiPayload csiPayload;
                    try {
                        csiEvent = (CsiEvent) csi.queue.take();
                        csiPayload = csiEvent.build();
                    } catch (InterruptedException e) {
                        AdsLog.logWarningWithCause("CsiReporter:reporter interrupted", e);
                        break;
                    }

                    // Events whose built payload has an empty or null name are dropped without
                    // sending.
                    if (!TextUtils.isEmpty((String) csiPayload.name)) {
                        final LinkedHashMap<String, String> reporterTags = csi.tags;
                        LinkedHashMap<String, String> eventTags;
                        // The event's tags are read under its own lock before merging with the
                        // reporter's tags.
                        synchronized (csiEvent.lock) {
                            synchronized (AdsCore.instance.services.lock) {
                            }
                            eventTags = csiEvent.tags;
                        }
                        csi.send(csi.mergeTags(reporterTags, eventTags), csiPayload);
                    }
                }
                break;
            case 2: {// Releases the child views and clears the pending state
                SessionRef holder = (SessionRef)payload;

                // Invalidate all child views
                ChildView[] childViews = holder.children;

                for(int i = 0; i < childViews.length; ++i) {
                    ChildView child = childViews[i];
                    child.invalidate(true);
                    Object surface = child.surface;
                    // Every child is invalidated, but surface and handle are cleared together only
                    // for a child that still has a surface.
                    if (surface != null) {
                        child.surface = null;
                        child.handle = null;
                    }
                }

                TrackingState state = holder.state;
                PendingRef pending = (PendingRef)state.pending;
                if (pending != null) {
                    state.pending = null;
                }

                // The listener is cleared whether or not a pending reference existed.
                state.listener = null;
                break;
            }
            default: {
                final MessageService.IntentTask task = (MessageService.IntentTask)payload;
                String action = task.intent.getAction();
                // Capacity 61 is the length of the fixed text; a null action appears as "null".
                String message = new StringBuilder(61 + String.valueOf(action).length()).append("Service took too long to process intent: ")
                        .append(action)
                        .append(" App may get closed.")
                        .toString();
                Log.w("FirebaseMessaging", message);
                // Completing with null releases whoever waits on the result.
                task.result.setResult(null);
                break;
            }
        }
    }
}
