package ru.renrevia.androidApp.utils.adsbanners

import ru.renrevia.analytics.engines.AdsTrackerImpl
import ru.renrevia.ktor.UserSessionId
import ru.renrevia.utils.services.LordeniaServices

import tech.belbedex.tracking_sdk.api.TechTracker
import tech.belbedex.tracking_sdk.api.TrackerOptions

class AdsTechTrackerInitializer : IAdsTechTrackerInitializer {

    private val bundle = "ru.renrevia"
    private val partnerId = "PARTNER_ID"
    private val baseUrl = "https://tracker.example/event/"

    override fun initTechTracker() {

        // With no session yet, the tracker is given an empty uid instead of waiting for one.
        val sessionId = UserSessionId.sessionId ?: ""

        val trackerOptions = TrackerOptions(
            bundle = bundle,
            partnerId = partnerId,
            uid = sessionId,
            baseUrl = baseUrl,
            debug = false
        )

        // If initialization throws, the error is swallowed and the shared adsTechTracker keeps its
        // previous value.
        try {
            val techTracker = TechTracker.initialize(trackerOptions)
            LordeniaServices.adsTechTracker.techTracker = AdsTrackerImpl().apply {
                this.techTracker = techTracker
            }
        } catch (e: Exception) { }
    }
}
