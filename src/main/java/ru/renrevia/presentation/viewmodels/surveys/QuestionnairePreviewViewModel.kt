/*
 * Drives a survey preview dialog whose navigation route supplies the question to show and the
 * questionnaire id to open. Each screen event either opens that questionnaire, records the skip
 * time and closes, or simply closes.
 */
package ru.renrevia.presentation.viewmodels.surveys

import androidx.datastore.preferences.core.longPreferencesKey
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import kotlinx.coroutines.launch
import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import org.kodein.di.instance
import ru.renrevia.feature.core.data.datasource.IAppDataStore
import ru.renrevia.di.Inject
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.domain.survey.models.QuestionnairePreviewScreenAction
import ru.renrevia.domain.survey.models.QuestionnairePreviewScreenEvent
import ru.renrevia.domain.survey.models.QuestionnairePreviewScreenViewState
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

class QuestionnairePreviewViewModel(
    saveStateHandle: SavedStateHandle
) : BaseSharedViewModel<QuestionnairePreviewScreenViewState, QuestionnairePreviewScreenAction, QuestionnairePreviewScreenEvent>(
    initialState = QuestionnairePreviewScreenViewState()
) {
    private val dataStore: IAppDataStore = Inject.directDI.instance()
    /**
     * Decoded from the saved navigation arguments, so this view model must be reached through
     * Route.QuestionnairePreview, and init reads it right after.
     */
    private val route = saveStateHandle.toRoute<Route.QuestionnairePreview>()

    init {
        // Replaces only the question field of the initial state, once, at construction.
        updateState(state.value.copy(question = route.question))
    }

    @OptIn(ExperimentalTime::class)
    fun handleViewEvent(viewEvent: QuestionnairePreviewScreenEvent) {
        when (viewEvent) {
            QuestionnairePreviewScreenEvent.OpenQuestionnaire -> {
                // Opens the full questionnaire named by the route's id.
                CommonNavigator.navigate(Route.Questionnaire(route.questionnaireId), true)
            }

            QuestionnairePreviewScreenEvent.SkipQuestionnaire -> {
                // сохраняем дату пропуска опроса
                viewModelScope.launch {
                    // The skip moment is stored as epoch milliseconds under a long preferences
                    // key, and navigating back happens in the same coroutine only after the save
                    // call returns.
                    val newDate = Clock.System.now().toEpochMilliseconds()
                    dataStore.saveValue(longPreferencesKey("Questionnaire_Restriction_Date_Key"), newDate)
                    // закрываем диалог
                    CommonNavigator.navigateBack()
                }
            }

            QuestionnairePreviewScreenEvent.CloseDialog -> {
                CommonNavigator.navigateBack()
            }
        }
    }
}
