/*
 * Offers a product review prompt at most once per 24 hours: showStartupDialog passes canShow and
 * onShow to the dialog orchestrator under the PRODUCT_REVIEW priority. canShow checks login and
 * the stored last-shown epoch millis, then fetches reviewable items and stores them in the
 * repository. onShow records the current time and opens the review screen.
 */
package ru.renrevia.utils.services

import androidx.datastore.preferences.core.longPreferencesKey
import kotlin.time.Clock
import ru.renrevia.data.userreviews.model.toItemsForReviewItem
import ru.renrevia.domain.userreviews.IUserReviewsRepository
import ru.renrevia.feature.core.data.datasource.IAppDataStore
import ru.renrevia.feature.core.domain.model.GlobalDataContext
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route

class ProductReviewBeggarService(
    private val userReviewsRepository: IUserReviewsRepository,
    private val dataStore: IAppDataStore,
    private val dialogOrchestrator: IDialogOrchestrationService
) : IStartupDialogService {

    companion object {
        private const val SHOW_INTERVAL_MS = 24 * 60 * 60 * 1000L // 24 часа
    }

    override fun showStartupDialog() {
        dialogOrchestrator.showDialog(
            priority = DialogPriority.PRODUCT_REVIEW,
            canShow = ::canShow,
            onShow = ::onShow
        )
    }

    suspend fun canShow(): Boolean {
        if (!GlobalDataContext.isUserLoggedIn) return false

        val lastShown = dataStore.getValue(longPreferencesKey("product_review_beggar_last_shown"), 0L)
        // 0 is the default for a missing value, meaning never shown, so the interval check is
        // skipped.
        if (lastShown > 0L) {
            val now = Clock.System.now().toEpochMilliseconds()
            // Because of <=, exactly 24 hours later (a difference of 86,400,000) is still blocked,
            // and a clock set back gives a negative difference that also blocks.
            if (now - lastShown <= SHOW_INTERVAL_MS) return false
        }

        val page = userReviewsRepository.setReviewRepresentative(true).getOrNull() ?: return false
        val reviews = page.data?.map {
            it.toItemsForReviewItem()
        } ?: emptyList()
        if (reviews.isEmpty()) return false
        // Items are stored as a side effect of the check, so a true result leaves them saved
        // whether or not onShow follows.
        userReviewsRepository.saveReviews(reviews)
        return true
    }

    suspend fun onShow() {
        val now = Clock.System.now().toEpochMilliseconds()
        dataStore.saveValue(longPreferencesKey("product_review_beggar_last_shown"), now)
        CommonNavigator.navigate(
            Route.ProductReviewBeggar(
                null,
                null
            ),
            shouldClearBackStack = false
        )
    }
}
