/*
 * Pairs a session configuration with a session store; both references are fixed at construction.
 */
package unnamed;

public final class SessionSettings {
   public final SessionConfig config;
   public final SessionStore store;

   public SessionSettings(SessionConfig config, SessionStore store) {
      this.config = config;
      this.store = store;
   }
}
