// Stand-in for a library's secondary extractor that CustomTabsHelper.createProviders makes.
package ads;

public class SecondaryExtractor implements Extractor {
}
