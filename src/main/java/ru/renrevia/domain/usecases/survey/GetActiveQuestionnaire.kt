package ru.renrevia.domain.usecases.survey

import androidx.datastore.preferences.core.longPreferencesKey
import java.util.concurrent.TimeUnit
import kotlin.time.Clock
import ru.renrevia.feature.core.data.datasource.IAppDataStore
import ru.renrevia.data.survey.models.KtorQuestionnaireFindActiveResponse
import ru.renrevia.feature.core.domain.model.GlobalDataContext
import ru.renrevia.domain.survey.ISurveyRepository
import ru.renrevia.domain.usecases.UseCase

/**
 * A questionnaire that must not be shown comes back as a failure, while a success may still carry
 * a null response.
 */
class GetActiveQuestionnaire(
    private val surveyRepository: ISurveyRepository,
    private val dataStore: IAppDataStore
) : UseCase<String, Result<KtorQuestionnaireFindActiveResponse?>> {

    /**
     * The page name is also the session cache key for the shown flag. The cheap local checks run
     * first, so the repository is called only when all of them pass.
     */
    override suspend fun invoke(pageName: String): Result<KtorQuestionnaireFindActiveResponse?> {
        /**
         * если пользователь не авторизован, то нельзя показывать опросы
         */
        if (!GlobalDataContext.isUserLoggedIn()) {
            return Result.failure(Exception("User not logged in"))
        }

        /**
         * если опрос уже был показан на это странице в текущей сессии, то его нельзя показывать.
         */
        val isShown = GlobalDataContext.cache[pageName] as Boolean?
        if (isShown == true) {
            return Result.failure(Exception("Questionnaire already shown"))
        }
        /**
         * ТЕХНИЧ - Опросы не должны показываться, если после предыдущей реакции на опрос прошло < 1 года
         */
        val userRestrictionDateKey = longPreferencesKey("Questionnaire_Restriction_Date_Key")
        val restrictionDate = dataStore.getValue(userRestrictionDateKey, 0L)
        val currentTime = Clock.System.now().toEpochMilliseconds()

        // Zero means no earlier reaction. A year is taken as 365 days, or 31,536,000,000 ms. The
        // comparison is strict, so a reaction exactly 365 days ago still blocks.
        return if (restrictionDate == 0L || currentTime - restrictionDate > TimeUnit.DAYS.toMillis(365)) {
            surveyRepository.getActiveQuestionnaire(pageName)
        } else {
            Result.failure(Exception("Questionnaire restriction date not reached"))
        }
    }

}
