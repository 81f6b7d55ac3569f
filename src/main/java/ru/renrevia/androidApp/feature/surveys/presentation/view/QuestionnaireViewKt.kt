/*
 * Builds the questionnaire dialog body: a header row with the title and a close button, a
 * scrollable middle area, and a send button below it. The middle area shows a placeholder while
 * state.isLoading is true and the question list otherwise. Close, send, option choices and text
 * edits are each wrapped into a QuestionnaireScreenEvent and passed to onEvent. Apart from
 * remembered lambdas and the scroll position, these composables keep no state of their own, so
 * what is shown comes from the state passed in.
 */
package ru.renrevia.androidApp.feature.surveys.presentation.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.CloseDialogButton
import ru.renrevia.androidApp.ui.components.PrimaryPillButton
import ru.renrevia.androidApp.utils.compose.clickableEnabled
import ru.renrevia.feature.surveys.domain.model.MultiOptionsQuestion
import ru.renrevia.feature.surveys.domain.model.QuestionnaireScreenEvent
import ru.renrevia.feature.surveys.domain.model.QuestionnaireScreenViewState
import ru.renrevia.feature.surveys.domain.model.SingleOptionQuestion
import ru.renrevia.feature.surveys.domain.model.TextFieldQuestion

@Composable
fun QuestionnaireContent(state: QuestionnaireScreenViewState, onEvent: (QuestionnaireScreenEvent) -> Unit) {
    // The focus-clearing lambda is remembered with the focus manager as its key, so it is rebuilt
    // only when that instance changes.
    val focusManager = LocalFocusManager.current
    // Tapping outside the inputs drops the keyboard focus
    val clearFocus = remember(focusManager) { { focusManager.clearFocus() } }
    // The focus-clearing handler sits on the outer column, so it covers the header, the list and
    // the button area.
    Column(
        modifier = Modifier
            .clickableEnabled(clearFocus)
            .fillMaxWidth()
    ) {

        Spacer(Modifier.height(10.dp))

        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {

            Text(
                text = stringResource(R.string.questionnaire_screen_title),
                color = RenreviaTheme.colors.titleText,
                style = RenreviaTheme.typography.title
            )
            // The weighted spacer takes all leftover width in the row, so the title stays at the
            // start and the close button is pushed to the end.
            Spacer(modifier = Modifier.weight(1f))

            // Keyed on onEvent so the same lambda is reused across recompositions while the
            // callback stays the same.
            val onDismiss = remember(onEvent) {
                { onEvent(QuestionnaireScreenEvent.CloseDialog) }
            }
            CloseDialogButton(onClick = onDismiss)
        }
        Spacer(modifier = Modifier.height(12.dp))


        // weight(1f, fill = false) lets this box use at most the height left after the header and
        // the send button, but shrink to its content when the list is short. verticalScroll makes
        // a long list scroll inside that space, so the send button stays on screen.
        Box(
            modifier = Modifier
                .weight(1f, fill = false)
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
        ) {
            // The two visibility blocks use opposite conditions on isLoading. When the flag
            // changes, one fades out while the other fades in, and both are stacked in the Box
            // during the transition.
            androidx.compose.animation.AnimatedVisibility(
                visible = state.isLoading
            ) {
                QuestionnairePlaceholder(Modifier.padding(horizontal = 16.dp).fillMaxWidth())
            }
            androidx.compose.animation.AnimatedVisibility(
                visible = !state.isLoading
            ) {
                QuestionsList(state, onEvent)
            }
        }

        Spacer(modifier = Modifier.height(16.dp))
        // Keyed on onEvent for the same reason as onDismiss above.
        val onSend = remember(onEvent) {
            { onEvent(QuestionnaireScreenEvent.SaveAnswers) }
        }
        // The button is enabled only when the send is not loading and the send flag is set. For
        // example, with isSendButtonLoading = true and isSendButtonEnabled = true it stays
        // disabled, so a tap cannot emit SaveAnswers during loading.
        PrimaryPillButton(
            text = stringResource(R.string.questionnaire_screen_send_button),
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .widthIn(min = 128.dp),
            enabled = state.isSendButtonLoading.not() && state.isSendButtonEnabled,
            onClick = onSend
        )
        Spacer(modifier = Modifier.height(32.dp))
    }
}

/** The questions in their order: choice questions as option lists, text questions as an input. */
@Composable
private fun QuestionsList(state: QuestionnaireScreenViewState, onEvent: (QuestionnaireScreenEvent) -> Unit) {
    Column(modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(24.dp)) {
        // Questions are drawn in list order, and the when dispatches each one to its composable by
        // type. Each branch turns that composable's callback into the matching event.
        state.questions.forEach { question ->
            when (question) {
                is SingleOptionQuestion -> SingleOptionsQuestion(Modifier.fillMaxWidth(), question) {
                    onEvent(QuestionnaireScreenEvent.SelectSingleOptions(it))
                }
                is MultiOptionsQuestion -> MultiOptionsItem(Modifier.fillMaxWidth(), question) {
                    onEvent(QuestionnaireScreenEvent.SelectMultiOptions(it))
                }
                is TextFieldQuestion -> TextFieldQuestionItem(Modifier.fillMaxWidth(), question) {
                    // The text input reports only the new string, so the question id is added here
                    // to tell the handler which answer changed.
                    onEvent(QuestionnaireScreenEvent.OnTextChanged(question.id, it))
                }
            }
        }
    }
}
