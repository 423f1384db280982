// Stand-in for a library's shrunk value source interface that CustomTabsHelper implements.
package flags;

public interface ValueSource {
    Object getAppInstanceId();
}
