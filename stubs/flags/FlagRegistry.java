// Stand-in for a library's flag registry whose flags CustomTabsHelper reads (and drops).
package flags;

public final class FlagRegistry {
    public static final Object ALL = new Object();
}
