package app.data;

/**
 * Called once from the application's onCreate to initialize the component.
 */
public interface AppComponentCallback {

  void initialize();
}
