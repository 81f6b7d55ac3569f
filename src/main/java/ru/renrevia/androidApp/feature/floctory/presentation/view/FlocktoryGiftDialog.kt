/*
 * Draws the gift offer sheet and links it to the view model in both directions. Buttons send Close
 * or AddToCart actions through the view model's invoke function. A separate listener collects
 * one-off actions from the view model's shared flow and opens the gift URL when an OpenGift
 * arrives. The layout is a panel with rounded top corners and a close button, above a card that
 * places the title and two buttons beside a gift image of fixed size.
 */
package ru.renrevia.androidApp.feature.floctory.presentation.view

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.CloseDialogButton
import ru.renrevia.androidApp.ui.components.Glyph
import ru.renrevia.androidApp.ui.components.PrimaryButton
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.androidApp.utils.openUrl
import ru.renrevia.feature.floctory.domain.model.FloctoryGiftScreenAction
import ru.renrevia.feature.floctory.presentation.viewmodel.FloctoryGiftViewModel

/**
 * Entry point used by the bottom sheet. It exposes the view model's flows as read-only and passes
 * the view model's invoke function as the action callback.
 */
@Composable
fun FlocktoryGiftDialog(model: FloctoryGiftViewModel, ) {

    FlocktoryGiftDialogContent(state = model.screenState.asStateFlow(), onAction = model::invoke, )

    FlocktoryGiftDialogListener(event = model.screenAction.asSharedFlow(), )

}

@Composable
private fun FlocktoryGiftDialogListener(event: Flow<FloctoryGiftScreenAction>, ) {
    // Is null until an action has been collected, and the when below treats that as nothing to do.
    val state by event.collectAsMutableState()
    val context = LocalContext.current
    // Keyed on the collected action, so the effect runs again only when a value unequal to the
    // previous one arrives; a repeated equal action does not open the URL a second time.
    LaunchedEffect(state) {
        when (val action = state) {
            is FloctoryGiftScreenAction.OpenGift -> {
                // Opens the URL carried by the action, using the current composition's context.
                context.openUrl(action.url)
            }
            null -> Unit
        }
    }
}

/**
 * Renders the panel. Every button only reports an action through onAction and changes nothing
 * locally.
 */
@Composable
private fun FlocktoryGiftDialogContent(state: StateFlow<FloctoryGiftScreenAction?>, onAction: (FloctoryGiftScreenAction) -> Unit, ) {
    val state = state.collectAsMutableState()

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = RenreviaTheme.colors.backgroundSecondary,
                shape = RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp)
            )
    ) {
        Glyph(modifier = Modifier
            .padding(top = 4.dp)
            .align(Alignment.CenterHorizontally))
        // remember keyed on onAction keeps one lambda across recompositions while the callback
        // stays equal, so the button is not given a new click handler each time.
        CloseDialogButton(
            modifier = Modifier
                .padding(top = 8.dp, end = 16.dp)
                .align(Alignment.End),
            onCloseClick = remember(onAction) { { onAction(FloctoryGiftScreenAction.Close) } }
        )
        // Padding before background leaves a 16dp margin around the card, and padding after it
        // insets the content by 8dp. The intrinsic minimum height lets the text column below fill
        // the row height set by the 180dp image.
        Row(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth()
                .background(
                    color = RenreviaTheme.colors.backgroundPrimary,
                    shape = RoundedCornerShape(16.dp)
                )
                .padding(horizontal = 8.dp)
                .height(IntrinsicSize.Min)
        ) {
            // weight(1f) gives this column all the width left after the image. fillMaxHeight with
            // centred arrangement keeps the title and buttons vertically centred beside it.
            Column(
                modifier = Modifier
                    .padding(start = 6.dp, end = 10.dp)
                    .fillMaxHeight()
                    .weight(1f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = stringResource(id = R.string.floctory_gift_title),
                    color = RenreviaTheme.colors.primary,
                    style = RenreviaTheme.typography.caption,
                    textAlign = TextAlign.Center,
                    lineHeight = 18.sp,
                )
                Spacer(modifier = Modifier.height(8.dp))
                PrimaryButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(id = R.string.floctory_button_to_cart),
                    onClick = remember(onAction) { { onAction(FloctoryGiftScreenAction.AddToCart) } },
                )
                Spacer(modifier = Modifier.height(2.dp))
                // Outlined secondary button that sends the same Close action as the top close
                // button. It uses the card's own background, a 1dp border and no elevation; zero
                // content padding leaves its size to the text's 12dp and 10dp padding.
                Button(
                    modifier = Modifier.fillMaxWidth(),
                    onClick = remember(onAction) { { onAction(FloctoryGiftScreenAction.Close) } },
                    shape = RoundedCornerShape(25.dp),
                    elevation = null,
                    colors = ButtonDefaults.buttonColors(
                        containerColor = RenreviaTheme.colors.backgroundPrimary
                    ),
                    border = BorderStroke(1.dp, RenreviaTheme.colors.secondary),
                    contentPadding = PaddingValues(0.dp),
                    content = {
                        Text(
                            text = stringResource(id = R.string.floctory_gift_accept_enable),
                            color = RenreviaTheme.colors.primary,
                            overflow = TextOverflow.Ellipsis,
                            style = RenreviaTheme.typography.caption,
                            textAlign = TextAlign.Center,
                            modifier = Modifier.padding(
                                vertical = 12.dp,
                                horizontal = 10.dp
                            )
                        )
                    },
                )
            }
            Image(
                painter = painterResource(id = R.drawable.floctory_gift_alt),
                contentDescription = "Gift ticket",
                modifier = Modifier.size(180.dp),
            )
        }
    }
}
