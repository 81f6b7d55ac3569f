/*
 * Builds the user agent text from the injected platform and build settings plus the OS release and
 * screen density. The object takes both settings from Koin when it is first touched, so Koin must
 * be started before any call. The OS version and density are read on the first buildUserAgent call
 * and reused afterwards.
 */
package ru.renrevia.ktor.userAgentInfo

import org.koin.core.component.KoinComponent
import org.koin.core.component.get

import ru.renrevia.feature.core.domain.model.BasePlatformConfig
import ru.renrevia.feature.core.domain.model.PlatformTypeEnum
import ru.renrevia.utils.buildConfig.IBuildConf

object UserAgent : KoinComponent {
    private val platformConfig: BasePlatformConfig = get()
    private val buildConf: IBuildConf = get()

    private val productToken = "renrevia/"
    private val versionLabel = "Ver"
    private val densityLabel = "Density"
    /**
     * Lazy, so VersionOS is created on the first build only, and each later call reuses the same
     * value.
     */
    private val versionLazy = lazy {
        val version = VersionOS()
        version.releaseVersion
    }
    private val densityLazy = lazy {
        val density = Density()
        density.density
    }

    /**
     * Example result: "android_renrevia/<baseUrl> (<name>, Ver 14, Density 2.75, <versionName>)".
     */
    fun buildUserAgent(): String {
        // Exhaustive over the enum, so adding a platform type fails to compile until it gets a
        // prefix here.
        val token = when (platformConfig.platformType) {
            PlatformTypeEnum.GOOGLE -> "android_"
            PlatformTypeEnum.HMS -> "huawei_"
            // iOS adds no prefix, so the string starts directly with "renrevia/".
            PlatformTypeEnum.IOS -> {
                ""
            }
        }
        return buildString {
            append(token + productToken)
            append(buildConf.baseUrl)
            append(" (")
            append(platformConfig.name)
            append(", $versionLabel ${versionLazy.value}")
            append(", $densityLabel ${densityLazy.value}")
            // Also closes the parenthesis opened after the base URL.
            append(", ${buildConf.versionName})")
        }
    }
}
