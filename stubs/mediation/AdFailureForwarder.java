// Stand-in for the ads SDK's shrunk failure forwarder interface that NavDeepLinkRequest implements.
package mediation;

public interface AdFailureForwarder {
}
