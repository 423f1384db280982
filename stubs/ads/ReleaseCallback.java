// Stand-in for a library's release callback interface that CustomTabsHelper implements.
package ads;

public interface ReleaseCallback {
    void dispose(Object target);
}
