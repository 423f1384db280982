// Stand-in for a library's extractors factory interface that CustomTabsHelper implements.
package ads;

public interface ExtractorsFactory {
    Extractor[] createProviders();
}
