// Stand-in for a library's shrunk platform component type that AndroidPlatform chooses.
package component;

public interface PlatformComponent {
}
