/*
 * Process-wide singleton that logs each error and publishes banners through errorState, filtering
 * repeated no-internet banners by a flag and a five-second gap.
 */
package ru.renrevia.domain.error

import kotlin.time.Clock
import kotlinx.coroutines.flow.MutableStateFlow
import ru.renrevia.utils.logger.Log

object ErrorBannerManager {
    val errorState = MutableStateFlow<ErrorBannerData?>(null)

    /**
     * While true, every NoInternet request returns false; only NoInternet sets it, and this object
     * never resets it.
     */
    var isBannerShown = false
    var lastShownTime = 0L

    fun showError(error: ErrorBannerData): Boolean {
        Log.info("showError: $error")
        val now = Clock.System.now().toEpochMilliseconds()
        return when (error) {
            is ErrorBannerData.NoInternet -> {
                if (isBannerShown) return false // не показываем ещё один баннер об отсутствии интернета
                // Example: lastShownTime 10000 and now 14999 gives 4999, so the banner is dropped;
                // at 15000 it passes.
                if (now - lastShownTime < 5000) return false // не показываем чаще, чем раз в 5 сек

                isBannerShown = true
                lastShownTime = now
                errorState.value = error
                true
            }

            is ErrorBannerData.Informational,
            is ErrorBannerData.Unknown -> {
                // These types skip both checks and always replace the current state.
                errorState.value = error
                true
            }
        }
    }
}
