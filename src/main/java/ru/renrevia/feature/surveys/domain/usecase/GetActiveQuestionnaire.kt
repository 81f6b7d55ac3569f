package ru.renrevia.feature.surveys.domain.usecase

import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import ru.renrevia.feature.core.data.datasource.IAppDataStore
import ru.renrevia.feature.core.domain.model.GlobalDataContext
import ru.renrevia.feature.core.domain.usecase.UseCase
import ru.renrevia.feature.surveys.data.model.KtorQuestionnaireFindActiveResponse
import ru.renrevia.feature.surveys.domain.repository.ISurveyRepository
import androidx.datastore.preferences.core.longPreferencesKey

/**
 * Use case для получения активной анкеты.
 *
 * Проверяет авторизацию пользователя и дату последнего запрета показа анкет.
 * Если прошло не более года с момента запрета — возвращает ошибку.
 *
 * @param surveyRepository Репозиторий анкетирования.
 * @param appDataStore DataStore для хранения даты запрета.
 */
class GetActiveQuestionnaire(
    private val surveyRepository: ISurveyRepository,
    private val appDataStore: IAppDataStore,
) : UseCase<String, Result<KtorQuestionnaireFindActiveResponse>> {

    /**
     * Загружает активную анкету.
     *
     * @param params Параметр, передаваемый в репозиторий.
     * @return [Result] с данными анкеты при успехе.
     */
    @OptIn(ExperimentalTime::class)
    override suspend fun invoke(params: String): Result<KtorQuestionnaireFindActiveResponse> {
        // Login is checked first, so a logged-out user fails without reading the store or calling
        // the repository.
        if (!GlobalDataContext.isUserLoggedIn) return Result.failure(Exception("User not logged in"))

        // The default 0L means no restriction was stored, which skips the time check below.
        val passedTime = appDataStore.getValue(longPreferencesKey("Questionnaire_Restriction_Date_Key"), 0L)
        // This is wall-clock time, so changing the device clock moves the restriction window.
        val currentTime = Clock.System.now().toEpochMilliseconds()

        // 31 536 000 000 мс — один год (365 дней)
        if (passedTime != 0L && (currentTime - passedTime) <= 31_536_000_000L) {
            // The bound is inclusive. If the stored time is t, loading fails up to t + 31 536 000
            // 000 ms and is allowed one millisecond later.
            return Result.failure(Exception("Questionnaire restriction date not reached"))
        }
        return surveyRepository.getActiveQuestionnaire(params)
    }
}
