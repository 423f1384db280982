// Stand-in for a library's shrunk component for Android versions below API 24.
package component;

public class LegacyComponent implements PlatformComponent {
}
