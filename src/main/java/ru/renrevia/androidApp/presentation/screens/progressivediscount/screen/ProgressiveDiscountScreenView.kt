/*
 * Draws the stateless progressive discount sheet from a view state and reports user actions
 * through a callback. A fixed header with a drag glyph, a title and a close button sits above a
 * weighted body. The body fades between a loading view and one of four screen states, and a bottom
 * button closes the dialog. Events leave only as ProgressiveDiscountScreenEvent values passed to
 * eventHandler.
 */
package ru.renrevia.androidApp.presentation.screens.progressivediscount.screen

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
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
import ru.renrevia.androidApp.ui.components.Button
import ru.renrevia.androidApp.ui.components.CloseDialogButton
import ru.renrevia.androidApp.ui.components.Glyph
import ru.renrevia.domain.progressivediscount.ProgressiveDiscountScreenEvent
import ru.renrevia.domain.progressivediscount.ProgressiveDiscountScreenState
import ru.renrevia.domain.progressivediscount.ProgressiveDiscountViewState

@Composable
fun ProgressiveDiscountContent(
    viewState: ProgressiveDiscountViewState,
    eventHandler: (ProgressiveDiscountScreenEvent) -> Unit,
) {

    // Takes 90% of the parent's height, so the sheet never fills the whole screen. Only the top
    // two corners are rounded, and the bottom ones stay square.
    Column(
        modifier = Modifier
            .fillMaxHeight(0.9F)
            .fillMaxWidth()
            .background(
                RenreviaTheme.colors.backgroundPrimary,
                RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp)
            )
    )
    {
        // Drag handle, centred and set 4dp below the rounded top edge.
        Glyph(modifier = Modifier
            .align(Alignment.CenterHorizontally)
            .padding(top = 4.dp)
        )

        Spacer(modifier = Modifier.size(16.dp))

        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(id = R.drawable.percent_badge_ic),
                contentDescription = "Progressive discount",
                modifier = Modifier.size(24.dp),
                tint = RenreviaTheme.colors.textPrimary
            )

            Spacer(modifier = Modifier.size(16.dp))

            Text(
                text = stringResource(R.string.progressive_discount_title),
                style = RenreviaTheme.typography.title,
                color = RenreviaTheme.colors.textPrimary
            )

            // This weighted spacer takes all leftover row width, which pushes the close button to
            // the end edge whatever the title length.
            Spacer(modifier = Modifier.weight(1F))

            // Sends the same CloseDialog event as the bottom button.
            CloseDialogButton(
                onClick = {
                    eventHandler.invoke(ProgressiveDiscountScreenEvent.CloseDialog)
                },
                modifier = Modifier
                    .padding(start = 8.dp)
            )
        }

        // The transition is keyed only on isLoading, not on screenState, so a switch between two
        // non-loading states swaps the content without a fade. weight(1F) gives this body all the
        // column height left after the header and footer, which keeps the footer button at the
        // bottom.
        AnimatedContent(
            targetState = viewState.isLoading,
            transitionSpec = { (fadeIn() togetherWith fadeOut()).using(SizeTransform(clip = false)) },
            modifier = Modifier
                .fillMaxWidth()
                .weight(1F)
        ) { isLoading ->
            if (isLoading) {
                Loading(modifier = Modifier.fillMaxWidth())
            } else {
                // A screenState of Loading still shows the loading view when isLoading is false.
                // For example, isLoading=false with screenState=Loading renders Loading, so either
                // value can produce the loading view.
                when (val screenState = viewState.screenState) {
                    ProgressiveDiscountScreenState.Loading -> {
                        Loading(modifier = Modifier.fillMaxWidth())
                    }

                    ProgressiveDiscountScreenState.NeedAuth -> {
                        AuthNeededContent(
                            modifier = Modifier.fillMaxWidth(),
                            onButtonClicked = {
                                eventHandler.invoke(ProgressiveDiscountScreenEvent.OpenAuth)
                            }
                        )
                    }

                    ProgressiveDiscountScreenState.NoOrders -> {
                        NoOrdersContent(
                            modifier = Modifier.fillMaxWidth(),
                            onButtonClicked = {
                                eventHandler.invoke(ProgressiveDiscountScreenEvent.OpenOrders)
                            }
                        )
                    }

                    is ProgressiveDiscountScreenState.HasOrders -> {
                        // The is check smart-casts screenState, which gives HasOrdersContent the
                        // HasOrders data. fillMaxWidth(1F) is the same as the default full width.
                        HasOrdersContent(
                            screenState = screenState,
                            modifier = Modifier.fillMaxWidth(1F)
                        )
                    }
                }
            }
        }

        Spacer(modifier = Modifier.size(6.dp))

        // Carries the action-button label but sends CloseDialog, the same event as the header's
        // close button.
        Button(
            text = stringResource(R.string.progressive_discount_action_button),
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
            onClick = {
                eventHandler.invoke(ProgressiveDiscountScreenEvent.CloseDialog)
            }
        )

        // Bottom gap below the button, while the 6dp spacer above separates the button from the
        // body.
        Spacer(modifier = Modifier.size(16.dp))

    }



}
