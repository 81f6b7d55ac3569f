/*
 * Gives a backend identifier string its own type, and toString names the wrapper.
 */
package unnamed

@JvmInline
value class CameraBackendId(val value: String) {
    override fun toString(): String = "CameraBackendId(value=$value)"
}
