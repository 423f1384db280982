package app.ui2;

/**
 * Something that can reload its contents on request.
 */
public interface Refreshable {
    void refresh();
}
