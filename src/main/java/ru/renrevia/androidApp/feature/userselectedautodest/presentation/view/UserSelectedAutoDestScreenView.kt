/*
 * Lays out the selection sheet as three layers stacked in one Box: a header row with the title and
 * close button, a body that crossfades between the shimmer placeholder and the list, and a bottom
 * overlay with a gradient and the apply button. Every click goes out through onAction as a screen
 * event. The body is pushed down 56 dp so it starts below the header, and both body variants end
 * in a 94 dp gap so their last rows can scroll above the overlay.
 */
package ru.renrevia.androidApp.feature.userselectedautodest.presentation.view

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.ButtonGradient
import ru.renrevia.androidApp.ui.components.CloseDialogButton
import ru.renrevia.androidApp.ui.components.PrimaryPillButton
import ru.renrevia.feature.userselectedautodest.domain.model.UserSelectedAutoDestScreenEvent
import ru.renrevia.feature.userselectedautodest.domain.model.UserSelectedAutoDestViewState

@Composable
fun Screen(
    state: UserSelectedAutoDestViewState,
    onAction: (UserSelectedAutoDestScreenEvent) -> Unit,
) {
    Box(modifier = Modifier.fillMaxWidth()) {
        Column(modifier = Modifier.fillMaxWidth()) {
            Spacer(modifier = Modifier.size(22.dp))
            Row(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth(),
                verticalAlignment = Alignment.Top,
            ) {
                Text(
                    text = stringResource(R.string.user_selected_auto_dest_title),
                    color = RenreviaTheme.colors.textPrimary,
                    style = RenreviaTheme.typography.title,
                )
                // The weighted spacer takes all the free width in the row, which pushes the close
                // button to the right edge whatever the title's length.
                Spacer(modifier = Modifier.weight(1f, fill = true))
                CloseDialogButton(onClick = {
                    onAction.invoke(UserSelectedAutoDestScreenEvent.OnCloseClick)
                })
            }
        }
        // The lambda branches on its own isLoading argument rather than on state.isLoading. During
        // the fade, the outgoing layer keeps drawing the branch it showed before while the
        // incoming layer draws the new one.
        AnimatedContent(
            targetState = state.isLoading,
            modifier = Modifier
                .padding(top = 56.dp)
                .fillMaxWidth(),
            transitionSpec = { fadeIn() togetherWith fadeOut() },
        ) { isLoading ->
            if (isLoading) Placeholder() else Content(state = state, onAction = onAction)
        }
        // Declared last in the Box, so it draws above the scrolling body. The 94 dp gradient
        // height equals the trailing spacer in Placeholder and Content.
        Box(modifier = Modifier
            .fillMaxWidth()
            .align(alignment = Alignment.BottomCenter)
        ) {
            ButtonGradient(
                modifier = Modifier
                    .height(94.dp)
                    .fillMaxWidth()
            )
            // Disabled while isSelectAutoDestLoading is true, the same flag that Content passes as
            // disabled to every list item.
            PrimaryPillButton(
                text = stringResource(R.string.common_apply),
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(bottom = 24.dp)
                    .align(alignment = Alignment.BottomCenter)
                    .fillMaxWidth(),
                enabled = !state.isSelectAutoDestLoading,
                onClick = {
                    onAction.invoke(UserSelectedAutoDestScreenEvent.OnCloseClick)
                },
            )
        }
    }
}
