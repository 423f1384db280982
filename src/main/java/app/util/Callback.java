/*
 * Action interface with no arguments whose single run method returns nothing.
 */
package app.util;

public interface Callback { void run(); }
