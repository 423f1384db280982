// Stand-in for a type of the ads SDK's internals (not served): only what app/ads calls.
package app.ads.base;

public final class Constants {
    public static Object versionFactory;
}
