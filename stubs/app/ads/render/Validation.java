// Stand-in for a type of the ads SDK's internals (not served): only what app/ads calls.
package app.ads.render;

public final class Validation {
    /** Throws IllegalArgumentException with the message when the check fails. */
    public static void check(String message, boolean ok) {
        if (!ok) throw new IllegalArgumentException(message);
    }
}
