/*
 * Builds the sheet as a column with a rounded top, holding a glyph, a title row with a close
 * button, and a body that fades between loading, error and content. The view keeps no state of its
 * own. Close and Reload are sent back only through eventHandler, and the screen's view model
 * decides what they do.
 */
package ru.renrevia.androidApp.presentation.screens.core.maybeinteresting.compose

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.CloseDialogButton
import ru.renrevia.androidApp.ui.components.Glyph
import ru.renrevia.domain.core.models.maybeinteresting.MayBeInterestingScreenEvent
import ru.renrevia.domain.core.models.maybeinteresting.MayBeInterestingViewState

@Composable
fun MayBeInterestingScreenView(
    viewState: MayBeInterestingViewState,
    eventHandler: (MayBeInterestingScreenEvent) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp))
            .background(color = RenreviaTheme.colors.surface)
            .padding(horizontal = 16.dp)
    ) {
        // The glyph is centred, unlike the title row below it.
        Glyph(modifier = Modifier
            .align(Alignment.CenterHorizontally)
            .padding(top = 4.dp))
        Spacer(modifier = Modifier.size(22.dp))
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = stringResource(R.string.might_be_interesting),
                modifier = Modifier.weight(1f),
                color = RenreviaTheme.colors.onSurface,
                style = RenreviaTheme.typography.bodyLarge,
            )
            Spacer(modifier = Modifier.width(16.dp))
            // This only sends Close to the handler; the lambda does not dismiss the dialog itself.
            CloseDialogButton(onClick = { eventHandler(MayBeInterestingScreenEvent.Close) })
        }
        Spacer(modifier = Modifier.height(8.dp))
        // The animation is keyed only on isLoading, so it fades only when loading starts or stops.
        // A change between error and content while not loading swaps the body with no fade.
        AnimatedContent(
            targetState = viewState.isLoading,
            modifier = Modifier.fillMaxWidth(),
            transitionSpec = { fadeIn() togetherWith fadeOut() }
        ) {
            if(it) Loading()
            else {
                when {
                    // An error message takes priority over content: any non-null errorMessage
                    // hides the content and shows a reload action that sends Reload.
                    viewState.errorMessage != null -> {
                        ErrorMessage(
                            error = viewState.errorMessage,
                            reloadAction = { eventHandler(MayBeInterestingScreenEvent.Reload) }
                        )
                    }
                    else -> {
                        Content(
                            viewState = viewState,
                            eventHandler = eventHandler
                        )
                    }
                }
            }
        }
    }
}
