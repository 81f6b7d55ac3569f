/*
 * Lays out the progressive discount sheet from top to bottom inside a column capped at 90% of the
 * available height: a header row, a content slot that cross-fades when the loading flag changes,
 * and a bottom button. The caller owns the state and receives the user's actions through onAction,
 * and this composable keeps no state of its own. The scrollable body is drawn by
 * ProgressiveDiscountView, which gets the same onAction, so its events reach the caller unchanged.
 */
package ru.renrevia.androidApp.feature.progressivediscount.presentation.view

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.CloseDialogButton
import ru.renrevia.androidApp.ui.components.PrimarySquareButton
import ru.renrevia.feature.progressivediscount.domain.model.ProgressiveDiscountScreenEvent
import ru.renrevia.feature.progressivediscount.domain.model.ProgressiveDiscountViewState

/**
 * Sheet body with a header row, a scrollable content area and a bottom button. Both the close icon
 * and the bottom button send CloseDialog, so the screen has no separate confirm action.
 */
@Composable
fun ProgressiveDiscountScreen(
    state: ProgressiveDiscountViewState,
    onAction: (ProgressiveDiscountScreenEvent) -> Unit
) {
    // fillMaxHeight(.9f) takes 90% of the incoming max height. The fixed spacers, the header and
    // the button are measured first, and the weighted content slot below gets whatever height is
    // left.
    Column(
        modifier = Modifier
            .fillMaxHeight(.9f)
            .fillMaxWidth(1f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(Modifier.size(16.dp))
        Row(
            modifier = Modifier
                .padding(
                    vertical = 0.dp,
                    horizontal = 16.dp,
                )
                .fillMaxWidth(1f),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                painter = painterResource(R.drawable.icon_info),
                contentDescription = "Progressive discount",
                modifier = Modifier.size(14.dp),
                tint = RenreviaTheme.colors.iconTint
            )
            Spacer(Modifier.size(6.dp))
            Text(
                text = stringResource(R.string.progressive_discount_title),
                color = RenreviaTheme.colors.textTitle,
                style = RenreviaTheme.typography.title,
            )
            // A weight(1f) spacer takes up the row's free width, which pushes the close button to
            // the far end however short the title is.
            Spacer(Modifier.weight(1f))
            CloseDialogButton(
                modifier = Modifier.padding(
                    start = 8.dp,
                ),
                onClick = { onAction(ProgressiveDiscountScreenEvent.CloseDialog) }
            )
        }
        // The animation is keyed on isLoading alone, so changes to other fields recompose the
        // current content in place without a fade. While a fade runs, both the outgoing and the
        // incoming slot are composed. Copying the state with each slot's own isLoading makes each
        // slot render the flag it was created for rather than the latest one. weight(1f) makes
        // this the only flexible child, so a long body scrolls inside it instead of pushing the
        // bottom button off the sheet.
        AnimatedContent(
            targetState = state.isLoading,
            modifier = Modifier
                .fillMaxWidth(1f)
                .weight(1f),
            transitionSpec = {
                fadeIn(animationSpec = tween(200)) togetherWith
                        fadeOut(animationSpec = tween(200))
            },
            content = { isLoading ->
                    ProgressiveDiscountView(
                        modifier = Modifier,
                        state = state.copy(isLoading = isLoading),
                        onAction = onAction
                    )
            }
        )
        Spacer(Modifier.size(6.dp))
        // The button sits below the weighted slot, so it stays pinned at the bottom of the sheet
        // while the body scrolls.
        PrimarySquareButton(
            text = stringResource(R.string.progressive_discount_button_title),
            modifier = Modifier
                .padding(
                    vertical = 0.dp,
                    horizontal = 16.dp,
                )
                .fillMaxWidth(1f),
            onClick = {
                onAction(ProgressiveDiscountScreenEvent.CloseDialog)
            }
        )
        Spacer(Modifier.size(16.dp))
    }
}
