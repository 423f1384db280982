/*
 * Robolectric tests that drive pieces of the ads SDK directly. Log chunking and caller tagging are
 * read back through ShadowLog. ActionRunnable runs with kind 2 on an ad holder, pausing its page
 * controller, and with kind 7 on a prefs writer, storing a list. A cached request's parsing of a
 * network response is checked for how it picks the charset.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.SharedPreferences;
import android.util.Log;

import com.android.volley.NetworkResponse;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.ads.render.AdWebHolder;
import app.ads.render.PageControllerImpl;
import messaging.PrefsWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

/** The ads SDK's own logic that runs here. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdsInternalsTest {

    /**
     * Keeps only the message text of each log line under the tag, in logged order, so whole lists
     * can be compared.
     */
    private static List<String> logged(String tag) {
        List<String> out = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) out.add(item.msg);
        return out;
    }

    @Test
    public void longMessagesAreChunkedUnderTheContinuationTag() {
        // 4001 characters: the first 4000 are logged under Ads and the single leftover y under
        // Ads-cont, so the cut falls exactly after 4000.
        char[] chars = new char[4001];
        Arrays.fill(chars, 'x');
        chars[4000] = 'y';
        AdsLog.logWarning(new String(chars));
        assertEquals(Collections.singletonList(new String(chars, 0, 4000)), logged("Ads"));
        assertEquals(Collections.singletonList("y"), logged("Ads-cont"));

        // 4000 characters are logged whole.
        ShadowLog.reset();
        // Exactly 4000 characters make one line and no continuation; the reset keeps the earlier
        // lines out of the count.
        AdsLog.logError(new String(chars, 0, 4000));
        assertEquals(1, logged("Ads").size());
        assertTrue(logged("Ads-cont").isEmpty());
    }

    @Test
    public void loggedExceptionsCarryTheCallerLine() {
        // The expected number is the line just below, where logException is called; the message
        // must end with " @" and that number, and the entry is logged at WARN.
        int line = new Throwable().getStackTrace()[0].getLineNumber() + 1;
        AdsLog.logException("timeout", null);
        assertEquals(Collections.singletonList("timeout @" + line), logged("Ads"));
        assertEquals(Log.WARN, ShadowLog.getLogsForTag("Ads").get(0).type);
    }

    @Test
    public void pauseActionLeavesTheControllerPaused() {
        List<String> calls = new ArrayList<>();
        // Both overrides only record, so the order of dispatch and pause can be checked.
        PageControllerImpl controller = new PageControllerImpl() {
            @Override
            public void dispatchEvent(String event) {
                calls.add(event);
            }

            @Override
            public void pause() {
                calls.add("paused");
            }
        };
        controller.active = true;
        AdWebHolder holder = new AdWebHolder();
        holder.controller = controller;
        new ActionRunnable(2, holder).run();
        assertEquals(Arrays.asList("pause", "paused"), calls);
        // pause() here only records, so the flag being false afterward shows it is cleared outside
        // the two overridden methods.
        assertFalse(controller.active);
    }

    private static String parse(byte[] data, String contentType) {
        Map<String, String> headers = new HashMap<>();
        if (contentType != null) headers.put("Content-Type", contentType);
        CachedRequest request = new CachedRequest(0, "http://127.0.0.1/", null, null, null, null, null);
        // The parsed result is read back as the decoded String.
        return (String) request.parseNetworkResponse(new NetworkResponse(data, headers)).result;
    }

    @Test
    public void responseCharsetComesFromContentTypeOrDefaultsToLatin1() {
        byte[] utf8 = "caf\u00e9".getBytes(StandardCharsets.UTF_8);
        assertEquals("caf\u00e9", parse(utf8, "text/html; charset=UTF-8"));
        // Without a charset parameter the two UTF-8 bytes of é are read as Latin-1 and become two
        // characters.
        assertEquals("caf\u00c3\u00a9", parse(utf8, "text/html"));
        assertEquals("caf\u00c3\u00a9", parse(utf8, null));
        // The parameter name is matched case-sensitively.
        assertEquals("caf\u00c3\u00a9", parse(utf8, "text/html; Charset=UTF-8"));
        // An unknown charset falls back to the platform one (UTF-8).
        assertEquals("caf\u00e9", parse(utf8, "text/html; charset=no-such-charset"));
    }

    @Test
    public void otherKindsStoreTheEntriesEachFollowedByTheSeparator() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("ads", 0);
        // Entries a and b with separator "," are stored under the key list as "a,b,", with the
        // separator after the last entry as well.
        new ActionRunnable(7, new PrefsWriter(prefs, "list", Arrays.asList("a", "b"), ",")).run();
        assertEquals("a,b,", prefs.getString("list", null));
    }
}
