// Stand-in for a library's shrunk release callback interface that CustomTabsHelper implements.
package ads;

public interface ReleaseCallback {
    void dispose(Object target);
}
