/*
 * Chooses which installed browser package should open Custom Tabs and caches that choice in a
 * companion field. The same class also implements several factory, converter and callback
 * interfaces. The companion holds separate instances of the class under different names, plus
 * static helpers: a script-object method dispatcher, collection-to-array copiers, a hash map
 * capacity calculator, result unwrapping, and styled attribute arrays for page indicator and
 * slider views. getPackageNameToUse both reads and writes cachedPackageName, so once a non-null
 * package is stored, later calls return it without querying the package manager.
 */
package app.customtabs

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.text.TextUtils
import android.util.Log

import com.renrolix.marketdatalive2d3d.R

import ads.ConfigValue
import ads.Evaluator
import ads.Extractor
import ads.ExtractorDefaults
import ads.ExtractorsFactory
import ads.FallbackExtractor
import ads.IndexedHandler
import ads.JsonStreamConverter
import ads.PrimaryExtractor
import ads.ReleaseCallback
import ads.SecondaryExtractor
import ads.SharedComponent
import ads.TextEncoding

import checks.ArgChecks

import factory.ObjectFactory

import flags.FlagRegistry
import flags.ValueSource

import java.io.ByteArrayInputStream
import java.util.Collections
import java.util.TreeMap

import lifecycle.Releasable

import org.json.JSONObject

import result.Outcome

import script.FlagHolder
import script.ScriptFunction
import script.ScriptObject
import script.ScriptString
import script.ScriptValue

/**
 * Picks a browser package that supports Custom Tabs and holds shared collection,
 * script and factory helpers.
 */
open class CustomTabsHelper : ObjectFactory, ValueSource, JsonStreamConverter, ExtractorsFactory, ReleaseCallback, SharedComponent {

    /**
     * Returns whatever the shared FlagHolder instance currently reads.
     */
    override fun getAppInstanceId(): Any {
        val flags = FlagRegistry.ALL
        return FlagHolder.INSTANCE.get().readValue()
    }

    /**
     * Turns the JSON object into its text form, encodes that text with TextEncoding.CHARSET and
     * wraps the bytes in an in-memory stream.
     */
    override fun toInputStream(json: JSONObject): Any {
        return ByteArrayInputStream(json.toString().toByteArray(TextEncoding.CHARSET))
    }

    /**
     * The target must implement Releasable; any other type makes the cast throw ClassCastException
     * before anything is released.
     */
    override fun dispose(target: Any) {
        (target as Releasable).release()
    }

    /**
     * A TreeMap keeps its keys in natural order, so the keys put into it must be mutually
     * comparable or insertion throws.
     */
    override fun createMap(): Any {
        return TreeMap<Any, Any>()
    }

    /**
     * Each call builds a fresh array holding the primary, secondary and fallback extractors in
     * that order.
     */
    override fun createProviders(): Array<Extractor> {
        val flag = ExtractorDefaults.INIT_FLAG
        return arrayOf<Extractor>(PrimaryExtractor(), SecondaryExtractor(), FallbackExtractor())
    }

    companion object {
        /**
         * Browser package chosen by getPackageNameToUse; null means no choice is stored, so the
         * next call runs the full lookup again.
         */
        @JvmField
        var cachedPackageName: String? = null

        /**
         * Each named instance in this companion is a separate object of this class, not a
         * reference to one shared object.
         */
        @JvmField
        val INSTANCE = CustomTabsHelper()

        @JvmField
        val reservedUserPropertyNames = arrayOf("firebase_last_notification", "first_open_time", "first_visit_time",
            "last_deep_link_referrer", "user_id", "first_open_after_install", "lifetime_user_engagement",
            "session_user_engagement", "non_personalized_ads", "ga_session_number", "ga_session_id", "last_gclid",
            "session_number", "session_id")

        /**
         * Holds the same number of entries as reservedUserPropertyNames, fourteen each.
         */
        @JvmField
        val reservedParamNames = arrayOf("_ln", "_fot", "_fvt", "_ldl", "_id", "_fi", "_lte", "_se", "_npa", "_sno",
            "_sid", "_lgclid", "_sno", "_sid")

        /**
         * Zero-length array that toArray returns for every empty collection, so those callers
         * share one object instead of allocating.
         */
        @JvmField
        val EMPTY_ARRAY = arrayOfNulls<Any>(0)

        @JvmField
        val MAP_FACTORY = CustomTabsHelper()

        @JvmField
        val STREAM_CONVERTER = CustomTabsHelper()

        @JvmField
        val RELEASE_CALLBACK = CustomTabsHelper()

        @JvmField
        val FIRST_HANDLER = IndexedHandler(1)

        @JvmField
        val SECOND_HANDLER = IndexedHandler(2)

        @JvmField
        val EXTRACTORS_FACTORY = CustomTabsHelper()

        /**
         * Each attribute's index is its position in this array, so reordering the entries changes
         * which index refers to which attribute.
         */
        @JvmField
        val PAGE_INDICATOR_VIEW_ATTRS = intArrayOf(R.attr.piv_animationDuration, R.attr.piv_animationType,
            R.attr.piv_autoVisibility, R.attr.piv_count, R.attr.piv_dynamicCount, R.attr.piv_interactiveAnimation,
            R.attr.piv_orientation, R.attr.piv_padding, R.attr.piv_radius, R.attr.piv_rtl_mode,
            R.attr.piv_scaleFactor, R.attr.piv_select, R.attr.piv_selectedColor, R.attr.piv_strokeWidth,
            R.attr.piv_unselectedColor, R.attr.piv_viewPager)

        /**
         * As with the page indicator attributes, position in the array is the attribute's index.
         */
        @JvmField
        val SLIDER_VIEW_ATTRS = intArrayOf(R.attr.sliderAnimationDuration, R.attr.sliderAutoCycleDirection,
            R.attr.sliderAutoCycleEnabled, R.attr.sliderIndicatorAnimationDuration, R.attr.sliderIndicatorEnabled,
            R.attr.sliderIndicatorGravity, R.attr.sliderIndicatorMargin, R.attr.sliderIndicatorMarginBottom,
            R.attr.sliderIndicatorMarginLeft, R.attr.sliderIndicatorMarginRight, R.attr.sliderIndicatorMarginTop,
            R.attr.sliderIndicatorOrientation, R.attr.sliderIndicatorPadding, R.attr.sliderIndicatorRadius,
            R.attr.sliderIndicatorRtlMode, R.attr.sliderIndicatorSelectedColor, R.attr.sliderIndicatorUnselectedColor,
            R.attr.sliderScrollTimeInSec, R.attr.sliderStartAutoCycle)

        @JvmStatic
        fun callObjectMethod(target: ScriptObject, functionName: ScriptString, context: Evaluator, args: ArrayList<ScriptValue>): ScriptValue {
            // An own property named functionName wins over the built-in hasOwnProperty fallback.
            if (target.has(functionName.value)) {
                val function = target.get(functionName.value)
                // A property that exists but is not callable is an error; it does not fall through
                // to the hasOwnProperty fallback.
                if (function !is ScriptFunction) {
                    throw IllegalArgumentException(String.format("%s is not a function", functionName.value))
                }
                return function.call(context, args)
            }
            // When the object has no such own property, hasOwnProperty is the only name still
            // accepted, and any other name throws.
            if ("hasOwnProperty" != functionName.value) {
                throw IllegalArgumentException(String.format("Object has no function %s", functionName.value))
            }
            // hasOwnProperty takes one argument; ArgChecks rejects other argument lists before
            // anything is evaluated.
            ArgChecks.requireCount(1, "hasOwnProperty", args)
            // The argument is evaluated first, and its string form is the property name that gets
            // checked on the target.
            if (target.has(context.evaluate(args[0]).asString())) {
                return ScriptValue.TRUE
            }
            return ScriptValue.FALSE
        }

        @JvmStatic
        fun failure(exception: Throwable): Outcome.Failure {
            return Outcome.Failure(exception)
        }

        /** Initial hash map capacity that holds the given number of entries at a load factor of 0.75. */
        @JvmStatic
        fun growCapacity(expectedSize: Int): Int {
            // Negative sizes come back unchanged; 0 to 2 add one (2 gives 3); larger sizes divide
            // by 0.75 and add one (12 gives 17); sizes of 2^30 or more give Int.MAX_VALUE.
            return if (expectedSize >= 0) if (expectedSize < 3) expectedSize + 1 else if (expectedSize < 1073741824) (expectedSize / 0.75f + 1.0f).toInt() else Integer.MAX_VALUE else expectedSize
        }

        @JvmStatic
        fun throwIfFailed(value: Any?) {
            // A coroutine's raw result: boxing it unchanged makes getOrThrow throw a Kotlin failure.
            Result.success(value).getOrThrow()
            if (value is Outcome.Failure) {
                throw value.exception
            }
        }

        /** Copies the collection into a new array, growing it by half while more elements arrive. */
        @JvmStatic
        fun toArray(collection: Collection<*>): Array<Any?> {
            // The reported size only sets the first allocation; the loop follows the iterator, so
            // a collection that yields more or fewer elements still copies correctly.
            val size = collection.size
            if (size != 0) {
                val iterator = collection.iterator()
                if (iterator.hasNext()) {
                    var result = arrayOfNulls<Any>(size)
                    var index = 0
                    while (true) {
                        val next = index + 1
                        result[index] = iterator.next()
                        // The array is full: it is returned as is if the iterator is done,
                        // otherwise it is enlarged before the next write.
                        if (next >= result.size) {
                            if (!iterator.hasNext()) {
                                return result
                            }
                            // Grows by about half: with next = 4, (4 * 3 + 1) ushr 1 = 6.
                            var newSize = (next * 3 + 1) ushr 1
                            // If growing overflowed, capacity jumps to the upper cap, and
                            // OutOfMemoryError is thrown once the array is already that large.
                            if (newSize <= next) {
                                if (next >= 2147483645) {
                                    throw OutOfMemoryError()
                                }
                                newSize = 2147483645
                            }
                            result = result.copyOf(newSize)
                        } else if (!iterator.hasNext()) {
                            // The iterator ended before the array filled, so the result is trimmed
                            // to the count actually read.
                            return result.copyOf(next)
                        }
                        index = next
                    }
                }
            }
            return EMPTY_ARRAY
        }

        /** Copies the collection into the given array, or into a new one of the same component type if it is too small. */
        @JvmStatic
        fun toArrayTyped(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
            val size = collection.size
            if (size == 0) {
                if (array.isNotEmpty()) {
                    array[0] = null
                }
            } else {
                val iterator = collection.iterator()
                if (iterator.hasNext()) {
                    // The caller's array is reused when it fits the reported size; otherwise
                    // reflection creates a new array with the same component type.
                    var result: Array<Any?> = if (size <= array.size) {
                        array
                    } else {
                        @Suppress("UNCHECKED_CAST")
                        java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
                    }
                    var index = 0
                    while (true) {
                        val next = index + 1
                        result[index] = iterator.next()
                        if (next >= result.size) {
                            if (!iterator.hasNext()) {
                                return result
                            }
                            var newSize = (next * 3 + 1) ushr 1
                            if (newSize <= next) {
                                if (next >= 2147483645) {
                                    throw OutOfMemoryError()
                                }
                                newSize = 2147483645
                            }
                            result = result.copyOf(newSize)
                        } else if (!iterator.hasNext()) {
                            // When the caller's array was reused and still has room, the slot
                            // after the last element is set to null to mark where the copied
                            // elements end.
                            if (result === array) {
                                array[next] = null
                                return array
                            }
                            return result.copyOf(next)
                        }
                        index = next
                    }
                }
                // An iterator that is empty despite a non-zero size is handled like an empty
                // collection.
                if (array.isNotEmpty()) {
                    array[0] = null
                }
            }
            return array
        }

        @JvmStatic
        fun toSingletonMap(map: LinkedHashMap<*, *>): Map<Any?, Any?> {
            // Only the first entry in insertion order is kept; an empty map makes next() throw
            // NoSuchElementException.
            val entry = map.entries.iterator().next()
            return Collections.singletonMap(entry.key, entry.value)
        }

        @JvmStatic
        fun getPackageNameToUse(context: Context): String? {
            // A stored package short-circuits the lookup; a null value never does.
            val cached = cachedPackageName
            if (cached != null) {
                return cached
            }
            val packageManager = context.packageManager
            // The default handler for a plain web VIEW intent is taken as the default browser, and
            // all activities matching that intent are the candidates.
            val intent = Intent("android.intent.action.VIEW", Uri.parse("http://www.example.com"))
            val info = packageManager.resolveActivity(intent, 0)
            val defaultPackage: String? = if (info != null) info.activityInfo.packageName else null
            val resolved = packageManager.queryIntentActivities(intent, 0)
            val supporting = ArrayList<String>()
            for (activity in resolved) {
                val serviceIntent = Intent()
                serviceIntent.setAction("android.support.customtabs.action.CustomTabsService")
                serviceIntent.setPackage(activity.activityInfo.packageName)
                // A candidate counts only if its own package also provides a service for the
                // Custom Tabs service action.
                if (packageManager.resolveService(serviceIntent, 0) != null) {
                    supporting.add(activity.activityInfo.packageName)
                }
            }
            // No supporting package stores null, and exactly one is chosen directly; with several,
            // the default browser is tried first and then a fixed priority list.
            if (supporting.isEmpty()) {
                cachedPackageName = null
            } else if (supporting.size == 1) {
                cachedPackageName = supporting[0]
            } else {
                if (!TextUtils.isEmpty(defaultPackage)) {
                    // The default browser is only used when no app registers a specialized handler for the URL.
                    var hasSpecializedHandler = false
                    try {
                        // GET_RESOLVED_FILTER is needed so each result carries the intent filter
                        // that matched, which the check below inspects.
                        val handlers = context.packageManager.queryIntentActivities(intent, PackageManager.GET_RESOLVED_FILTER)
                        if (handlers != null && handlers.size != 0) {
                            for (handler in handlers) {
                                val filter = handler.filter
                                // A handler counts as specialized only when its filter names at
                                // least one data authority and one data path and it has activity
                                // info.
                                if (filter == null || filter.countDataAuthorities() == 0
                                    || filter.countDataPaths() == 0 || handler.activityInfo == null) {
                                    continue
                                }
                                hasSpecializedHandler = true
                                break
                            }
                        }
                    } catch (e: RuntimeException) {
                        // The failure is only logged, and the lookup continues as if no
                        // specialized handler existed.
                        Log.e("CustomTabsHelper", "Runtime exception while getting specialized handlers")
                    }
                    // The default browser is used only if it also supports Custom Tabs.
                    if (!hasSpecializedHandler && supporting.contains(defaultPackage)) {
                        cachedPackageName = defaultPackage
                        return cachedPackageName
                    }
                }
                // The first package in this fixed order that supports Custom Tabs wins.
                if (supporting.contains("com.android.chrome")) {
                    cachedPackageName = "com.android.chrome"
                } else if (supporting.contains("com.chrome.beta")) {
                    cachedPackageName = "com.chrome.beta"
                } else if (supporting.contains("com.chrome.dev")) {
                    cachedPackageName = "com.chrome.dev"
                } else if (supporting.contains("com.google.android.apps.chrome")) {
                    cachedPackageName = "com.google.android.apps.chrome"
                }
            }
            // If none of the listed packages matched, the value is still null, so the next call
            // repeats the whole lookup.
            return cachedPackageName
        }

        @JvmStatic
        fun addIfNotEmpty(list: ArrayList<String?>, value: ConfigValue) {
            // The value read must be a String or null; null and empty strings are skipped and
            // never added to the list.
            val text = value.read() as String?
            if (!TextUtils.isEmpty(text)) {
                list.add(text)
            }
        }
    }
}
