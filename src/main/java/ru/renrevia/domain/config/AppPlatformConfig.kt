package ru.renrevia.domain.config

import android.content.Context
import ru.renrevia.androidApp.utils.isNightMode
import ru.renrevia.domain.core.DeviceScreenSizeTypeEnum
import ru.renrevia.feature.core.domain.model.BasePlatformConfig
import ru.renrevia.feature.core.domain.push.IPushTokenProvider

/**
 * The older layers' platform settings, answered by the live program: the platform, device id and
 * screen size of its platform config, the push token its token provider holds, the app's
 * installer and the night mode the app shows.
 */
class AppPlatformConfig(
    private val context: Context,
    private val platformConfig: BasePlatformConfig,
    private val pushTokenProvider: IPushTokenProvider,
) : IPlatformConfig {
    override val themeMode: ThemeModeEnum
        get() = if (context.isNightMode()) ThemeModeEnum.DarkTheme else ThemeModeEnum.LightTheme

    override var pushToken: String
        get() = pushTokenProvider.tokenFlow.value.orEmpty()
        set(value) = pushTokenProvider.setToken(value)

    override val platformType get() = platformConfig.platformType

    override val deviceId: String get() = platformConfig.name

    @Suppress("DEPRECATION")
    override val installerName: String
        get() = context.packageManager.getInstallerPackageName(context.packageName).orEmpty()

    override val deviceScreenSizeType: DeviceScreenSizeTypeEnum
        get() = DeviceScreenSizeTypeEnum.valueOf(platformConfig.deviceType.name)
}
