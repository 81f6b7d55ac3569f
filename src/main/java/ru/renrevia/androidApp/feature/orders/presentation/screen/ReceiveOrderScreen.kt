/*
 * Shows a form for receiving an order with a code, plus a way to receive without one.
 * ReceiveOrderScreen gets a ReceiveOrderViewModel from Koin, built with the route it is given, and
 * collects the model's state. It hands that state and the model's onEvent to ReceiveOrderContent.
 * ReceiveOrderContent keeps no state of its own: it draws everything from ReceiveOrderViewState
 * and turns each tap or edit into a ReceiveOrderScreenEvent. So any visible change, including
 * typed text, appears only after the view model publishes new state.
 */
package ru.renrevia.androidApp.feature.orders.presentation.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LocalLifecycleOwner
import kotlinx.coroutines.flow.asStateFlow
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.PrimaryPillButton
import ru.renrevia.androidApp.ui.components.SecondaryPillButton
import ru.renrevia.androidApp.ui.components.SquareTextInput
import ru.renrevia.androidApp.ui.components.TextInputIconType
import ru.renrevia.androidApp.ui.components.textinputs.PrefixInputTransformation
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.ordersreceiveorder.domain.model.ReceiveOrderScreenEvent
import ru.renrevia.feature.ordersreceiveorder.domain.model.ReceiveOrderViewState
import ru.renrevia.feature.ordersreceiveorder.presentation.viewmodel.ReceiveOrderViewModel
import ru.renrevia.utils.formatDate

/**
 * Draws the form from the given state with no state of its own, so identical state always gives
 * identical UI; every interaction goes out through onEvent.
 */
@Composable
fun ReceiveOrderContent(
    state: ReceiveOrderViewState,
    onEvent: (ReceiveOrderScreenEvent) -> Unit
) {
    Column(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(Modifier.height(18.dp))

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                modifier = Modifier
                    .weight(1f, true)
                    .align(Alignment.CenterVertically),
                text = stringResource(R.string.vitaminsOrderTitle),
                style = RenreviaTheme.typography.headline,
                color = RenreviaTheme.colors.textPrimary
            )
            Spacer(Modifier.width(12.dp))
            IconButton(
                onClick = {
                    onEvent(ReceiveOrderScreenEvent.CloseDialog)
                },
                modifier = Modifier.padding(top = 4.dp)
            ) {
                Icon(
                    painter = painterResource(R.drawable.close),
                    contentDescription = null,
                    tint = RenreviaTheme.colors.buttonPrimaryText
                )
            }

        }

        Spacer(Modifier.height(14.dp))

        // The heading resource is picked by state.hasVitsAmount, and the two branches use
        // different strings.
        Text(
            text = stringResource(
                if (state.hasVitsAmount) {
                    R.string.vitaminsOrderHeadWithoutBalance
                } else {
                    R.string.vitaminsOrderHeadWithBalance
                }
            ),
            style = RenreviaTheme.typography.body,
            color = RenreviaTheme.colors.textSecondary,
        )

        Spacer(Modifier.height(16.dp))

        // The field shows state.receiveCode, and onChange only emits ReceiveCodeChanged, so a
        // keystroke shows up only once the view model writes the new code back into state. A
        // non-null state.error is passed as the field's error text. The camera icon emits
        // OnScannerClick rather than scanning here.
        SquareTextInput(
            modifier = Modifier
                .fillMaxWidth(),
            value = state.receiveCode,
            label = stringResource(R.string.plantCode),
            errorText = state.error,
            iconType = TextInputIconType.ExportCamera,
            onIconClick = {
                onEvent(ReceiveOrderScreenEvent.OnScannerClick)
            },
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number
            ),
            inputTransformation = PrefixInputTransformation(),
            onChange = {
                onEvent(ReceiveOrderScreenEvent.ReceiveCodeChanged(it))
            }
        )

        Spacer(Modifier.height(14.dp))

        // Whether a code can be submitted is decided by the view model through isBtnEnabled; this
        // button only emits ReceiveOrder.
        PrimaryPillButton(
            modifier = Modifier
                .fillMaxWidth(),
            text = stringResource(R.string.enter),
            onClick = {
                onEvent(ReceiveOrderScreenEvent.ReceiveOrder)
            },
            enabled = state.isBtnEnabled
        )

        Spacer(Modifier.height(22.dp))

        // Both 1dp lines have weight 1f, so they split equally the width left after the label and
        // the two 8dp spacers, which keeps the "or" text centered.
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Box(
                modifier = Modifier
                    .height(1.dp)
                    .weight(1f, true)
                    .align(Alignment.CenterVertically)
                    .background(RenreviaTheme.colors.divider, CircleShape)
            )
            Spacer(Modifier.width(8.dp))
            Text(
                text = stringResource(R.string.or),
                style = RenreviaTheme.typography.body,
                color = RenreviaTheme.colors.textHint,
            )
            Spacer(Modifier.width(8.dp))
            Box(
                modifier = Modifier
                    .height(1.dp)
                    .weight(1f, true)
                    .align(Alignment.CenterVertically)
                    .background(RenreviaTheme.colors.divider, CircleShape)
            )
        }

        Spacer(Modifier.height(22.dp))
        // Keyed on plannedVitaminsCredited, so the date is formatted again only when that string
        // changes, not on every recomposition. A null result from formatDate becomes an empty
        // string.
        val date = remember(state.plannedVitaminsCredited) {
            formatDate(state.plannedVitaminsCredited, "d MMMM") ?: ""
        }
        // The choice checks the raw string, not the formatted date. A non-empty value that
        // formatDate turns into null still uses the planVitaminsCredited template, just with an
        // empty date.
        Text(
            text = if (state.plannedVitaminsCredited.isNotEmpty()) {
                stringResource(R.string.planVitaminsCredited, date)
            } else {
                stringResource(R.string.planVitaminsCreditedDefault)
            },
            style = RenreviaTheme.typography.body,
            color = RenreviaTheme.colors.textSecondary,
        )
        Spacer(Modifier.height(14.dp))
        // No enabled value from the view state is passed here, unlike the primary button. It only
        // emits ReceiveOrderWithoutCode.
        SecondaryPillButton(
            modifier = Modifier
                .fillMaxWidth(),
            text = stringResource(R.string.getVitaminsNow),
            onClick = {
                onEvent(ReceiveOrderScreenEvent.ReceiveOrderWithoutCode)
            }
        )
        Spacer(Modifier.height(48.dp))
    }
}

/**
 * Connects ReceiveOrderContent to its view model: it supplies the state and sends the events on.
 */
@Composable
fun ReceiveOrderScreen(
    order: Route.ReceiveOrder,
    model: ReceiveOrderViewModel = koinViewModel<ReceiveOrderViewModel> {
        // parametersOf hands the route to Koin so the view model is built for this order. Because
        // model is a default parameter, a caller can pass its own model instead.
        parametersOf(order)
    }
) {
    // Reading through the delegate subscribes this composable, so each new state from the view
    // model recomposes the content.
    val state by model.state.asStateFlow().collectAsMutableState()

    val focusManager = LocalFocusManager.current
    val lifecycleOwner = LocalLifecycleOwner.current

    // Keyed on the lifecycle owner, so the effect is disposed both when the screen leaves
    // composition and when the owner changes.
    DisposableEffect(lifecycleOwner) {
        onDispose {
            // Clearing focus on dispose keeps the code field's focus, and the keyboard that comes
            // with it, from staying after the screen is gone.
            focusManager.clearFocus()
        }
    }

    // The method reference sends every event straight to the view model, which does all event
    // handling.
    ReceiveOrderContent(state, model::onEvent)
}
