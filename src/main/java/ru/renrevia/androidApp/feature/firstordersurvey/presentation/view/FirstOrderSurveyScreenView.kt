/*
 * Lays out the survey sheet as a header row with a close button above a body that cross-fades
 * between the shimmer placeholder and the answer list. The header and the body both read
 * state.isLoading, so they switch between loading and loaded together. Every user action leaves
 * through onEvent as a FirstOrderSurveyScreenEvent: the close button sends CloseDialog and an
 * answer tap sends OnAnswerClick.
 */
package ru.renrevia.androidApp.feature.firstordersurvey.presentation.view

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.CloseDialogButton
import ru.renrevia.androidApp.utils.compose.shimmer
import ru.renrevia.feature.firstordersurvey.domain.model.FirstOrderSurveyScreenEvent
import ru.renrevia.feature.firstordersurvey.domain.model.FirstOrderSurveyViewState

@Composable
fun FirstOrderSurveyScreenView(
    state: FirstOrderSurveyViewState,
    onEvent: (FirstOrderSurveyScreenEvent) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
    ) {
        Spacer(Modifier.height(20.dp))
        SurveyHeader(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
            isLoading = state.isLoading,
            title = state.title,
            text = state.text,
            onClick = { onEvent(FirstOrderSurveyScreenEvent.CloseDialog) },
        )
        Spacer(Modifier.height(2.dp))
        // weight(1f, fill = false) caps the body at the height left under the header without
        // forcing it to fill that height, so a short answer list keeps the sheet compact.
        AnimatedContent(
            targetState = state.isLoading,
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f, fill = false),
            transitionSpec = { fadeIn() togetherWith fadeOut() },
        ) { isLoading ->
            if (isLoading) {
                FirstOrderSurveyPlaceholder(modifier = Modifier.fillMaxSize())
            } else {
                FirstOrderSurveyForm(
                    state = state,
                    onEvent = onEvent,
                )
            }
        }
    }
}

/**
 * Shows a shimmer block in place of the text while loading, and the close button in every state.
 */
@Composable
fun SurveyHeader(
    modifier: Modifier,
    isLoading: Boolean,
    title: String?,
    text: String?,
    onClick: () -> Unit,
) {
    Row(modifier = modifier) {
        if (isLoading) {
            Box(
                modifier = Modifier
                    .weight(1f)
                    .height(48.dp)
                    .padding(end = 8.dp)
                    .clip(RoundedCornerShape(4.dp))
                    .shimmer(true),
            )
        } else {
            // Title and text are combined only when both are present, otherwise the title alone is shown
            val headerText = if (title != null && text != null) {
                // The format string takes title first and text second.
                stringResource(R.string.social_profile_gift_description_format, title, text)
            } else {
                title
            }

            if (!headerText.isNullOrEmpty()) {
                Text(
                    modifier = Modifier
                        .padding(end = 8.dp)
                        .weight(1f),
                    text = headerText,
                    color = RenreviaTheme.colors.textSecondary,
                    style = RenreviaTheme.typography.caption,
                )
            }
        }
        // This sits outside the loading branch, so the sheet can be closed even before the survey
        // loads.
        CloseDialogButton(onClick = onClick)
    }
}

/**
 * The loaded survey body: the answer list, each answer sent on as an OnAnswerClick.
 */
@Composable
private fun FirstOrderSurveyForm(
    state: FirstOrderSurveyViewState,
    onEvent: (FirstOrderSurveyScreenEvent) -> Unit,
) {
    // The answer list uses the same 16dp side inset as the header, so the two line up.
    AnswerList(
        modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth(),
        list = state.answersList,
        onItemClick = { onEvent(FirstOrderSurveyScreenEvent.OnAnswerClick(it)) },
    )
}
