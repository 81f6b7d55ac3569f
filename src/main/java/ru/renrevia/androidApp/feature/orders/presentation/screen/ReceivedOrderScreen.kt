/*
 * Renders the dialog content shown after an order is received and connects it to a view model.
 * ReceivedOrderScreen gets ReceivedOrderViewModel from Koin, parameterised with the route. It
 * reads isCodeEntered and vitsAmount from the model's state and passes them to the stateless
 * ReceivedOrderContent. That content chooses an image, an optional vits message and a set of
 * buttons from those two values. Every user action leaves only as a ReceivedOrderScreenEvent
 * through onEvent, so the view model owns all navigation and state changes.
 */
package ru.renrevia.androidApp.feature.orders.presentation.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.asStateFlow
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.CompactButton
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.ordersreceivedorder.domain.model.ReceivedOrderScreenEvent
import ru.renrevia.feature.ordersreceivedorder.presentation.viewmodel.ReceivedOrderViewModel

/**
 * Stateless layout driven by two inputs: isCodeEntered and whether vitsAmount is positive. For
 * example, an entered code with 5 vits shows the message and the repeat button, while no code with
 * 0 vits shows only the badge text button and the vits-list button.
 */
@Composable
fun ReceivedOrderContent(
    isCodeEntered: Boolean,
    vitsAmount: Int,
    onEvent: (ReceivedOrderScreenEvent) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(14.dp))
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // weight(1f) gives the title the remaining width, so the close button stays pinned to
            // the end of the row.
            Text(
                modifier = Modifier
                    .weight(1f)
                    .align(Alignment.CenterVertically),
                text = stringResource(id = R.string.received_order_title),
                color = RenreviaTheme.colors.textPrimary,
                style = RenreviaTheme.typography.bodyLarge
            )
            Spacer(modifier = Modifier.width(12.dp))
            // Closing is reported as CloseDialog and this composable never dismisses itself.
            IconButton(
                modifier = Modifier.padding(top = 4.dp),
                onClick = {
                    onEvent(ReceivedOrderScreenEvent.CloseDialog)
                },
                content = {
                    Icon(
                        painter = painterResource(R.drawable.ic_close),
                        tint = RenreviaTheme.colors.iconPrimary,
                        contentDescription = null
                    )
                }
            )
        }
        Spacer(modifier = Modifier.height(22.dp))
        // The illustration switches to the alternate drawable once a code has been entered.
        Image(
            modifier = Modifier
                .padding(horizontal = 22.dp)
                .fillMaxWidth(),
            painter = painterResource(
                if (isCodeEntered)
                    R.drawable.image_received_right
                else
                    R.drawable.image_received
            ),
            contentDescription = null
        )
        // The whole message block is skipped for zero or negative amounts, so no plural string is
        // resolved with a non-positive count.
        if (vitsAmount > 0) {
            Spacer(modifier = Modifier.height(22.dp))
            Text(
                text = buildAnnotatedString {
                    withStyle(
                        style = SpanStyle(
                            color = RenreviaTheme.colors.textPrimary,
                            fontWeight = FontWeight.Bold
                        )
                    ) {
                        // vitsAmount is passed twice: first as the quantity that selects the
                        // plural form, then as the format argument. For example, 3 picks the form
                        // for 3 and inserts 3 into it.
                        append(pluralStringResource(R.plurals.vits_add_amount, vitsAmount, vitsAmount))
                    }
                    // The second span follows the bold amount in the secondary colour, and its
                    // wording depends on whether the code was entered.
                    withStyle(style = SpanStyle(color = RenreviaTheme.colors.textSecondary)) {
                        if (isCodeEntered) {
                            append(pluralStringResource(R.plurals.vits_received_add, vitsAmount, vitsAmount))
                        } else {
                            append(pluralStringResource(R.plurals.vits_added, vitsAmount, vitsAmount))
                        }
                    }
                },
                modifier = Modifier
                    .fillMaxWidth(),
                style = RenreviaTheme.typography.titleMedium
            )
        }
        // Shown only when a code is entered and the amount is positive. It sends the same
        // OpenReceiveOrderAgain event as the text button below.
        if (isCodeEntered && vitsAmount > 0) {
            Spacer(modifier = Modifier.height(22.dp))
            CompactButton(
                text = stringResource(id = R.string.open_record_again),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                onClick = {
                    onEvent(ReceivedOrderScreenEvent.OpenReceiveOrderAgain)
                }
            )
        }
        // Before a code is entered, a text-style button with zero content padding offers entry of
        // the badge. Its label is a literal string rather than a resource.
        if (!isCodeEntered) {
            Spacer(modifier = Modifier.height(22.dp))
            Button(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(horizontal = 16.dp),
                contentPadding = PaddingValues(0.dp),
                onClick = {
                    onEvent(ReceivedOrderScreenEvent.OpenReceiveOrderAgain)
                },
                content = {
                    Text(
                        text = "Ввести бейджик",
                        color = RenreviaTheme.colors.textSecondary,
                        style = RenreviaTheme.typography.bodySmall
                    )
                }
            )
        }
        // For non-negative amounts this is the complement of the repeat button's condition, so
        // exactly one of the two full-width CompactButtons appears in each state.
        if (vitsAmount == 0 || !isCodeEntered) {
            Spacer(modifier = Modifier.height(22.dp))
            CompactButton(
                text = stringResource(id = R.string.open_vits_list),
                modifier = Modifier
                    .fillMaxWidth(),
                onClick = {
                    onEvent(ReceivedOrderScreenEvent.GoToMyVits)
                }
            )
        }
        Spacer(modifier = Modifier.height(48.dp))
    }
}

/**
 * Entry composable for the ReceivedOrder route. The model defaults to a Koin-provided instance,
 * and a caller may pass its own.
 */
@Composable
internal fun ReceivedOrderScreen(
    order: Route.ReceivedOrder,
    model: ReceivedOrderViewModel = koinViewModel {
        // The route object is passed to the view model's Koin definition as its construction
        // parameter.
        parametersOf(order)
    }
) {
    // asStateFlow exposes the state read-only before collection. state.value is read on every
    // recomposition, so a change in the view model's state redraws the content with the new flag
    // and amount.
    val state = model.state.asStateFlow().collectAsMutableState()
    ReceivedOrderContent(
        isCodeEntered = state.value.isCodeEntered,
        vitsAmount = state.value.vitsAmount,
        onEvent = model::onEvent
    )
}
