/*
 * Holds a non-empty list of camera ids and an optional compat id; toString adds the compat id only
 * when it is non-null.
 */
package unnamed

data class CameraIdentifier(
        @JvmField val cameraIds: ArrayList<String>,
        @JvmField val compatId: CameraCompatId?) {

    init {
        require(!cameraIds.isEmpty()) { "Camera ID set cannot be empty." }
    }

    val internalId: String
        get() {
            // Throws when more than one id is held, e.g. two ids make this getter fail.
            check(cameraIds.size == 1) { "getInternalId() is only available for single-camera identifiers." }
            return cameraIds.first()
        }

    override fun toString(): String = "CameraIdentifier{cameraIds=${cameraIds.joinToString(",")}${compatId?.let<Any?, String> { ", compatId=$it" } ?: ""}}"

    }
