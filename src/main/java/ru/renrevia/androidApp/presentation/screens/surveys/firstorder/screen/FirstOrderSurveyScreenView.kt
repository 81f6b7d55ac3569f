/*
 * Renders the survey sheet: a drag glyph, a header row with an optional title and a close button,
 * then a body that switches between a loading skeleton and the answer list. Everything on screen
 * comes from the passed view state. Every interaction becomes a FirstOrderSurveyScreenEvent sent
 * through eventHandler. The close button and answer taps share that one callback. The body is
 * keyed on isLoading alone, so title and close button stay in place while answers load.
 */
package ru.renrevia.androidApp.presentation.screens.surveys.firstorder.screen

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.presentation.screens.surveys.firstorder.subview.FirstOrderSurveyPlaceholder
import ru.renrevia.androidApp.presentation.screens.surveys.firstorder.subview.FirstOrderSurveyView
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.CloseDialogButton
import ru.renrevia.androidApp.ui.components.Glyph
import ru.renrevia.domain.survey.firstorder.FirstOrderSurveyScreenEvent
import ru.renrevia.domain.survey.firstorder.FirstOrderSurveyViewState

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun FirstOrderSurveyScreenView(
    viewState: FirstOrderSurveyViewState,
    eventHandler: (FirstOrderSurveyScreenEvent) -> Unit,
) {
    // Connects this Compose column to the nested scrolling of the hosting View, so scrolling
    // inside the answer list is reported to a View-based parent.
    val scrollInteropConnection = rememberNestedScrollInteropConnection()
    // The clip comes before the background, so the rectangular background is cut to the rounded
    // top corners; swapping them would paint square corners.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(
                shape = RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp)
            )
            .background(color = RenreviaTheme.colors.background, shape = RectangleShape)
            .nestedScroll(scrollInteropConnection),
    ) {
        Glyph(modifier = Modifier
            .align(Alignment.CenterHorizontally)
            .padding(top = 4.dp))
        Spacer(modifier = Modifier.size(20.dp))
        Row(modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth(),
        ) {
            // With a null title the row holds only the close button, which then sits at the start,
            // since no weighted Text pushes it to the end.
            viewState.title?.let {
                // When text is present, both values are formatted into the text_survey_kind
                // resource; otherwise the bare title is shown.
                val title = if (viewState.text != null)
                    stringResource(
                        R.string.text_survey_kind,
                        viewState.title.toString(),
                        viewState.text.toString()
                    )
                else viewState.title.toString()
                // weight(1f) makes the title take all width not used by the close button, keeping
                // the button at the row's end.
                Text(
                    modifier = Modifier
                        .padding(end = 8.dp)
                        .weight(1f),
                    text = title,
                    style = RenreviaTheme.typography.titleMedium,
                    color = RenreviaTheme.colors.text,
                )
            }
            CloseDialogButton(
                modifier = Modifier.padding(top = 2.dp),
                onClick = { eventHandler(FirstOrderSurveyScreenEvent.CloseDialog) }
            )
        }
        // weight(1f, false) caps the body at the space left under the header, yet lets it be
        // shorter when content is small; the inner columns scroll when it is taller.
        AnimatedContent(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f, false),
            transitionSpec = {
                fadeIn(tween(0, 300)) togetherWith fadeOut(tween(0))
            },
            targetState = viewState.isLoading,
            content = {
                if (it) FirstOrderSurveyPlaceholder() else FirstOrderSurveyView(viewState, eventHandler)
            }
        )
    }
}
