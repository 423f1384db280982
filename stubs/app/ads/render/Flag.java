// Stand-in for a type of the ads SDK's internals (not served): only what app/ads calls.
package app.ads.render;

/** A flag holding its value; read() returns it. */
public final class Flag {
    public volatile Object value;

    public Flag(Object value) {
        this.value = value;
    }

    public Object read() {
        return value;
    }
}
