/*
 * Holds a latitude and longitude pair, either of which may be null.
 */
package unnamed

data class PointModel(
    val latitude: Double?,
    val longitude: Double?
)
