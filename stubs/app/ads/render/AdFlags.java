// Stand-in for a type of the ads SDK's internals (not served): only what app/ads calls.
package app.ads.render;

public final class AdFlags {
    /** Crash reporting is off unless this is set to true. */
    public static final Flag reportCrashes = new Flag(Boolean.FALSE);
}
