// Stand-in for a library's primary extractor that CustomTabsHelper.createProviders makes.
package ads;

public class PrimaryExtractor implements Extractor {
}
