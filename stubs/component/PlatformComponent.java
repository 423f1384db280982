// Stand-in for a library's platform component type that AndroidPlatform chooses.
package component;

public interface PlatformComponent {
}
