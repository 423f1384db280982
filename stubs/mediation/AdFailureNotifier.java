// Stand-in for the ads SDK's failure notifier interface that NavDeepLinkRequest implements.
package mediation;

public interface AdFailureNotifier {
}
