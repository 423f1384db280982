// Stand-in for a type of the ads SDK's internals (not served): only what app/ads calls.
package engine;

public final class FlagKeys {
    public static final String RESET_ON_CANCEL = "reset_on_cancel";
}
