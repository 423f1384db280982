// Stand-in for a library's config value that CustomTabsHelper.addIfNotEmpty reads.
package ads;

public interface ConfigValue {
    Object read();
}
