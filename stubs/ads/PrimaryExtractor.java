// Stand-in for a library's shrunk primary extractor that CustomTabsHelper.createProviders makes.
package ads;

public class PrimaryExtractor implements Extractor {
}
