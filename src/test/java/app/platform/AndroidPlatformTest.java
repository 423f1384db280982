/*
 * Under Robolectric, checks that AndroidPlatform reads the SDK level by reflection, 35 in this
 * run, and that at that level createComponent returns a ModernComponent.
 */
package app.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import moderncomponent.ModernComponent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
// library code: a plain Application is enough
@Config(application = android.app.Application.class)
public class AndroidPlatformTest {
    @Test
    public void readsTheSdkByReflectionAndPicksTheModernComponent() {
        assertEquals(Integer.valueOf(35), AndroidPlatform.SdkVersion.SDK_INT);
        assertTrue(new AndroidPlatform().createComponent() instanceof ModernComponent);
    }
}
