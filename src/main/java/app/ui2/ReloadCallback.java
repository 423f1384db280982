package app.ui2;

/**
 * Callback for asking an owner to load its data again.
 */
public interface ReloadCallback {
    void reload();
}
