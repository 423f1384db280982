// Stand-in for a library's shrunk marker interface that CustomTabsHelper implements.
package ads;

public interface SharedComponent {
}
