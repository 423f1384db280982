// Stand-in for a library's fallback extractor that CustomTabsHelper.createProviders makes.
package ads;

public class FallbackExtractor implements Extractor {
}
