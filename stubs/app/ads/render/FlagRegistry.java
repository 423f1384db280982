// Stand-in for a type of the ads SDK's internals (not served): only what app/ads calls.
package app.ads.render;

public final class FlagRegistry {
    /** Verbose logging is allowed unless this is set to false. */
    public static final Flag verboseFlag = new Flag(Boolean.TRUE);
}
