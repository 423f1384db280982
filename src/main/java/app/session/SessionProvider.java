package app.session;

import l5.i_2;

/**
 * Supplies a token, a flow that emits token values, and a way to ask for a refresh.
 */
public interface SessionProvider {
  public abstract java.lang.String getToken();

  public abstract i_2<java.lang.String> getTokenFlow();

  public abstract void refreshToken();
}
