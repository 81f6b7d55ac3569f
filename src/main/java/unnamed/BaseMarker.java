/*
 * Adds no members of its own; any BaseMarker is simply also a Marker.
 */
package unnamed;

public interface BaseMarker extends Marker {}
