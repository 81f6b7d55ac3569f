/*
 * Renders the order-created dialog from a StateFlow of view state and sends each user tap back as
 * an OrderCreatedScreenEvent through onAction. A fixed top row holds the order number, or a
 * loading placeholder, next to the close button. Below it, a scrollable column shows the header,
 * an optional banner and the thank-you message. OrderNumberText picks between the placeholder, the
 * title text or nothing, based on isLoading and orderNumber.
 */
package ru.renrevia.androidApp.feature.ordercreated.presentation.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import kotlinx.coroutines.flow.StateFlow

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.CloseDialogButton
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.androidApp.utils.compose.shimmer
import ru.renrevia.feature.ordercreated.domain.model.OrderCreatedScreenEvent
import ru.renrevia.feature.ordercreated.domain.model.OrderCreatedViewState

@Composable
fun OrderCreatedView(
    stateFlow: StateFlow<OrderCreatedViewState>,
    onAction: (OrderCreatedScreenEvent) -> Unit,
) {
    // Every field read below goes through this delegate, so the layout follows whatever value it
    // currently exposes.
    val state by stateFlow.collectAsMutableState()

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.run {
                // Padding is applied before fillMaxWidth, so the row is inset 16dp at the top,
                // left and right and fills the width that remains.
                padding(top = 16.dp)
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth()
            },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // weight(1f) gives the order number all the width the close button leaves over, and
            // the 54dp end padding keeps the text clear of the button.
            OrderNumberText(
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 54.dp),
                orderNumber = state.orderNum,
                isLoading = state.isLoading
            )
            // Closing only emits CloseDialog; dismissing the dialog is up to whoever receives
            // onAction.
            CloseDialogButton(
                modifier = Modifier.padding(end = 4.dp),
                onClick = { onAction(OrderCreatedScreenEvent.CloseDialog) }
            )
        }

        // weight with fill = false lets this column be only as tall as its content, but no taller
        // than the space left under the top row. When the parent bounds the height and the content
        // overflows, verticalScroll scrolls it while the top row stays fixed.
        Column(
            modifier = Modifier.fillMaxWidth()
                .weight(1f, fill = false)
                .verticalScroll(rememberScrollState())
        ) {
            OrderCreatedHeader(state, onAction)
            // The banner appears only when isFloctoryExist is true, and tapping it emits
            // SelectGift.
            if (state.isFloctoryExist) {
                FloctoryBanner(
                    modifier = Modifier
                        .padding(16.dp)
                        .fillMaxWidth(),
                    onClick = { onAction(OrderCreatedScreenEvent.SelectGift) }
                )
            }
            ThankForOrderMessage(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 14.dp)
                    .padding(horizontal = 40.dp)
            )

            // The 28dp spacer sits inside the scrolled column, so the bottom gap scrolls with the
            // content.
            Spacer(modifier = Modifier.height(28.dp))
        }
    }
}

@Composable
fun OrderNumberText(modifier: Modifier, isLoading: Boolean, orderNumber: String?) {
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        // There are three outcomes: while loading, a 40dp rounded shimmer block is shown. Once
        // loaded with a non-null number, the title is shown. Once loaded with a null number, the
        // Box stays empty.
        if (isLoading) {
            // Placeholder shown while the order number is loading
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(40.dp)
                    .clip(RoundedCornerShape(6.dp))
                    .shimmer(true)
            )
        } else {
            orderNumber?.let {
                // The order number is passed as the format argument of order_created_title.
                Text(
                    text = stringResource(R.string.order_created_title, it),
                    color = RenreviaTheme.colors.primary,
                    modifier = Modifier.fillMaxWidth(),
                    style = RenreviaTheme.typography.body
                )
            }
        }
    }
}
