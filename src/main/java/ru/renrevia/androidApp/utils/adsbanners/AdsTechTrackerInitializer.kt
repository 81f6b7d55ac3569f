/*
 * Builds tracker options from fixed bundle and partner values, the current user session id and an
 * endpoint URL. It then initializes the tracking SDK with them and registers the tracker, wrapped
 * in AdsTrackerImpl, with LordeniaServices.
 */
package ru.renrevia.androidApp.utils.adsbanners

import ru.renrevia.analytics.engines.AdsTrackerImpl
import ru.renrevia.BuildKonfig
import ru.renrevia.ktor.UserSessionId
import ru.renrevia.utils.services.LordeniaServices

import tech.belbedex.tracking_sdk.api.TechTracker
import tech.belbedex.tracking_sdk.api.TrackerOptions

class AdsTechTrackerInitializer : IAdsTechTrackerInitializer {

    private val bundle = "ru.renrevia"
    private val partnerId = "PARTNER_ID"
    /**
     * Re-evaluated on each access: the renrevia.trackerUrl system property wins; otherwise
     * BuildKonfig.baseUrl with /event/ appended is used.
     */
    private val baseUrl get() = System.getProperty("renrevia.trackerUrl") ?: "${BuildKonfig.baseUrl}/event/"

    override fun initTechTracker() {

        val sessionId = UserSessionId.sessionId ?: ""

        val trackerOptions = TrackerOptions(
            bundle = bundle,
            partnerId = partnerId,
            sessionId = sessionId,
            endpointUrl = baseUrl,
            debugMode = false
        )

        // If initialization throws, the exception is discarded and no tracker is registered.
        try {
            val techTracker = TechTracker.initialize(trackerOptions)
            LordeniaServices.adsTechTracker.setTechTracker(AdsTrackerImpl().apply {
                setTechTracker(techTracker)
            })
        } catch (e: Exception) { }
    }
}
