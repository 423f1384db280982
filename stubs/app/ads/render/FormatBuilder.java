// Stand-in for a type of the ads SDK's internals (not served): only what app/ads calls.
package app.ads.render;

public final class FormatBuilder {
    public String language, sampleMimeType, label;
    public int selectionFlags, roleFlags, accessibilityChannel;
}
