// Stand-in for a type of the ads SDK's internals (not served): only what app/ads calls.
package app.ads.render;

/** The length a message is cut into: 4000 characters. */
public final class ChunkPolicy {
    public final int kind;
    public final int length = 4000;

    public ChunkPolicy(int kind) {
        this.kind = kind;
    }
}
