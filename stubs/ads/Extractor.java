// Stand-in for a library's shrunk extractor type that CustomTabsHelper.createProviders returns.
package ads;

public interface Extractor {
}
