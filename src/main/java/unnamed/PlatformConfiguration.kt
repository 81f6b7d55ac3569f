/*
 * Bundles the application object, build and update settings, platform services for contacts,
 * tokens, barcodes and dialogs, and an untyped list of additional modules.
 */
package unnamed

import ru.renrevia.androidApp.App

data class PlatformConfiguration(
    val context: App,
    val buildConf: BuildConf,
    val environmentConfig: UpdateConfig,
    val contactManager: ContactManager,
    val platformConfig: PlatformConfig,
    val tokenRequester: TokenApi,
    val barcodeManager: BarcodeManager,
    val voiceManager: DialogRouter,
    val yandexSearchManager: YandexSearchManager,
    val additionalModules: List<*>
)
