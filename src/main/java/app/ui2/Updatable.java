package app.ui2;

/**
 * Something that can update its own state on request.
 */
public interface Updatable {
    void update();
}
