/*
 * Checks NavDeepLinkRequest.toString for a request built from an Intent, or from a uri, an action,
 * a mime type and an int. Only the parts that are set appear, in the order uri, action, mimetype.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
// library code: a plain Application is enough
@Config(application = android.app.Application.class)
public class NavDeepLinkRequestTest {
    @Test
    public void toStringListsOnlyThePartsThatAreSet() {
        Intent intent = new Intent("android.intent.action.VIEW").setDataAndType(Uri.parse("app://results/2d"), "text/plain");
        assertEquals("NavDeepLinkRequest{ uri=app://results/2d action=android.intent.action.VIEW mimetype=text/plain }",
                new NavDeepLinkRequest(intent).toString());
        assertEquals("NavDeepLinkRequest{ action=go }", new NavDeepLinkRequest(null, "go", null, 0).toString());
        assertEquals("NavDeepLinkRequest{ }", new NavDeepLinkRequest(new Intent()).toString());
        // With the int 2 and nothing else set, the braces form is not used; toString falls back to
        // the default class@hash text.
        assertTrue(new NavDeepLinkRequest(null, null, null, 2).toString().startsWith("app.core.NavDeepLinkRequest@"));
    }
}
