// Stand-in for a type of the ads SDK's internals (not served): only what app/ads calls.
package app.ads.render;

public abstract class TrackSource {
    public int trackIndex;
    public String defaultLanguage;
    public abstract void open();
    public abstract void prepare();
}
