/*
 * Draws the questionnaire sheet as one column: drag handle, a title row with a close button, a
 * scrollable body, and a send button. Everything it shows comes from QuestionnaireScreenViewState.
 * Every user action goes up through obtainEvent as a QuestionnaireScreenEvent. The only state it
 * keeps itself is focus and scroll position. The body switches between a loading placeholder and
 * the question list based on isLoading.
 */
package ru.renrevia.androidApp.presentation.screens.surveys.questionnaire.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.presentation.screens.surveys.questionnaire.subview.Placeholder
import ru.renrevia.androidApp.ui.components.CloseDialogButton
import ru.renrevia.androidApp.ui.components.Glyph
import ru.renrevia.androidApp.ui.components.PrimaryButton
import ru.renrevia.androidApp.utils.compose.clickableEnabled
import ru.renrevia.domain.survey.models.QuestionnaireScreenEvent
import ru.renrevia.domain.survey.models.QuestionnaireScreenViewState

@Composable
fun questionnaireView(
    viewState: QuestionnaireScreenViewState,
    obtainEvent: (QuestionnaireScreenEvent) -> Unit,
) {
    val focus = LocalFocusManager.current
    // A tap on any part of the sheet that does not handle the tap itself clears the current focus.
    // This drops focus from any input inside the questions.
    Column(
        modifier = Modifier
            .clickableEnabled(true) { focus.clearFocus() }
            .fillMaxWidth()
            .clip(RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp))
            .background(RenreviaTheme.colors.background),
    ) {
        Glyph(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = 4.dp)
        )

        Spacer(modifier = Modifier.height(10.dp))

        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(2131952879),
                color = RenreviaTheme.colors.textPrimary,
                style = RenreviaTheme.typography.titleLarge
            )

            // This weighted spacer takes all the free width in the row. It pushes the title to the
            // start and the close button to the end.
            Spacer(modifier = Modifier.weight(1f))

            // Closing is sent to the view model as an event. The dialog is not dismissed directly
            // here.
            CloseDialogButton(
                onClick = {
                    obtainEvent(QuestionnaireScreenEvent.CloseDialog)
                }
            )
        }

        Spacer(modifier = Modifier.height(12.dp))

        // weight(1f, fill = false) lets the body shrink to fit its content but never grow past the
        // space left by the header and footer. A long list of questions therefore scrolls, and the
        // send button stays on screen.
        Box(
            modifier = Modifier
                .weight(1f, fill = false)
                .fillMaxWidth()
                .verticalScroll(rememberScrollState()),
        ) {
            // Both AnimatedVisibility blocks sit in the same Box. While isLoading flips, one
            // animates out as the other animates in, so the placeholder and the questions briefly
            // overlap.
            androidx.compose.animation.AnimatedVisibility(
                visible = viewState.isLoading,
            ) {
                Placeholder(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp))
            }

            androidx.compose.animation.AnimatedVisibility(
                visible = !viewState.isLoading,
            ) {
                questions(
                    details = viewState.questions,
                    obtainEvent = obtainEvent,
                )
            }
        }

        Spacer(modifier = Modifier.height(16.dp))

        // isEnabled needs both flags to allow it. For example, with isSendButtonLoading = true and
        // isSendButtonEnabled = true, the result is false. So SaveAnswers cannot be sent again
        // while a send is loading.
        PrimaryButton(
            text = stringResource(2131952883),
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .defaultMinSize(minWidth = 128.dp),
            isLoading = viewState.isSendButtonLoading,
            isEnabled = !viewState.isSendButtonLoading && viewState.isSendButtonEnabled,
            onClick = {
                obtainEvent(QuestionnaireScreenEvent.SaveAnswers)
            }
        )

        Spacer(modifier = Modifier.height(32.dp))
    }
}
