/*
 * Opens a suggestions screen after a qualifying product is added, at most about once a week. A
 * qualifying event takes the mutex without waiting and launches a background coroutine that hands
 * the dialog orchestrator a priority, a canShow check and an onShow action. The canShow check
 * requires the stored last-show time to be over a week away and the use case to return a non-empty
 * list. The onShow action saves the current time and then navigates. The mutex is released in
 * finally, so events arriving mid-flow are dropped, not queued.
 */
package ru.renrevia.utils.services

import androidx.datastore.preferences.core.longPreferencesKey
import kotlin.math.abs
import kotlin.time.Clock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import ru.renrevia.feature.core.data.datasource.IAppDataStore
import ru.renrevia.feature.core.domain.model.AnalyticsInfoPages
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.maybeinteresting.domain.usecase.GetMayBeInterestingUseCase
import ru.renrevia.feature.maybeinteresting.domain.usecase.MayBeInterestingParams

class MayBeInterestingService(
    private val useCase: GetMayBeInterestingUseCase,
    private val dataStore: IAppDataStore,
    private val dialogOrchestrator: IDialogOrchestrationService,
) : IMayBeInterestingService {
    /**
     * The SupervisorJob keeps one failed launch from cancelling the scope, so later events can
     * still start flows.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val mutex = Mutex()

    companion object {
        // One week
        private const val DELTA_DATE_MS = 1000L * 60 * 60 * 24 * 7
        private val LAST_SHOW_DATE = longPreferencesKey("MAY_BE_INTERESTING_KEY")
    }

    override fun onProductAdded(type: Int, subType: Int, query: String?, pages: AnalyticsInfoPages) {
        // Any pair other than type 1 with subType 1 is ignored.
        if (1 != type || 1 != subType) return

        // Only one check/show flow runs at a time
        if (mutex.tryLock()) {
            scope.launch {
                try {
                    dialogOrchestrator.showDialogAndAwait(
                        priority = DialogPriority.MAY_BE_INTERESTING,
                        canShow = {
                            if (!isDateAskExpired())
                                return@showDialogAndAwait false

                            return@showDialogAndAwait loadAndCache(pages, query)
                        },
                        onShow = {
                            dataStore.saveValue(
                                key = LAST_SHOW_DATE,
                                value = Clock.System.now().toEpochMilliseconds(),
                            )

                            CommonNavigator.navigate(
                                route = Route.MayBeInteresting(
                                    place = pages,
                                ),
                                shouldClearBackStack = false
                            )
                        }
                    )
                } finally {
                    // Without this unlock, an exception or cancellation would leave the lock held
                    // and block every later event.
                    mutex.unlock()
                }
            }
        }
    }

    private suspend fun isDateAskExpired(): Boolean {
        val lastShowDate = dataStore.getValue(
            key = LAST_SHOW_DATE,
            defaultValue = 0L
        )

        val delta = Clock.System.now().toEpochMilliseconds() - lastShowDate
        // With no saved value the default 0L gives a delta of the whole epoch time, so the check
        // passes; a saved time 500 ms short of a week ago gives false.
        return abs(delta) > DELTA_DATE_MS
    }

    private suspend fun loadAndCache(pages: AnalyticsInfoPages, query: String?): Boolean {
        val params = MayBeInterestingParams(
            screenName = query,
            analyticsInfoPages = pages,
        )

        // A failed result, null data or an empty list all return false.
        val result = useCase.invoke(params).getOrNull()?.data ?: return false
        return result.isNotEmpty()
    }
}
