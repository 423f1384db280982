// Stand-in for a library's shrunk fallback extractor that CustomTabsHelper.createProviders makes.
package ads;

public class FallbackExtractor implements Extractor {
}
