/*
 * Initializes the advertising SDK with the store page URL, the current session id and a single
 * endpoint used for both banner and product creatives. Then it registers an AdsTechAdvertising
 * instance with LordeniaServices. The endpoint comes from the renrevia.adsUrl system property when
 * set, otherwise from BuildKonfig.baseUrl with /m_v1/ appended.
 */
package ru.renrevia.androidApp.utils.adsbanners

import ru.renrevia.BuildKonfig
import ru.renrevia.ktor.UserSessionId
import ru.renrevia.utils.AdsTechAdvertising
import ru.renrevia.utils.services.LordeniaServices

import tech.belbedex.advertisingsdk.api.remoteconfig.CoreDestination
import tech.belbedex.advertisingsdk.api.remoteconfig.InitConfig

class TechAdvertising : ITechAdvertising {

    private val androidStoreUrl = "https://play.google.com/store/apps/details?id=ru.renrevia"
    private val baseUrl get() = System.getProperty("renrevia.adsUrl") ?: "${BuildKonfig.baseUrl}/m_v1/"

    override fun initTechAdvertising() {

        val sessionId = UserSessionId.sessionId ?: ""

        tech.belbedex.advertisingsdk.api.TechAdvertising.init(
            storeUrl = androidStoreUrl,
            sessionId = sessionId,
            debugMode = false,
            initConfig = InitConfig(CoreDestination(bannerCreativeUrl = baseUrl, productCreativeUrl = baseUrl)),
        )

        LordeniaServices.adsTechAdvertising.setTechAdvertising(AdsTechAdvertising())
    }
}
