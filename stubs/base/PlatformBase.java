// Stand-in for a library's platform base class that app.platform.AndroidPlatform extends.
package base;

import component.PlatformComponent;

public abstract class PlatformBase {
    public abstract PlatformComponent createComponent();
}
