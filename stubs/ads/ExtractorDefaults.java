// Stand-in for a library's extractor defaults whose flag createProviders reads.
package ads;

public final class ExtractorDefaults {
    public static final int INIT_FLAG = 0;
}
