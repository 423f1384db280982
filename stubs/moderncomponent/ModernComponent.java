// Stand-in for a library's component for API 24 and above (or an unknown version).
package moderncomponent;

import component.PlatformComponent;

public class ModernComponent implements PlatformComponent {
}
