/*
 * Entry composable for a questionnaire route. It gets a QuestionnaireViewModel from Koin with the
 * route as its parameter, renders its state and sends every UI event back to obtainEvent.
 */
package ru.renrevia.androidApp.feature.surveys.presentation.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import ru.renrevia.androidApp.feature.surveys.presentation.view.QuestionnaireContent
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.surveys.presentation.viewmodel.QuestionnaireViewModel

@Composable
internal fun QuestionnaireScreen(
    questionnaire: Route.Questionnaire,
    model: QuestionnaireViewModel = koinViewModel(parameters = { parametersOf(questionnaire) }),
) {
    // collectAsState recomposes the screen each time the view model emits a new state.
    val state by model.state.collectAsState()

    QuestionnaireContent(
        state = state,
        onEvent = { model.obtainEvent(it) },
    )
}
