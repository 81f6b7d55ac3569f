/*
 * Counts down one-second ticks while a logged-in user's gender or birth date is missing, then asks
 * the dialog orchestrator to navigate to the prompt route. onScreenTypeChanged decides whether to
 * count: it resets the tick count when the screen type changes, sets the limit and starts only if
 * no instant is stored under the preferences key or that instant lies at least 7 days away.
 * tickCount and maxTicks are shared by all launched blocks and survive cancellation, so a
 * restarted countdown resumes where it stopped. onDestroy cancels every job and clears the
 * counters.
 */
package ru.renrevia.utils.services

import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.datetime.TimeZone
import kotlinx.datetime.daysUntil
import kotlin.math.abs
import kotlin.time.Clock
import kotlin.time.Duration.Companion.seconds
import kotlin.time.ExperimentalTime
import kotlin.time.Instant

import ru.renrevia.feature.core.data.datasource.IAppDataStore
import ru.renrevia.feature.core.data.model.GenderEnum
import ru.renrevia.feature.core.domain.model.GlobalDataContext
import ru.renrevia.feature.core.domain.model.UserPreferencesModel
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.profile.data.datasource.UserPreferencesDataSource

@OptIn(ExperimentalTime::class)
class GenderBirthdayBeggarService (
    val userPreferencesDataSource: UserPreferencesDataSource,
    val appDataStore: IAppDataStore,
    val dialogOrchestrationService: IDialogOrchestrationService
): IGenderBirthdayBeggarService {

    /**
     * Parallelism of one makes launched blocks that change tickCount and maxTicks run one at a
     * time, and SupervisorJob keeps a failing child from cancelling the scope.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default.limitedParallelism(1))
    var timerJob: Job? = null
    var maxTicks = 50
    var tickCount = 0
    var screenType = ScreenTypeEnum.Main

    override fun onScreenTypeChanged(screenTypeEnum: ScreenTypeEnum?) {
        if (screenType != screenTypeEnum)
            scope.launch { tickCount = 0 }
        // A null argument keeps the current screen type.
        screenType = screenTypeEnum ?: screenType
        if (!GlobalDataContext.isUserLoggedIn)
            return
        scope.launch {
            val userPreferences = userPreferencesDataSource.getUserPreferences()
            if (isGenderAndBirthdayFilled(userPreferences)) {
                cancelTimer()
                return@launch
            }
            maxTicks = if (screenType == ScreenTypeEnum.Main) 50 else 10
            val gender = appDataStore.getValue(stringPreferencesKey("genderBirthdayBeggarKey"), "")
            if (gender.isNullOrEmpty()) {
                startTimer()
            } else {
                val dateNow = Clock.System.now()
                // Таймер запускается, если с сохранённой даты прошло не меньше 7 дней
                val days = try {
                    val date = Instant.parse(gender)
                    // abs lets a future-dated stored instant count too; an instant saved 10 days
                    // ago gives 10, which starts the timer.
                    abs(date.daysUntil(dateNow, TimeZone.currentSystemDefault()))
                } catch (e: Exception) {
                    // An unparseable stored value leaves the timer off.
                    return@launch
                }
                if (days >= 7)
                    startTimer()
            }
        }
    }

    override fun cancelTimer() {
        timerJob?.cancel()
    }

    private fun startTimer() {
        timerJob?.cancel()
        // A full run on Main leaves tickCount at 51, which exceeds 50, so it does not restart
        // until the screen type changes and resets the count.
        if (tickCount > maxTicks)
            return
        timerJob = scope.launch {
            // Resumes from tickCount: cancelled at 20 on Main, a restart runs ticks 20 to 50, 31
            // seconds.
            for (tick in tickCount..maxTicks) {
                delay(1.seconds)
                tickCount++
                if (tick == maxTicks) {
                    val userPreferences = userPreferencesDataSource.getUserPreferences()
                    if (isGenderAndBirthdayFilled(userPreferences)) {
                        cancelTimer()
                        return@launch
                    }
                    dialogOrchestrationService.showDialogAndAwait(
                        priority = DialogPriority.GENDER_BIRTHDAY,
                        canShow = { true },
                        onShow = { CommonNavigator.navigate( Route.GenderBirthdayBeggar, false) }
                    )
                }
            }
        }
    }

    override fun onDestroy() {
        timerJob?.cancel()
        timerJob = null
        tickCount = 0
        // After this cleanup a Search screen is re-evaluated as Main, which resets tickCount and
        // sets maxTicks back to 50 in a new block.
        maxTicks = 0
        scope.coroutineContext[Job]?.children?.forEach { it.cancel() }
        if (screenType == ScreenTypeEnum.Search)
            onScreenTypeChanged(ScreenTypeEnum.Main)
    }

    companion object {
        /**
         * True only for Female or Male together with a non-empty birth date.
         */
        fun isGenderAndBirthdayFilled(userPreferences: UserPreferencesModel): Boolean =
            userPreferences.gender in listOf(GenderEnum.Female, GenderEnum.Male) && ! userPreferences.birthDate.isNullOrEmpty()
    }
}
