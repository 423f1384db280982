// Stand-in for a type of the ads SDK's internals (not served): only what app/ads calls.
package events;

public final class EventPayload {
    public final int kind;
    public final Object data;

    public EventPayload(int kind, Object data) {
        this.kind = kind;
        this.data = data;
    }
}
