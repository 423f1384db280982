// Stand-in for a type of the ads SDK's internals (not served): only what app/ads calls.
package app.ads.render;

public final class CaptionFormat {
    public String mimeType, language, label;
    public int selectionFlags, roleFlags, accessibilityChannel;

    public CaptionFormat(FormatBuilder builder) {}
}
