/*
 * Holds the Android implementations of platform services and registers them in a Koin module for
 * shared code. PlatformConfiguration only carries the instances. platformConfigurationModule puts
 * each one into a single definition, so every lookup returns the very object that was passed in.
 * equals treats two configurations as equal only when each service is the same instance and the
 * module lists are equal.
 */
package ru.renrevia.utils

import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module
import ru.renrevia.feature.core.domain.model.BasePlatformConfig
import ru.renrevia.feature.core.domain.push.ITokenRequester
import ru.renrevia.utils.buildConfig.IBuildConf
import ru.renrevia.utils.managers.barcodescanner.IBarcodeScanner
import ru.renrevia.utils.managers.contacts.IContactManager
import ru.renrevia.utils.managers.searchmanager.IYandexSearchManager
import ru.renrevia.utils.managers.speechrecognizer.ISpeechRecognizerManager
import ru.renrevia.androidApp.App
import ru.renrevia.androidApp.buildConfig.BuildConfigInfo
import ru.renrevia.androidApp.utils.maps.YandexSearchManager
import ru.renrevia.barcodescanner.BarcodeScanner
import ru.renrevia.config.PlatformConfig
import ru.renrevia.push.TokenRequester
import ru.renrevia.speechrecognizer.SpeechRecognizerManager
import ru.renrevia.utils.managers.contacts.ContactManager

class PlatformConfiguration(
    val context: App,
    val contactManager: ContactManager,
    val platformConfig: PlatformConfig,
    val tokenRequester: TokenRequester,
    val barcodeManager: BarcodeScanner,
    val voiceManager: SpeechRecognizerManager,
    val yandexSearchManager: YandexSearchManager,
    val additionalModules: List<Module>,
) {

    /**
     * This is always the one BuildConfigInfo object, so leaving it out of equals does not change
     * results, while hashCode and toString still include it.
     */
    private val buildConf = BuildConfigInfo

    /**
     * Services are compared by reference with ===, not by their own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlatformConfiguration) return false
        if (context !== other.context) return false
        if (contactManager !== other.contactManager) return false
        if (platformConfig !== other.platformConfig) return false
        if (tokenRequester !== other.tokenRequester) return false
        if (barcodeManager !== other.barcodeManager) return false
        if (voiceManager !== other.voiceManager) return false
        if (yandexSearchManager !== other.yandexSearchManager) return false
        return additionalModules == other.additionalModules
    }

    /**
     * Uses each field's hashCode, which stays consistent with equals because identical instances
     * hash alike.
     */
    override fun hashCode(): Int {
        var result = context.hashCode()
        result = 31 * result + buildConf.hashCode()
        result = 31 * result + contactManager.hashCode()
        result = 31 * result + platformConfig.hashCode()
        result = 31 * result + tokenRequester.hashCode()
        result = 31 * result + barcodeManager.hashCode()
        result = 31 * result + voiceManager.hashCode()
        result = 31 * result + yandexSearchManager.hashCode()
        result = 31 * result + additionalModules.hashCode()
        return result
    }

    override fun toString(): String {
        return "PlatformConfiguration(" +
                "context=$context, " +
                "buildConf=$buildConf, " +
                "contactManager=$contactManager, " +
                "platformConfig=$platformConfig, " +
                "tokenRequester=$tokenRequester, " +
                "barcodeManager=$barcodeManager, " +
                "voiceManager=$voiceManager, " +
                "yandexSearchManager=$yandexSearchManager, " +
                "additionalModules=$additionalModules" +
                ")"
    }
}

/**
 * The platform services of [config], each under the type the shared code asks Koin for.
 */
fun platformConfigurationModule(config: PlatformConfiguration): Module = module {
    // Makes the configuration itself resolvable as PlatformConfiguration, and the next line
    // registers the context under its App type.
    single { config }
    single { config.context }
    // BuildConfigInfo is bound directly, not taken from config.
    single<IBuildConf> { BuildConfigInfo }
    // One instance answers requests for both PlatformConfig and BasePlatformConfig.
    single { config.platformConfig } bind BasePlatformConfig::class
    // These are bound under their interface types only, so this module does not answer a request
    // for a concrete class such as ContactManager.
    single<IContactManager> { config.contactManager }
    single<ITokenRequester> { config.tokenRequester }
    single<IBarcodeScanner> { config.barcodeManager }
    single<ISpeechRecognizerManager> { config.voiceManager }
    single<IYandexSearchManager> { config.yandexSearchManager }
}
