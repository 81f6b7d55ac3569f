/*
 * Lays out a survey's questions in a column and draws each one with the subview for its concrete
 * type. Each answer change is wrapped in a QuestionnaireScreenEvent and passed to obtainEvent, and
 * the receiver holds the answers. The list order is the display order.
 */
package ru.renrevia.androidApp.presentation.screens.surveys.questionnaire.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.presentation.screens.surveys.questionnaire.subview.MultiOptionsQuestion
import ru.renrevia.androidApp.presentation.screens.surveys.questionnaire.subview.SingleOptionQuestion
import ru.renrevia.androidApp.presentation.screens.surveys.questionnaire.subview.TextFieldQuestionItem
import ru.renrevia.domain.survey.models.MultiOptionsQuestion
import ru.renrevia.domain.survey.models.Question
import ru.renrevia.domain.survey.models.QuestionnaireScreenEvent
import ru.renrevia.domain.survey.models.SingleOptionQuestion
import ru.renrevia.domain.survey.models.TextFieldQuestion

/**
 * The questionnaire's questions in order, each by its kind; choices and typed text go out as events.
 */
@Composable
fun questions(
    details: List<Question>,
    obtainEvent: (QuestionnaireScreenEvent) -> Unit,
) {
    // Questions sit 16dp apart, inset 16dp from both sides.
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // Keying by question.id ties each question's remembered composition state to its id rather
        // than its position. When questions are inserted, removed or reordered, state such as a
        // text field's does not move to another question.
        details.forEach { question ->
            key(question.id) {
                // The single-option and multi-option subviews pass on their own selection value. A
                // text change is paired with question.id, so the receiver knows which question's
                // answer to update.
                when (question) {
                    is SingleOptionQuestion -> SingleOptionQuestion(
                        modifier = Modifier.fillMaxWidth(),
                        question = question,
                        onClick = { obtainEvent(QuestionnaireScreenEvent.SelectSingleOptions(it)) }
                    )
                    is MultiOptionsQuestion -> MultiOptionsQuestion(
                        modifier = Modifier.fillMaxWidth(),
                        question = question,
                        onCheckedChange = { obtainEvent(QuestionnaireScreenEvent.SelectMultiOptions(it)) }
                    )
                    is TextFieldQuestion -> TextFieldQuestionItem(
                        modifier = Modifier.fillMaxWidth(),
                        question = question,
                        onTextChange = { obtainEvent(QuestionnaireScreenEvent.OnTextChanged(it, question.id)) }
                    )
                }
            }
        }
    }
}
