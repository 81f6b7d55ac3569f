/*
 * Draws a sheet-like surface with rounded top corners, holding a handle glyph, a title row with a
 * close button, and a body that cross-fades whenever viewState.isLoading flips. A choose button
 * sits over the bottom edge on top of a gradient. Every user action leaves through obtainEvent as
 * a UserSelectedAutoDestScreenEvent: Close from the close button and Select from the choose
 * button. Apart from the remembered nested-scroll connection, the view keeps no state of its own,
 * and everything it shows comes from viewState.
 */
package ru.renrevia.androidApp.presentation.screens.maps.userselectedautodest.screen

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.ButtonGradient
import ru.renrevia.androidApp.ui.components.Buttons
import ru.renrevia.androidApp.ui.components.CloseDialogButton
import ru.renrevia.androidApp.ui.components.Glyph
import ru.renrevia.domain.maps.userselectedautodest.UserSelectedAutoDestScreenEvent
import ru.renrevia.domain.maps.userselectedautodest.UserSelectedAutoDestViewState

@Composable
fun UserSelectedAutoDestScreenView(
    viewState: UserSelectedAutoDestViewState,
    obtainEvent: (UserSelectedAutoDestScreenEvent) -> Unit
) {

    // Remembered across recompositions, so one connection lets scrolling inside this Compose
    // content be passed on to a View-based nested-scrolling parent that hosts it.
    val nestedScrollInterop = rememberNestedScrollInteropConnection()
    // The clip comes before the background, so the surface colour is painted only inside the shape
    // that is rounded at the two top corners.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clip(shape = RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp, bottomStart = 0.dp, bottomEnd = 0.dp))
            .background(RenreviaTheme.colors.surface)
            .nestedScroll(nestedScrollInterop)
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Glyph(modifier = Modifier
                .padding(top = 4.dp)
                .align(Alignment.CenterHorizontally))
            Spacer(modifier = Modifier.height(22.dp))

            Row(
                modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth(),
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = stringResource(id = R.string.renrevia),
                    color = RenreviaTheme.colors.textPrimary,
                    style = RenreviaTheme.typography.title
                )
                // The weighted spacer takes all leftover width, which pushes the close button to
                // the end edge of the row.
                Spacer(modifier = Modifier.weight(1f))
                CloseDialogButton(
                    onClick = { obtainEvent(UserSelectedAutoDestScreenEvent.Close) }
                )
            }

            // Only isLoading is the animation key. Other viewState changes recompose the current
            // content without a fade, while a flip between true and false fades the new content in
            // as the old content fades out.
            AnimatedContent(
                targetState = viewState.isLoading,
                modifier = Modifier.padding(top = 56.dp).fillMaxWidth(),
                transitionSpec = { fadeIn() togetherWith fadeOut() },
                content = { showPassComponent ->
                    AnimatedPasswordContent(viewState = viewState, obtainEvent = obtainEvent)
                }
            )
        }

        // Declared after the Column, so it is drawn on top of that content and anchored to the
        // bottom of the outer Box, with the gradient underneath the button.
        Box(modifier = Modifier.fillMaxWidth().align(Alignment.BottomCenter)) {
            ButtonGradient(Modifier.height(94.dp).fillMaxWidth(), Color.Transparent)
            // Disabled while isSelectAutoDestLoading is true, so Select cannot be sent again until
            // that flag clears.
            Buttons(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(bottom = 24.dp)
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth(),
                text = stringResource(id = R.string.choose),
                enabled = !viewState.isSelectAutoDestLoading,
                onClick = { obtainEvent(UserSelectedAutoDestScreenEvent.Select) }
            )
        }
    }
}
