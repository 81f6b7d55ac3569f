/*
 * Shows the questionnaire invitation sheet. The screen function gets its view model from Koin with
 * the route as a parameter, collects its state, and hands the state and the event handler to the
 * stateless view. That view can also be shown with any state and handler. The view reads only
 * state.question, and each button sends one QuestionnairePreviewScreenEvent, leaving what happens
 * next to the view model.
 */
package ru.renrevia.androidApp.feature.questionnairepreview.presentation.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.CloseDialogButton
import ru.renrevia.androidApp.ui.components.PrimaryPillButton
import ru.renrevia.androidApp.ui.components.SecondaryPillButton
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.questionnairepreview.presentation.viewmodel.QuestionnairePreviewViewModel
import ru.renrevia.feature.surveys.domain.model.QuestionnairePreviewScreenEvent
import ru.renrevia.feature.surveys.domain.model.QuestionnairePreviewScreenViewState

/**
 * The default argument resolves the view model with preview as its parameter, so the view model
 * gets the route the screen was opened with. A caller can pass its own model instead.
 */
@Composable
fun QuestionnairePreviewScreen(
    preview: Route.QuestionnairePreview,
    model: QuestionnairePreviewViewModel = koinViewModel(parameters = { parametersOf(preview) }),
) {
    val state by model.state.collectAsState()
    // obtainEvent is passed as a function reference, so every event from the view goes straight to
    // the view model.
    QuestionnairePreviewView(state, model::obtainEvent)
}

/**
 * Sheet inviting to a questionnaire: its first question, then take part (opens the questionnaire)
 * or later (skips it for a while); the close button only closes.
 */
@Composable
fun QuestionnairePreviewView(state: QuestionnairePreviewScreenViewState, onEvent: (QuestionnairePreviewScreenEvent) -> Unit) {
    // The top corners are clipped before the background is drawn, so the surface colour follows
    // the rounded shape. Padding comes last and only indents the content.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp))
            .background(RenreviaTheme.colors.surface)
            .padding(horizontal = 16.dp)
    ) {
        Spacer(modifier = Modifier.height(10.dp))
        // Title and subtitle share a top-aligned row, and the weighted spacer pushes the close
        // button to the end however short the texts are.
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.Top) {
            Text(
                text = stringResource(R.string.questionnaire_preview_view_title),
                style = RenreviaTheme.typography.title,
                color = RenreviaTheme.colors.primary
            )
            Spacer(modifier = Modifier.width(10.dp))
            Text(
                text = stringResource(R.string.questionnaire_preview_view_subtitle),
                style = RenreviaTheme.typography.caption,
                color = RenreviaTheme.colors.secondary
            )
            Spacer(modifier = Modifier.weight(1f))
            CloseDialogButton(onClick = { onEvent(QuestionnairePreviewScreenEvent.CloseDialog) })
        }
        Spacer(modifier = Modifier.height(10.dp))
        // Takes its own height but shrinks and scrolls when tall, so the buttons stay visible.
        Column(modifier = Modifier.weight(1f, false).fillMaxWidth().verticalScroll(rememberScrollState())) {
            // The image is inset 40dp on each side and then fills the rest of the width, so the
            // picture scales with the width of the sheet.
            Image(
                painter = painterResource(id = R.drawable.questions_2),
                contentDescription = "Survey image",
                modifier = Modifier.align(Alignment.CenterHorizontally).padding(horizontal = 40.dp).fillMaxWidth()
            )
            Spacer(modifier = Modifier.height(8.dp))
            // The question comes from the view state and can be long; the scrolling column around
            // it keeps it from pushing the buttons off the sheet.
            Text(text = state.question, style = RenreviaTheme.typography.body, color = RenreviaTheme.colors.secondary)
        }
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = stringResource(R.string.questionnaire_preview_view_would_you_participate),
            style = RenreviaTheme.typography.title,
            color = RenreviaTheme.colors.primary
        )
        Spacer(modifier = Modifier.height(16.dp))
        // Centred with a minimum width of 154dp, so a short label still gets a wide button, while
        // the secondary button below spans the full width.
        PrimaryPillButton(
            text = stringResource(R.string.questionnaire_preview_view_approve),
            modifier = Modifier.align(Alignment.CenterHorizontally).widthIn(min = 154.dp),
            onClick = { onEvent(QuestionnairePreviewScreenEvent.OpenQuestionnaire) }
        )
        Spacer(modifier = Modifier.height(12.dp))
        SecondaryPillButton(
            text = stringResource(R.string.not_now),
            modifier = Modifier.fillMaxWidth(),
            onClick = { onEvent(QuestionnairePreviewScreenEvent.SkipQuestionnaire) }
        )
        // Bottom margin below the last button, inside the sheet's background.
        Spacer(modifier = Modifier.height(16.dp))
    }
}
