// Stand-in for a library's map factory interface that CustomTabsHelper implements.
package factory;

public interface ObjectFactory {
    Object createMap();
}
