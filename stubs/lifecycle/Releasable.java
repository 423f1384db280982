// Stand-in for a library's releasable type that CustomTabsHelper.dispose releases.
package lifecycle;

public interface Releasable {
    void release();
}
