/*
 * Marks an EventSource subtype without adding any members.
 */
package unnamed;

public interface ScopeMarker extends EventSource {
}
