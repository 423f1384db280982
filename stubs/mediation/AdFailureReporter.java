// Stand-in for the ads SDK's failure reporter interface that NavDeepLinkRequest implements.
package mediation;

public interface AdFailureReporter {
}
