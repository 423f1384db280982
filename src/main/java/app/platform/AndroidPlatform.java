/*
 * Chooses which platform component to create from the Android SDK level, read by reflection so the
 * class also loads off Android.
 */
package app.platform;

import base.PlatformBase;

import component.LegacyComponent;
import component.PlatformComponent;

import moderncomponent.ModernComponent;

public class AndroidPlatform extends PlatformBase {

    public static final class SdkVersion {
        public static final Integer SDK_INT;

        static {
            Integer num = null;

            try {
                // Any failure here, such as the class being absent, is caught below and leaves num
                // null.
                Class<?> buildVersionClass = Class.forName("android.os.Build$VERSION");
                Object sdkIntField = buildVersionClass.getField("SDK_INT").get(null);

                Integer sdkResult;
                if (sdkIntField instanceof Integer) {
                    sdkResult = (Integer) sdkIntField;
                } else {
                    sdkResult = null;
                }

                num = sdkResult;
            } catch (Throwable throwable) {
                // Not running on Android: the version stays unknown
            }

            // Zero, negative, non-Integer or unreadable values all collapse to null, meaning
            // unknown.
            Integer sdkInt = num != null && num > 0 ? num : null;
            SDK_INT = sdkInt;
        }
    }

    @Override
    public final PlatformComponent createComponent() {
        Integer sdkInt = SdkVersion.SDK_INT;
        // An unknown level or 24 and up gives ModernComponent; for example, SDK 23 gives
        // LegacyComponent.
        return sdkInt == null || sdkInt >= 24 ?
               new ModernComponent() :
               new LegacyComponent();
    }
}
