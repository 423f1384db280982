/*
 * Writes SDK messages to the Android log under the tag "Ads" at debug, info, warning, error and
 * verbose level. Each plain logX method first checks its level, then logs the message whole or,
 * above 4000 characters, walks the pieces from chunker. The first piece is tagged "Ads" and the
 * rest "Ads-cont". The WithCause variants skip chunking and pass the throwable to the platform
 * call. Warning and error always pass the level check, and verbose also needs the registry flag.
 */
package app.ads;

import android.util.Log;

import java.util.Iterator;

import app.ads.render.ChunkPolicy;
import app.ads.render.FlagRegistry;
import app.ads.render.HostScope;

/** SDK logger. Messages longer than 4000 characters are logged in chunks. */
public final class AdsLog {

    /**
     * Shared splitter behind all five chunking paths; the piece boundaries come from its split
     * iterator, not from this class.
     */
    public static final HostScope chunker = new HostScope(new ChunkPolicy(0));

    public static void logDebug(final String msg) {
        if (!isLoggable(Log.DEBUG)) return;
        // A null message, or one of at most 4000 characters, goes to the platform call in one
        // piece.
        if (msg != null && msg.length() > 4000) {
            Iterator<String> it = chunker.split(msg);
            // Only the first piece carries the main tag; every later piece is tagged as a
            // continuation.
            boolean isFirst = true;
            while (it.hasNext()) {
                if (isFirst) { Log.d("Ads", it.next());      isFirst = false; }
                else         { Log.d("Ads-cont", it.next()); }
            }
        } else {
            Log.d("Ads", msg);
        }
    }

    public static void logDebugWithCause(final String msg, final Throwable cause) {
        if (isLoggable(Log.DEBUG)) Log.d("Ads", msg, cause);
    }

    public static void logWarning(final String msg) {
        if (!isLoggable(Log.WARN)) return;
        if (msg != null && msg.length() > 4000) {
            Iterator<String> it = chunker.split(msg);
            boolean isFirst = true;
            while (it.hasNext()) {
                if (isFirst) { Log.w("Ads", it.next());      isFirst = false; }
                else         { Log.w("Ads-cont", it.next()); }
            }
        } else {
            Log.w("Ads", msg);
        }
    }

    public static void logWarningWithCause(final String msg, final Throwable cause) {
        if (isLoggable(Log.WARN)) Log.w("Ads", msg, cause);
    }

    public static void logInfo(final String msg) {
        if (!isLoggable(Log.INFO)) return;
        if (msg != null && msg.length() > 4000) {
            Iterator<String> it = chunker.split(msg);
            boolean isFirst = true;
            while (it.hasNext()) {
                if (isFirst) { Log.i("Ads", it.next());      isFirst = false; }
                else         { Log.i("Ads-cont", it.next()); }
            }
        } else {
            Log.i("Ads", msg);
        }
    }

    public static void logError(final String msg) {
        if (!isLoggable(Log.ERROR)) return;
        if (msg != null && msg.length() > 4000) {
            Iterator<String> it = chunker.split(msg);
            boolean isFirst = true;
            while (it.hasNext()) {
                if (isFirst) { Log.e("Ads", it.next());      isFirst = false; }
                else         { Log.e("Ads-cont", it.next()); }
            }
        } else {
            Log.e("Ads", msg);
        }
    }

    public static void logErrorWithCause(final String msg, final Throwable cause) {
        if (isLoggable(Log.ERROR)) Log.e("Ads", msg, cause);
    }

    public static void logVerbose(final String msg) {
        if (!isVerboseEnabled()) return;
        if (msg != null && msg.length() > 4000) {
            Iterator<String> it = chunker.split(msg);
            boolean isFirst = true;
            while (it.hasNext()) {
                if (isFirst) { Log.v("Ads", it.next());      isFirst = false; }
                else         { Log.v("Ads-cont", it.next()); }
            }
        } else {
            Log.v("Ads", msg);
        }
    }

    public static void logVerboseWithCause(final String msg, final Throwable cause) {
        if (isVerboseEnabled()) Log.v("Ads", msg, cause);
    }

    /** Returns {@code true} if verbose logging should occur. */
    public static boolean isVerboseEnabled() {
        boolean loggable = isLoggable(Log.VERBOSE);
        // Both conditions must hold: the platform must allow VERBOSE for the tag, and the registry
        // flag must read true. The flag value is unboxed, so a null read would throw.
        return loggable && (Boolean) FlagRegistry.verboseFlag.read();
    }

    /** Logs a warning with the caller line appended to the message. */
    public static void logException(final String msg, final Exception e) {
        // With isLoggable as written, the WARN level is never filtered, so the caller line is
        // always computed.
        if (!isLoggable(Log.WARN)) return;
        String finalMsg = appendCallerLine(msg);
        if (e != null) {
            logWarningWithCause(finalMsg, e);
        } else {
            logWarning(finalMsg);
        }
    }

    /**
     * Appends the caller line-number at the end of the log message.
     */
    public static String appendCallerLine(final String msg) {
        final StackTraceElement[] elements = Thread.currentThread().getStackTrace();

        // Frame index 3 is taken as the caller; with fewer than four frames the message is
        // returned unchanged.
        if (elements.length >= 4) {
            StackTraceElement caller = elements[3];
            int line = caller.getLineNumber();

            StringBuilder sb = new StringBuilder(msg.length() + 12 + 1);
            sb.append(msg).append(" @").append(line);
            return sb.toString();
        }

        return msg;
    }


    public static boolean isLoggable(final int level) {
        // Warnings and errors are always emitted.
        if (level >= Log.WARN) return true;
        // Debug, info and verbose defer to the platform's per-tag setting for "Ads".
        return Log.isLoggable("Ads", level);
    }
}
