/*
 * Shows a sheet with a title row and a close button, then cross-fades between a loading skeleton,
 * an empty-list message and the product list, chosen from the view state. The composable keeps no
 * state of its own. Close clicks and list interactions leave only through onAction as
 * MayBeInterestingScreenEvent values.
 */
package ru.renrevia.androidApp.feature.maybeinteresting.presentation.view

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.navigation.sheetSurfaceBackground
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.CloseDialogButton
import ru.renrevia.feature.maybeinteresting.domain.model.MayBeInterestingViewState
import ru.renrevia.feature.maybeinteresting.domain.model.MayBeInterestingScreenEvent

/**
 * Содержимое экрана «Может быть интересно».
 */
@Composable
fun MayBeInterestingScreen(
    state: MayBeInterestingViewState,
    onAction: (MayBeInterestingScreenEvent) -> Unit
) {
    // Modifiers apply in order, so the 16 dp horizontal padding sits inside whatever
    // sheetSurfaceBackground adds. Height is not fixed and follows the content.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .sheetSurfaceBackground(RenreviaTheme.colors.backgroundPrimary)
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(modifier = Modifier.size(22.dp))
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the title all the width left over after the spacer and the close
            // button, which pushes the button to the end of the row.
            Text(
                text = stringResource(R.string.may_be_interesting_title),
                color = RenreviaTheme.colors.textPrimary,
                modifier = Modifier.weight(1f),
                style = RenreviaTheme.typography.titleLarge
            )
            Spacer(modifier = Modifier.width(16.dp))
            // The screen only reports CloseClick; actually dismissing the sheet is up to whoever
            // handles onAction.
            CloseDialogButton(onClick = { onAction(MayBeInterestingScreenEvent.CloseClick) })
        }

        Spacer(modifier = Modifier.height(8.dp))

        // Only isLoading is the animated target, so the 250 ms fade runs just when loading starts
        // or ends. If products change from empty to non-empty while not loading, the content is
        // swapped without a cross-fade.
        AnimatedContent(
            targetState = state.isLoading,
            modifier = Modifier.fillMaxWidth(),
            transitionSpec = {
                fadeIn(animationSpec = tween(250)) togetherWith fadeOut(animationSpec = tween(250))
            }
        ) { isLoading ->
            when {
                // This is the lambda's own isLoading, the value being animated, so content that is
                // fading out keeps its old value instead of reading the current state.isLoading.
                isLoading -> {
                    ErrorAnimation(isLoading = isLoading)
                }

                // A null list and an empty list both end here once loading is over and show the
                // empty message, so MayBeInterestingList is only reached with at least one
                // product.
                state.products.isNullOrEmpty() -> {
                    ErrorAnimation(isLoading = false)
                }

                else -> {
                    MayBeInterestingList(
                        modifier = Modifier.fillMaxSize(),
                        state = state,
                        onAction = onAction
                    )
                }
            }
        }
    }
}

/** The skeleton while loading; once loaded with nothing to show, the empty-list message. */
@Composable
private fun ErrorAnimation(isLoading: Boolean) {
    // The empty-text branch adds 32 dp of vertical padding, so the message does not sit tight
    // against the header.
    if (isLoading) {
        MayBeInterestingPlaceholder(modifier = Modifier.fillMaxWidth())
    } else {
        Text(
            text = stringResource(R.string.empty_product),
            color = RenreviaTheme.colors.textSecondary,
            modifier = Modifier.padding(vertical = 32.dp),
            style = RenreviaTheme.typography.bodyMedium
        )
    }
}
