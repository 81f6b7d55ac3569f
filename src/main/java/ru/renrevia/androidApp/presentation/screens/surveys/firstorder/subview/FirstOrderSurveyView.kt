/*
 * Lists every answer in the view state as a tappable item in a vertically scrolling column. Each
 * tap emits OnAnswerClick carrying that item's own model. The single isSelectAnswerLoading flag
 * goes to every item at once.
 */
package ru.renrevia.androidApp.presentation.screens.surveys.firstorder.subview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.renrevia.domain.survey.firstorder.FirstOrderSurveyScreenEvent
import ru.renrevia.domain.survey.firstorder.FirstOrderSurveyViewState

@Composable
fun FirstOrderSurveyView(
    viewState: FirstOrderSurveyViewState,
    eventHandler: (FirstOrderSurveyScreenEvent) -> Unit
) {
    Column(
        modifier = Modifier
            .padding(top = 16.dp)
            .fillMaxWidth()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // Each onClick lambda captures the model of its own iteration. An empty list leaves only
        // the spacer inside the column.
        viewState.answersList.forEach { model ->
            FirstOrderSurveyAnswerItem(
                model = model,
                isSelectAnswerLoading = viewState.isSelectAnswerLoading,
                onClick = {
                    eventHandler(FirstOrderSurveyScreenEvent.OnAnswerClick(model))
                }
            )
        }
        // Combined with the 16 dp arrangement gap, this leaves 24 dp below the last answer, so it
        // does not sit flush against the sheet's bottom edge when scrolled to the end.
        Spacer(modifier = Modifier.height(8.dp))
    }
}
