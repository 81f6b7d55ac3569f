/*
 * Declares the device and platform settings the app reads, plus platform type checks for this
 * interface and for BasePlatformConfig.
 */
package ru.renrevia.domain.config

import ru.renrevia.domain.core.DeviceScreenSizeTypeEnum
import ru.renrevia.feature.core.domain.model.BasePlatformConfig
import ru.renrevia.feature.core.domain.model.PlatformTypeEnum

interface IPlatformConfig {
    val themeMode: ThemeModeEnum
    var pushToken: String
    val platformType: PlatformTypeEnum
    val deviceId: String
    val installerName: String
    val deviceScreenSizeType: DeviceScreenSizeTypeEnum
}

/**
 * Firebase analytics counts as present only for GOOGLE and IOS, so HMS and any other type return
 * false.
 */
fun IPlatformConfig.hasFirebaseAnalytics() = platformType.run { this == PlatformTypeEnum.GOOGLE || this == PlatformTypeEnum.IOS }
val IPlatformConfig.isGoogle get() = platformType == PlatformTypeEnum.GOOGLE
val IPlatformConfig.isHuawei get() = platformType == PlatformTypeEnum.HMS
val BasePlatformConfig.isGoogle get() = platformType == PlatformTypeEnum.GOOGLE
val BasePlatformConfig.isHuawei get() = platformType == PlatformTypeEnum.HMS
