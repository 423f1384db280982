package app.core;

public final class ValueSelector extends wa.h_2 implements va.l_2 {
    public static final ValueSelector INSTANCE = new ValueSelector();

    public ValueSelector() {
        super(1);
    }

    @Override
    public final Object e(Object obj) {
        // Unwraps a cache entry to its stored value.
        CacheEntryHolder cacheEntryHolder = (CacheEntryHolder) obj;
        wa.g_2.f(cacheEntryHolder, "it");
        return cacheEntryHolder.value;
    }
}
