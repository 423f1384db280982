// Stand-in for a library's extractor type that CustomTabsHelper.createProviders returns.
package ads;

public interface Extractor {
}
