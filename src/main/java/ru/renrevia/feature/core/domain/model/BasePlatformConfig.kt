/*
 * Declares what each platform supplies: platform and device type, a tablet check, a name and a
 * dimension setter.
 */
package ru.renrevia.feature.core.domain.model

import ru.renrevia.feature.core.data.model.DeviceTypeEnum

abstract class BasePlatformConfig {
    abstract val platformType: PlatformTypeEnum

    abstract val deviceType: DeviceTypeEnum

    abstract fun isTablet(): Boolean

    abstract val name: String

    abstract fun setDimensions(width: Int, height: Int)
}
