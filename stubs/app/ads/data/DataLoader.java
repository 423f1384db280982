// Stand-in for a type of the ads SDK's internals (not served): only what app/ads calls.
package app.ads.data;

public class DataLoader {
    public DataLoader(Object a, Object b, Object c, int kind) {}
}
