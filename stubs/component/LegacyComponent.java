// Stand-in for a library's component for Android versions below API 24.
package component;

public class LegacyComponent implements PlatformComponent {
}
