/*
 * Drives the questionnaire preview dialog. It shows the question text carried by the route and
 * reacts to three screen events. Closing only navigates back. Opening goes to the questionnaire
 * whose id the route carries. Skipping stores the current time in the data store and then
 * navigates back. The state also has a loading flag and an alert error, but this view model sets
 * only the question.
 */
package ru.renrevia.feature.questionnairepreview.presentation.viewmodel

import androidx.datastore.preferences.core.longPreferencesKey
import androidx.lifecycle.viewModelScope
import kotlin.time.Clock
import kotlinx.coroutines.launch
import ru.renrevia.feature.core.data.datasource.IAppDataStore
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.surveys.domain.model.QuestionnairePreviewScreenAction
import ru.renrevia.feature.surveys.domain.model.QuestionnairePreviewScreenEvent
import ru.renrevia.feature.surveys.domain.model.QuestionnairePreviewScreenViewState
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

class QuestionnairePreviewViewModel(
    val previewRoute: Route.QuestionnairePreview,
    val dataStore: IAppDataStore,
) : BaseSharedViewModel<
    QuestionnairePreviewScreenViewState,
    QuestionnairePreviewScreenAction,
    QuestionnairePreviewScreenEvent,
>(
    initialState = QuestionnairePreviewScreenViewState(
        question = "",
        isLoading = false,
        alertError = null
    )
) {
    init {
        // The base state starts with an empty question; the route's text replaces it once at
        // construction, and nothing here changes it afterwards.
        state.value = state.value.copy(question = previewRoute.question)
    }

    override fun onEvent(event: QuestionnairePreviewScreenEvent) {
        when (event) {
            QuestionnairePreviewScreenEvent.CloseDialog -> {
                CommonNavigator.navigateBack()
            }
            QuestionnairePreviewScreenEvent.OpenQuestionnaire -> {
                // Opens the questionnaire with the id from the preview route, replacing the
                // current screen (one entry popped) instead of stacking on it.
                CommonNavigator.navigateAll(
                    Route.Questionnaire(
                        questionnaireId = previewRoute.questionnaireId
                    ),
                    clearStack = true
                )
            }
            QuestionnairePreviewScreenEvent.SkipQuestionnaire -> {
                // The save and the navigation run in order inside one coroutine, so the dialog
                // closes only after saveValue returns. If saveValue throws, navigateBack is not
                // reached. If viewModelScope is cancelled first, neither step finishes.
                viewModelScope.launch {
                    val now: Long = Clock.System.now().toEpochMilliseconds()
                    // The key is built from the literal name on each call. A reader must use the
                    // same name and the Long type to get this timestamp back. The value is epoch
                    // milliseconds from Clock.System.
                    dataStore.saveValue(
                        longPreferencesKey("Questionnaire_Restriction_Date_Key"),
                        now,
                    )
                    CommonNavigator.navigateBack()
                }
            }
        }
    }
}
