/*
 * Exposes a token as a current value and a flow, with refresh.
 */
package app.session;

import kotlinx.coroutines.flow.Flow;

public interface SessionProvider {
  public abstract java.lang.String getToken();

  public abstract Flow<java.lang.String> getTokenFlow();

  public abstract void refreshToken();
}
