// Stand-in for the ads SDK's shrunk failure reporter interface that NavDeepLinkRequest implements.
package mediation;

public interface AdFailureReporter {
}
