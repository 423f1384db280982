// Stand-in for a type of the ads SDK's internals (not served): only what app/ads calls.
package app.ads.render;

import tracks.TrackingState;

public class SessionRef {
    public ChildView[] children;
    public TrackingState state;
}
