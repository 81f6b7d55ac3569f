package ru.renrevia.feature.core.domain.model

import ru.renrevia.feature.core.data.model.DeviceTypeEnum

/**
 * Implemented per platform; setDimensions passes in width and height.
 */
abstract class BasePlatformConfig {
    abstract fun getPlatformType(): PlatformTypeEnum

    abstract fun getDeviceType(): DeviceTypeEnum

    abstract fun isTablet(): Boolean

    abstract fun getName(): String

    abstract fun setDimensions(width: Int, height: Int)
}
