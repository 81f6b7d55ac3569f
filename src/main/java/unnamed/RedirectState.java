/*
 * Enumerates four redirect states: None, Cancelled, Redirected, RedirectCancelled.
 */
package unnamed;

public enum RedirectState {
   None,
   Cancelled,
   Redirected,
   RedirectCancelled;
}
