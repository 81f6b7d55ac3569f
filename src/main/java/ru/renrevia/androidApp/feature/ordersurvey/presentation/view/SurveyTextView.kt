/*
 * Draws the closing survey screen: a title, an optional body text and, for a negative response
 * with a ticket number, the ticket line and a tappable link. A tap on the link goes to the caller
 * as onClick(Unit), which SurveyQuestionView maps to GoToFeedback.
 */
package ru.renrevia.androidApp.feature.ordersurvey.presentation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.clickableEnabled
import ru.renrevia.feature.feedback.data.model.ResponseToneEnum
import ru.renrevia.feature.ordersurvey.domain.model.OrderSurveyViewState

@Composable
internal fun renderSurveyText(
    state: OrderSurveyViewState,
    onClick: (Unit) -> Unit
) = Column(
    modifier = Modifier
        .fillMaxSize()
        .verticalScroll(rememberScrollState())
        .background(RenreviaTheme.colors.background, RectangleShape)
        .padding(horizontal = 16.dp),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally
) {
    // This spacer and the last one carry equal weight, so any height the column gives to weighted
    // children is split evenly above and below the text.
    Spacer(modifier = Modifier.weight(1f))
    Text(
        modifier = Modifier.align(Alignment.CenterHorizontally).padding(horizontal = 24.dp),
        text = state.title,
        textAlign = TextAlign.Center,
        color = RenreviaTheme.colors.textPrimary,
        style = RenreviaTheme.typography.title
    )
    // An empty text hides both the body and its 14 dp spacer.
    if (state.text.isNotEmpty()) {
        Spacer(Modifier.height(14.dp))
        Text(
            modifier = Modifier.align(Alignment.CenterHorizontally).padding(horizontal = 36.dp),
            text = state.text,
            textAlign = TextAlign.Center,
            color = RenreviaTheme.colors.textSecondary,
            style = RenreviaTheme.typography.body
        )
    }
    // The ticket line and the link both need a Negative tone and a non-empty number. Any other
    // tone, or an empty number, ends the screen after the body.
    if (state.responseTone == ResponseToneEnum.Negative && state.feedbackNum.isNotEmpty()) {
        Spacer(Modifier.height(10.dp))
        // The number is filled into the survey_feedback_ticket string resource as its format
        // argument.
        Text(
            modifier = Modifier.align(Alignment.CenterHorizontally).padding(horizontal = 36.dp),
            text = stringResource(R.string.survey_feedback_ticket, state.feedbackNum),
            textAlign = TextAlign.Center,
            color = RenreviaTheme.colors.textSecondary,
            style = RenreviaTheme.typography.body
        )
        Spacer(Modifier.height(12.dp))
        // The link is drawn in the accent colour with the button style, and its tap passes through
        // clickableEnabled to onClick(Unit).
        Text(
            modifier = Modifier.align(Alignment.CenterHorizontally).clickableEnabled { onClick(Unit) },
            text = stringResource(R.string.write_ticket),
            textAlign = TextAlign.Center,
            color = RenreviaTheme.colors.accent,
            style = RenreviaTheme.typography.button
        )
    }
    Spacer(modifier = Modifier.weight(1f))
}
