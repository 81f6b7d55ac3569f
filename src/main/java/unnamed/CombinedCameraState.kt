package unnamed

/**
 * Состояние камеры вместе с возможной ошибкой
 *
 * @property [state] Состояние камеры
 * @property [error] Ошибка получения состояния камеры
 */
data class CombinedCameraState(
    val state: CameraStatus,
    val error: CameraStatusError? = null
)
