/*
 * Offers a pharmacy-order review prompt at most once per calendar day: showStartupDialog hands
 * canShow and onShow to the dialog orchestrator under the PHARMACY_REVIEW priority. canShow needs
 * a logged-in user, a stored day-of-year other than today's and a repository entry awaiting
 * review. onShow stores today's day-of-year and opens that entry's review screen, querying the
 * repository again.
 */
package ru.renrevia.utils.services

import androidx.datastore.preferences.core.intPreferencesKey
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import kotlin.time.Clock
import ru.renrevia.feature.core.data.datasource.IAppDataStore
import ru.renrevia.feature.core.domain.model.GlobalDataContext
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.core.domain.repository.IAutoDestRepository

internal class PharmacyReviewBeggarService(
    private val autoDestRepository: IAutoDestRepository,
    private val dataStore: IAppDataStore,
    private val dialogOrchestrator: IDialogOrchestrationService,
) : IStartupDialogService {

    override fun showStartupDialog() {
        dialogOrchestrator.showDialog(
            priority = DialogPriority.PHARMACY_REVIEW,
            canShow = ::canShow,
            onShow = ::onShow,
        )
    }

    suspend fun canShow(): Boolean {
        if (!GlobalDataContext.isUserLoggedIn) return false
        val dayOfYear = Clock.System.now()
            .toLocalDateTime(TimeZone.currentSystemDefault())
            .date.dayOfYear
        // Not shown again on the day it was last shown
        val lastRatedDay = runCatching {
            dataStore.getValue(intPreferencesKey("prefs_auto_dest_rated_day"), -1)
        }.getOrDefault(-1)
        // Only the day-of-year is compared, so day 40 stored last year also blocks day 40 this
        // year.
        if (lastRatedDay == dayOfYear) return false
        val autoDestId = autoDestRepository.getAutoDestAwaitingReview().getOrNull()?.autoDestId
        return autoDestId != null
    }

    suspend fun onShow() {
        val dayOfYear = Clock.System.now()
            .toLocalDateTime(TimeZone.currentSystemDefault())
            .date.dayOfYear
        // The day is saved before the lookup, so it is marked even when no entry is found and
        // nothing opens.
        dataStore.saveValue(intPreferencesKey("prefs_auto_dest_rated_day"), dayOfYear)
        val autoDestId = autoDestRepository.getAutoDestAwaitingReview().getOrNull()?.autoDestId
        if (autoDestId != null) {
            CommonNavigator.navigate(
                Route.PharmacyReview(autoDestId = autoDestId, openingSourceKey = ""),
                shouldClearBackStack = false
            )
        }
    }
}
