/*
 * Builds the gift offer shown in a bottom sheet and connects it to its view model.
 * FlocktoryGiftScreen gets the view model from Koin with the route as a parameter, passes its
 * state and onEvent to GiftContent, and feeds its event channel into FlocktoryGiftDialogListener.
 * Button taps in GiftContent travel to the view model as FloctoryGiftScreenEvent values. Actions
 * coming back, such as OpenGift, are carried out by the listener using the Android context. When
 * the screen leaves composition, it clears the dismiss handler on the surrounding sheet background
 * holder.
 */
package ru.renrevia.androidApp.feature.floctory.presentation.screen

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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow

import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.navigation.LocalBottomSheetBackground
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.CloseDialogButton
import ru.renrevia.androidApp.ui.components.PrimaryPillButton
import ru.renrevia.androidApp.utils.collectAsMutableState
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import ru.renrevia.androidApp.utils.openUrl
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.floctory.domain.model.FloctoryGiftScreenAction
import ru.renrevia.feature.floctory.domain.model.FloctoryGiftScreenEvent
import ru.renrevia.feature.floctory.presentation.viewmodel.FloctoryGiftViewModel

@Composable
fun FlocktoryGiftDialogListener(
    actions: Flow<FloctoryGiftScreenAction>,
) {
    val action by actions.collectAsMutableState()
    val context = LocalContext.current

    // The effect restarts only when the collected action changes. OpenGift passes its giftId to
    // openUrl, and the null case covers the time before any action has arrived.
    LaunchedEffect(key1 = action) {
        when (val type = action) {
            is FloctoryGiftScreenAction.OpenGift -> {
                context.openUrl(type.giftId)
            }

            null -> {
                // do nothing
            }
        }
    }
}

@Composable
fun GiftContent(
    state: StateFlow<*>,
    onEvent: (FloctoryGiftScreenEvent) -> Unit,
) {
    state.collectAsStateWithLifecycle()

    Column(
        modifier = Modifier
            .fillMaxWidth(),
    ) {
        CloseDialogButton(
            modifier = Modifier
                .padding(top = 8.dp, end = 16.dp)
                .align(Alignment.End),
            onClick = {
                onEvent(FloctoryGiftScreenEvent.CloseDialog)
            },
        )
        // Setting the height to IntrinsicSize.Min lets the text column's fillMaxHeight stretch to
        // whichever is taller, its own content or the 180dp image, so the vertically centred text
        // and buttons line up against the picture. The background is drawn after the outer 16dp
        // padding and before the inner 8dp padding, so the rounded surface takes in the inner
        // padding but not the outer.
        Row(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth()
                .background(RenreviaTheme.colors().surface, RoundedCornerShape(16.dp))
                .padding(horizontal = 8.dp)
                .height(IntrinsicSize.Min),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // weight(1f) gives this column whatever width is left once the image has been
            // measured.
            Column(
                modifier = Modifier
                    .padding(start = 6.dp, end = 10.dp)
                    .fillMaxHeight()
                    .weight(1f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(id = R.string.floctory_gift_title_v2),
                    style = RenreviaTheme.typography().subtitle,
                    lineHeight = 18.sp,
                    color = RenreviaTheme.colors().textAccent,
                    textAlign = TextAlign.Center
                )
                Spacer(modifier = Modifier.height(8.dp))
                PrimaryPillButton(
                    modifier = Modifier
                        .fillMaxWidth(),
                    text = stringResource(id = R.string.floctory_gift_button_text),
                    onClick = {
                        onEvent(FloctoryGiftScreenEvent.SelectGift)
                    },
                )
                Spacer(modifier = Modifier.height(2.dp))
                // A secondary refusal button: its surface-coloured fill, 1dp border and zero
                // content padding set it apart from the primary pill above, while it keeps the
                // same full width.
                Button(
                    onClick = {
                        onEvent(FloctoryGiftScreenEvent.RefuseGift)
                    },
                    modifier = Modifier
                        .fillMaxWidth(),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = RenreviaTheme.colors().surface,
                    ),
                    contentPadding = PaddingValues(0.dp),
                    border = BorderStroke(
                        width = 1.dp,
                        color = RenreviaTheme.colors().border
                    ),
                    shape = RoundedCornerShape(25.dp),
                    content = {
                        Text(
                            text = stringResource(id = R.string.floctory_gifts_screen_extra_button),
                            style = RenreviaTheme.typography().button,
                            textAlign = TextAlign.Center,
                            color = RenreviaTheme.colors().textPrimary,
                        )
                    }
                )
            }
            Image(
                painter = painterResource(R.drawable.gift_ticket),
                contentDescription = "Gift ticket",
                modifier = Modifier
                    .height(180.dp)
            )
        }
    }
}

@Composable
fun FlocktoryGiftScreen(
    route: Route.FlocktoryGift,
    viewModel: FloctoryGiftViewModel = koinViewModel(parameters = {
        parametersOf(route)
    }),
) {
    val extraDialogButtonState = LocalBottomSheetBackground.current

    // Keyed on the sheet holder and the view model, so if either changes, the handler on the
    // previous holder is cleared before the effect is set up again. The ?. call skips the clearing
    // when the composition local holds null.
    DisposableEffect(key1 = extraDialogButtonState, viewModel) {
        onDispose {
            extraDialogButtonState?.dismissHandler = null
        }
    }

    // asStateFlow gives GiftContent a read-only view of the view model's mutable state.
    GiftContent(
        state = viewModel.state.asStateFlow(),
        onEvent = viewModel::onEvent,
    )
    // receiveAsFlow reads the view model's event channel, so each action is taken off the channel
    // once and goes to a single collector rather than being replayed.
    FlocktoryGiftDialogListener(actions = viewModel.events.receiveAsFlow())
}
