/*
 * Lays out the wipe-warning content from top to bottom. A header row holds an icon and a close
 * button, then a body cross-fades between a skeleton and the wipe details depending on
 * state.isLoading, and a full-width confirm button closes the column. The view keeps no state of
 * its own: it reads WipeVitaminsViewState and reports clicks through onEvent. The close button and
 * the confirm button both send the same OnCloseClick event.
 */
package ru.renrevia.androidApp.feature.vitswipe.presentation.view

import androidx.compose.animation.AnimatedContent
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
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.components.CloseDialogButton
import ru.renrevia.androidApp.ui.overlayBlue
import ru.renrevia.androidApp.ui.components.PrimaryPillButton
import ru.renrevia.feature.vitamins.domain.model.WipeVitaminsScreenEvent
import ru.renrevia.feature.vitamins.domain.model.WipeVitaminsViewState

@Composable
fun WipeVitaminsScreenView(
    state: WipeVitaminsViewState,
    onEvent: (WipeVitaminsScreenEvent) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.size(22.dp))
        // The Box stacks its children, so the icon aligned TopStart and the close button aligned
        // TopEnd share one row, inset by 16dp on each side.
        Box(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            // Modifier order matters here. The size is fixed at 62dp, the blue circle is drawn
            // over that full size, and only then does the 14dp padding shrink the drawn icon to
            // 34dp (62 − 2×14), leaving a blue ring around it.
            Image(
                painter = painterResource(R.drawable.ic_wits_will_wipe),
                contentDescription = "Wits will wipe",
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .size(62.dp)
                    .background(overlayBlue, CircleShape)
                    .padding(14.dp),
            )
            CloseDialogButton(
                modifier = Modifier.align(Alignment.TopEnd),
                onClick = {
                    onEvent(WipeVitaminsScreenEvent.OnCloseClick)
                }
            )
        }

        Spacer(modifier = Modifier.height(18.dp))
        // Shows the placeholder while loading, then the wipe details
        AnimatedContent(
            targetState = state.isLoading,
            modifier = Modifier.fillMaxWidth(),
            transitionSpec = { fadeIn() togetherWith fadeOut() }
        ) { isLoading ->
            if (isLoading) {
                // The placeholder and the details both receive an empty Modifier; their width
                // comes from their own content and the surrounding AnimatedContent.
                WipeVitaminsPlaceholder(modifier = Modifier)
            } else {
                // This branch is composed only once isLoading is false, so wipeDate and vitBalance
                // are read only after loading ends.
                WipeVitaminsView(
                    modifier = Modifier,
                    wipeDate = state.wipeDate,
                    vitBalance = state.vitBalance,
                )
            }
        }
        Spacer(modifier = Modifier.height(16.dp))
        // The padding comes before fillMaxWidth, so the button fills the width left after 16dp on
        // each side. The bottom 22dp leaves space under the button inside the column.
        PrimaryPillButton(
            text = stringResource(R.string.understand),
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(bottom = 22.dp)
                .fillMaxWidth(),
            onClick = {
                onEvent(WipeVitaminsScreenEvent.OnCloseClick)
            }
        )
    }
}
