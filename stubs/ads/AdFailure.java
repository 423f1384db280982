// Stand-in for the ads SDK's ad error (code, message, domain) that NavDeepLinkRequest reports: no
// ads SDK here; the remote form is the error itself.
package ads;

public class AdFailure {
    public final int code;
    public final String message;
    public final String domain;

    public AdFailure(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    public AdFailure toRemoteError() {
        return this;
    }
}
