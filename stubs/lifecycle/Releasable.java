// Stand-in for a library's shrunk releasable type that CustomTabsHelper.dispose releases.
package lifecycle;

public interface Releasable {
    void release();
}
