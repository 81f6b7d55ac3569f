/*
 * Wraps a camera identifier string and rejects blank values at construction.
 */
package unnamed

@JvmInline
value class CameraId(val id: String) {
    init {
        require(id.isNotBlank()) { "CameraId cannot be null or blank!" }
    }

    override fun toString(): String = "CameraId-$id"
}
