/*
 * Singleton one-argument Kotlin function that maps a CacheEntryHolder to its value field.
 */
package app.core;

public final class ValueSelector extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final ValueSelector INSTANCE = new ValueSelector();

    public ValueSelector() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        CacheEntryHolder cacheEntryHolder = (CacheEntryHolder) obj;
        // A null argument fails this check before the field is read.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cacheEntryHolder, "it");
        return cacheEntryHolder.value;
    }
}
