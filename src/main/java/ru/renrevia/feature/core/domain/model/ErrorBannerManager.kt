package ru.renrevia.feature.core.domain.model

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlin.time.Clock
import ru.renrevia.utils.logger.Log

object ErrorBannerManager {

    /** Callers written against a held instance reach the object through this. */
    val instance: ErrorBannerManager get() = this

    internal val errorFlow = MutableStateFlow<ErrorBannerData?>(null)
    val errors: StateFlow<ErrorBannerData?> = errorFlow.asStateFlow()

    internal var lastNoInternetTime = 0L
    internal var noInternetShown = false

    /**
     * @param data - данные для показа баннера
     *
     * @return true - можно показывать баннер, иначе нет
     */
    fun showError(data: ErrorBannerData): Boolean {
        Log.log("showError: $data")

        // Milliseconds since the epoch, compared with lastNoInternetTime below.
        val now = Clock.System.now().toEpochMilliseconds()

        when(data) {
            is ErrorBannerData.NoInternet -> {
                // noInternetShown is reset only when the main activity is destroyed, so until then only the first NoInternet is emitted and
                // later ones return false.
                if (!noInternetShown && now - lastNoInternetTime >= 5000) {
                    lastNoInternetTime = now
                    noInternetShown = true
                } else return false
            }
            is ErrorBannerData.Informational, is ErrorBannerData.Unknown -> Unit
        }

        // Informational and Unknown always reach the flow; an equal value is not re-emitted by
        // StateFlow.
        errorFlow.value = data
        return true
    }
}
