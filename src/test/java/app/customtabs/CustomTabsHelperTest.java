/*
 * Robolectric tests for CustomTabsHelper: a capacity helper for hashed collections, copying a
 * collection into an array, unwrapping failure results, and choosing a browser package for Custom
 * Tabs. The browser tests register fake activities and Custom Tabs services with the shadow
 * package manager. They clear the static cache before each choice, because getPackageNameToUse
 * returns its cached answer without looking again.
 */
package app.customtabs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
// library code: a plain Application is enough
@Config(application = android.app.Application.class)
public class CustomTabsHelperTest {
    private static final Intent VIEW = new Intent("android.intent.action.VIEW", Uri.parse("http://www.example.com"));

    @Test
    public void growCapacityFitsTheLoadFactor() {
        // Worked values: 0 gives 1, 2 gives 3, 3 gives 5; 2^30 saturates at Integer.MAX_VALUE, and
        // -1 comes back unchanged.
        assertEquals(1, CustomTabsHelper.growCapacity(0));
        assertEquals(3, CustomTabsHelper.growCapacity(2));
        assertEquals(5, CustomTabsHelper.growCapacity(3));
        assertEquals(Integer.MAX_VALUE, CustomTabsHelper.growCapacity(1 << 30));
        assertEquals(-1, CustomTabsHelper.growCapacity(-1));
    }

    /** A collection whose size() reports a different count from what its iterator yields. */
    private static Lying lying(int reported, Object... items) {
        return new Lying(reported, Arrays.asList(items));
    }

    private static final class Lying extends AbstractCollection<Object> {
        final int reported;
        final List<Object> items;

        Lying(int reported, List<Object> items) {
            this.reported = reported;
            this.items = items;
        }

        @Override public Iterator<Object> iterator() { return items.iterator(); }

        @Override public int size() { return reported; }
    }

    @Test
    public void toArrayFollowsTheIteratorNotTheSize() {
        // An empty input yields the shared EMPTY_ARRAY instance, not a new zero-length array.
        assertSame(CustomTabsHelper.EMPTY_ARRAY, CustomTabsHelper.toArray(Collections.emptyList()));
        // A reported size of 3 with no items still gives EMPTY_ARRAY, so emptiness is decided by
        // the iterator.
        assertSame(CustomTabsHelper.EMPTY_ARRAY, CustomTabsHelper.toArray(lying(3)));
        assertArrayEquals(new Object[] {1, 2, 3, 4}, CustomTabsHelper.toArray(Arrays.asList(1, 2, 3, 4)));
        // The reported size is 1 but there are six items: the array grows past the reported size
        // to hold all six.
        assertArrayEquals(new Object[] {"a", "b", "c", "d", "e", "f"}, CustomTabsHelper.toArray(lying(1, "a", "b", "c", "d", "e", "f")));
        // The reported size is 5 but there are two items: the result is trimmed to length 2, with
        // no trailing nulls.
        assertArrayEquals(new Object[] {"a", "b"}, CustomTabsHelper.toArray(lying(5, "a", "b")));
    }

    @Test
    public void throwIfFailedThrowsOnlyForFailures() {
        // Plain values, null included, pass without throwing.
        CustomTabsHelper.throwIfFailed("value");
        CustomTabsHelper.throwIfFailed(null);
        IllegalStateException error = new IllegalStateException("boom");
        // A Kotlin Result failure and the helper's own failure wrapper must both rethrow the very
        // same error object, not a wrapper around it.
        for (Object failure : new Object[] {kotlin.ResultKt.createFailure(error), CustomTabsHelper.failure(error)}) {
            try {
                CustomTabsHelper.throwIfFailed(failure);
                fail();
            } catch (IllegalStateException e) {
                assertSame(error, e);
            }
        }
    }

    private static void addBrowser(ShadowPackageManager pm, String pkg, boolean customTabs, IntentFilter filter) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = pkg;
        info.activityInfo.name = pkg + ".Browser";
        info.filter = filter;
        pm.addResolveInfoForIntent(VIEW, info);
        if (customTabs) {
            ResolveInfo service = new ResolveInfo();
            service.serviceInfo = new android.content.pm.ServiceInfo();
            service.serviceInfo.packageName = pkg;
            service.serviceInfo.name = pkg + ".Tabs";
            pm.addResolveInfoForIntent(new Intent("android.support.customtabs.action.CustomTabsService").setPackage(pkg), service);
        }
    }

    private static String choose(Context context) {
        // Clearing the cache makes each call work from the package manager's current entries.
        CustomTabsHelper.cachedPackageName = null;
        return CustomTabsHelper.getPackageNameToUse(context);
    }

    @Test
    public void getPackageNameToUsePrefersTheDefaultThenChrome() {
        Context context = RuntimeEnvironment.getApplication();
        ShadowPackageManager pm = shadowOf(context.getPackageManager());
        // the first resolved browser is the default one; without Custom Tabs it is no candidate
        addBrowser(pm, "org.default", false, null);
        // The only browser lacks the service, so there is no candidate and the answer is null.
        assertNull(choose(context));
        addBrowser(pm, "com.chrome.beta", true, null);
        // With no other candidate, the beta Chrome that offers the service is picked.
        assertEquals("com.chrome.beta", choose(context));
        // a chosen package is kept without asking again
        addBrowser(pm, "com.android.chrome", true, null);
        assertEquals("com.chrome.beta", CustomTabsHelper.getPackageNameToUse(context));
        // Once the cache is cleared, stable Chrome wins over beta.
        assertEquals("com.android.chrome", choose(context));
        addBrowser(pm, "org.default", true, null);
        // Once org.default also offers the service, the default browser is preferred over both
        // Chrome packages.
        assertEquals("org.default", choose(context));
        // an app with a handler for this very site makes the default lose to Chrome
        IntentFilter site = new IntentFilter();
        site.addDataAuthority("www.example.com", null);
        site.addDataPath("/", 0);
        addBrowser(pm, "org.site", false, site);
        // org.site is never chosen itself, since it offers no service.
        assertEquals("com.android.chrome", choose(context));
    }
}
