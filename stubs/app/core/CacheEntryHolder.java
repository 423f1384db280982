// Stand-in for a library's cache entry whose stored value ValueSelector unwraps.
package app.core;

public class CacheEntryHolder {
    public Object value;
}
