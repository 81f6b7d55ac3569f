/*
 * Renders a sheet-style panel with rounded top corners that reports the outcome of an order's
 * receipt, choosing its picture, text and buttons from two inputs: an amount and a received flag.
 * ReceivedOrderDialog gets a ReceivedOrderViewModel from Koin, reads isCodeEntered and vitsAmount
 * from its state, and passes them to ReceivedOrderDialogContent with obtainEvent as the callback.
 * The content composable keeps no state of its own: the close icon and every button only send a
 * ReceivedOrderScreenEvent through onEvent, and the view model decides what happens next.
 */
package ru.renrevia.androidApp.feature.orders.presentation.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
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
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.lightGrey
import ru.renrevia.androidApp.ui.components.PrimaryButton
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.feature.ordersreceivedorder.domain.model.ReceivedOrderScreenEvent
import ru.renrevia.feature.ordersreceivedorder.presentation.viewmodel.ReceivedOrderViewModel

/**
 * Stateless body of the dialog. For example, count 3 with isReceived true shows the amount text
 * and the repeat button only. Count 0 with isReceived true shows just the home button. isReceived
 * false with any count shows the text button and the home button, and both send GoToMyVits.
 */
@Composable
fun ReceivedOrderDialogContent(
    count: Int,
    onEvent: (ReceivedOrderScreenEvent) -> Unit,
    isReceived: Boolean
) {
    // The background is applied before the horizontal padding, so the colour spans the full width
    // while the children sit 16.dp in from each side.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = RenreviaTheme.colors.background,
                shape = RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp)
            )
            .padding(horizontal = 16.dp)
    ) {
        // drag handle of the sheet
        Box(
            modifier = Modifier
                .padding(top = 4.dp)
                .size(width = 38.dp, height = 4.dp)
                .background(color = lightGrey, shape = CircleShape)
                .align(Alignment.CenterHorizontally)
        )
        Spacer(Modifier.height(14.dp))
        Row(Modifier) {
            // weight(1f) gives the title all the width left in the row, which keeps the close
            // button at the end however long the string is.
            Text(
                text = stringResource(R.string.orders_delete_elem_title),
                style = RenreviaTheme.typography.titleMedium,
                color = RenreviaTheme.colors.primary,
                modifier = Modifier
                    .weight(1f)
                    .align(Alignment.CenterVertically)
            )
            Spacer(Modifier.width(12.dp))
            // Closing only sends CloseDialog; hiding the dialog is left to whoever handles the
            // event.
            IconButton(
                onClick = { onEvent.invoke(ReceivedOrderScreenEvent.CloseDialog) },
                modifier = Modifier
                    .padding(top = 4.dp)
            ) {
                Icon(imageVector = Icons.Filled.Close, contentDescription = null)
            }
        }
        Spacer(Modifier.height(22.dp))
        // The same isReceived flag that picks this drawable also picks the description plural and
        // the buttons below, so the picture and the text always agree.
        Image(
            painter = painterResource(
                id = if (isReceived) R.drawable.order_received else R.drawable.order_not_received
            ),
            contentDescription = null,
            modifier = Modifier
                .padding(horizontal = 22.dp)
                .fillMaxWidth(1f)
        )
        // When count is zero or negative, the amount line and its spacer are left out entirely.
        if (count > 0) {
            Spacer(Modifier.height(22.dp))
            Text(
                buildAnnotatedString {
                    withStyle(
                        SpanStyle(
                            RenreviaTheme.colors.primary,
                            fontWeight = FontWeight.Bold
                        )
                    ) { append(pluralStringResource(R.plurals.issuance_price, count, count)) }
                    withStyle(SpanStyle(RenreviaTheme.colors.secondary)) {
                        // The description wording switches with isReceived, but its plural form
                        // still follows count.
                        append(
                            pluralStringResource(
                                id = if (isReceived) R.plurals.return_purchase_confirm_descr else R.plurals.return_purchase_not_confirm_descr,
                                count,
                                count
                            )
                        )
                    }
                },
                style = RenreviaTheme.typography.bodyLarge,
                modifier = Modifier.fillMaxWidth(1f)
            )
        }
        // The repeat-receive button needs both a positive count and the received flag.
        if (isReceived && count > 0) {
            Spacer(Modifier.height(22.dp))
            PrimaryButton(
                stringResource(R.string.orders_received_title),
                Modifier
                    .fillMaxWidth(1f)
                    .padding(horizontal = 16.dp),
                onClick = { onEvent.invoke(ReceivedOrderScreenEvent.OpenReceiveOrderAgain) })
        }
        // A compact text-style button with zero content padding, shown for every count when the
        // order is not received.
        if (!isReceived) {
            Spacer(Modifier.height(22.dp))
            Button(
                onClick = { onEvent.invoke(ReceivedOrderScreenEvent.GoToMyVits) },
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(horizontal = 16.dp),
                contentPadding = PaddingValues(horizontal = 0.dp, vertical = 0.dp)
            ) {
                Text(text = stringResource(R.string.go_to_my_vitamins))
            }
        }
        // Shown when count is 0 or the order is not received. If count is negative while received,
        // neither this button nor the repeat button appears. It sends the same GoToMyVits event as
        // the text button above.
        if (count == 0 || !isReceived) {
            Spacer(Modifier.height(22.dp))
            PrimaryButton(
                stringResource(R.string.home_to_main),
                Modifier.fillMaxWidth(1f),
                onClick = { onEvent.invoke(ReceivedOrderScreenEvent.GoToMyVits) })
        }
        Spacer(Modifier.height(48.dp))
    }
}

@Composable
fun ReceivedOrderDialog(model: ReceivedOrderViewModel = koinViewModel()) {
    // The flow is collected through the project helper and read by delegation; only the two fields
    // below are passed on to the content.
    val state by model.state.asStateFlow().collectAsMutableState()
    // isCodeEntered is used directly as the received flag that drives every branch of the content.
    val isReceived = state.isCodeEntered
    val count = state.vitsAmount

    // The arguments are positional: amount, then the view model's event handler, then the received
    // flag.
    ReceivedOrderDialogContent(count, model::obtainEvent, isReceived)
}
