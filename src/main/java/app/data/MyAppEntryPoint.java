package app.data;

/**
 * Entry point whose call, once from the application's onCreate, injects the application.
 */
public interface MyAppEntryPoint {

  /**
   * Takes no argument; the implementation decides what it injects.
   */
  void injectMyApp();
}
