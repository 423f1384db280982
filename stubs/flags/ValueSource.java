// Stand-in for a library's value source interface that CustomTabsHelper implements.
package flags;

public interface ValueSource {
    Object getAppInstanceId();
}
