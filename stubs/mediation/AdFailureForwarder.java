// Stand-in for the ads SDK's failure forwarder interface that NavDeepLinkRequest implements.
package mediation;

public interface AdFailureForwarder {
}
