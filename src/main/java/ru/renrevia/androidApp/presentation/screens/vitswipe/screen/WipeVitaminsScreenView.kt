/*
 * Draws the vitamin wipe sheet from a view state and reports clicks upward as events. A column
 * stacks the drag glyph, then an icon row with a close button, then a message, then a full-width
 * button. The message cross-fades between a waiting text and a confirmation text, depending on
 * isLoading. The close button and the bottom button both send the same close event, so this
 * content keeps no state of its own.
 */
package ru.renrevia.androidApp.presentation.screens.vitswipe.screen

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.BlackDark
import ru.renrevia.androidApp.ui.IconCircleBackground
import ru.renrevia.androidApp.ui.components.CloseDialogButton
import ru.renrevia.androidApp.ui.components.Glyph
import ru.renrevia.androidApp.ui.components.H1
import ru.renrevia.androidApp.ui.components.PrimaryButton
import ru.renrevia.domain.wipevitamins.WipeVitaminsScreenEvent
import ru.renrevia.domain.wipevitamins.WipeVitaminsViewState
import ru.renrevia.presentation.localization.AppLocalization

@Composable
fun WipeVitaminsContent(
    viewState: WipeVitaminsViewState,
    eventHandler: (event: WipeVitaminsScreenEvent) -> Unit
) {
    // The clip comes before the background so the fill is painted inside the shape, which rounds
    // only the top corners to match the sheet edge.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp))
            .background(RenreviaTheme.colors.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Here align overrides the column's Start alignment for this child only.
        Glyph(
            modifier = Modifier
                .padding(top = 4.dp)
                .align(Alignment.CenterHorizontally)
        )

        Spacer(modifier = Modifier.size(22.dp))

        Box(
            Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
        ) {
            // Modifier order matters here. The 62 dp box gets the circular fill first, and then 14
            // dp of padding on each side leaves 62 - 2 × 14 = 34 dp for the drawable inside the
            // circle.
            Image(
                painter = painterResource(R.drawable.ic_swipe_wit_wip),
                contentDescription = "Wits will wipe",
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .size(62.dp)
                    .background(IconCircleBackground, CircleShape)
                    .padding(14.dp)
            )
            CloseDialogButton(
                modifier = Modifier
                    .align(Alignment.TopEnd),
                onEvent = {
                    eventHandler(WipeVitaminsScreenEvent.OnCloseClick)
                }
            )
        }

        Spacer(modifier = Modifier.size(18.dp))

        // Keyed on isLoading. On each change the old text fades out in 90 ms, while the new one
        // waits 90 ms and then fades in over 220 ms, so the new text appears only after the old
        // one has faded.
        AnimatedContent(
            targetState = viewState.isLoading,
            modifier = Modifier.fillMaxWidth(),
            transitionSpec = {
                fadeIn(animationSpec = tween(220, delayMillis = 90)) togetherWith
                        fadeOut(animationSpec = tween(90))
            }
        ) { state ->
            if (state) {
                Box(
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.Center
                ) {
                    H1(
                        text = AppLocalization.misc.topPatient,
                        color = BlackDark
                    )
                }
            } else {
                Box(
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.Center
                ) {
                    H1(
                        text = AppLocalization.misc.addToDiaryToAdminCantBeUndone,
                        color = BlackDark
                    )
                }
            }
        }

        Spacer(modifier = Modifier.size(16.dp))

        // Sends the same OnCloseClick as the close button, so there is no separate confirm event.
        // Padding is applied before fillMaxWidth, so the button fills the width that is left after
        // the 16 dp side insets.
        PrimaryButton(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(bottom = 22.dp)
                .fillMaxWidth(),
            text = stringResource(R.string.understand),
            onEvent = {
                eventHandler(WipeVitaminsScreenEvent.OnCloseClick)
            }
        )
    }
}
