package unnamed

/**
 * Result of opening a camera.
 *
 * @property cameraState The resulting [CameraState], if any.
 * @property errorCode The [ErrorCode], if any.
 */
data class OpenCameraResult(val cameraState: CameraState? = null, val errorCode: ErrorCode? = null)
