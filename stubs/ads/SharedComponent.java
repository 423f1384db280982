// Stand-in for a library's marker interface that CustomTabsHelper implements.
package ads;

public interface SharedComponent {
}
