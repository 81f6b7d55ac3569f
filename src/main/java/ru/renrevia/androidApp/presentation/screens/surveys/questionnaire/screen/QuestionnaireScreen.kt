/*
 * Connects the view model to the stateless questionnaire view. It collects the model's state flow
 * as Compose state and passes the model's event handler down.
 */
package ru.renrevia.androidApp.presentation.screens.surveys.questionnaire.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import ru.renrevia.presentation.viewmodels.surveys.QuestionnaireViewModel

@Composable
fun questionnaireScreen(model: QuestionnaireViewModel) {
    val viewState by model.state.collectAsState()
    // Remembered per model, so the function reference stays the same object across recompositions.
    val onEvent = remember(model) { model::handleEvent }

    questionnaireView(
        viewState = viewState,
        obtainEvent = onEvent,
    )
}
