// Stand-in for a library's handler made with an index (CustomTabsHelper's FIRST/SECOND_HANDLER).
package ads;

public class IndexedHandler {
    public IndexedHandler(int index) {
    }
}
