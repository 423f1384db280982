/*
 * Wraps a provider so its delegate runs at most once and all later calls get the cached result,
 * using double-checked locking. UNINITIALIZED marks the empty cache, and the delegate reference is
 * cleared once the result is stored.
 */
package app.di;

import javax.inject.Provider;

public final class Providers<T> implements Provider<T> {
    public static final Object UNINITIALIZED;

    static {
        UNINITIALIZED = new Object();
    }

    public volatile Object instance;

    public volatile Provider<T> delegate;

    /**
     * A provider that already caches is returned as is, so wrapping twice never adds a second
     * cache layer.
     */
    public static <P extends Provider<T>, T> Provider<T> ensureScoped(P p) {
        if (p instanceof Providers) {
            return p;
        }
        return new Providers<T>(p);
    }

    public Providers(Provider<T> delegate) {
        this.instance = Providers.UNINITIALIZED;
        this.delegate = delegate;
    }

    @Override
    public final T get() {
        Object instance;
        final Object current = this.instance;
        final Object uninitialized = Providers.UNINITIALIZED;
        instance = current;
        // Double-checked locking: the delegate is asked only once
        if (current == uninitialized) {
            synchronized (this) {
                instance = this.instance;
                if (instance == uninitialized) {
                    instance = this.delegate.get();
                    // If delegate.get() re-entered get on this same provider, that inner call has
                    // already filled instance, and a different outer result throws.
                    checkRecursion(this.instance, instance);
                    this.instance = instance;
                    // Dropping the delegate lets it be collected; once instance is set, the locked
                    // branch never runs again.
                    this.delegate = null;
                }
            }
        }
        return (T)instance;
    }

    public static void checkRecursion(final Object o, final Object o2) {
        if (o != Providers.UNINITIALIZED && o != o2) {
            throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + o + " & " + o2 + ". This is likely due to a circular dependency.");
        }
    }
}
