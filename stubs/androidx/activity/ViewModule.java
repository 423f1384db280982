// Stand-in for a type of the ads SDK's internals (not served): only what app/ads calls.
package androidx.activity;

public class ViewModule {
    public static Object clockFactory, nameFactory;
}
