/*
 * Annotation with no elements; without a retention annotation Java keeps it at class retention.
 */
package unnamed;

public @interface Marker {
}
