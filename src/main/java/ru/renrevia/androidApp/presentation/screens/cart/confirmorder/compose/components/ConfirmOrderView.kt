/*
 * Draws the bottom panel of the confirm-order screen from a CreateOrderViewState. It shows a
 * divider, up to two warning lines, a terms caption, an optional minimum-sum notice and a confirm
 * button. The view keeps no state of its own, so each part is chosen again from viewState flags on
 * every recomposition. Its only output is the SubmitForCalculate event, which it passes to
 * obtainEvent when the button is pressed.
 */
package ru.renrevia.androidApp.presentation.screens.cart.confirmorder.compose.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.ActionButton
import ru.renrevia.domain.cart.createorder.CreateOrderViewState
import ru.renrevia.utils.formatPrice

@Composable
fun ConfirmOrderView(viewState: CreateOrderViewState, obtainEvent: (CreateOrderUiSideEffects) -> Unit) {
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .padding(top = 12.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Divider(
            modifier = Modifier.fillMaxWidth(),
            color = RenreviaTheme.colors().divider
        )
        Spacer(modifier = Modifier.size(8.dp))

        // This shows whenever isUserLogin is false. It is checked on its own, so this warning and
        // the one below can appear together.
        if (!viewState.isUserLogin) {
            Text(
                text = stringResource(id = R.string.ui_delivery_bottom_bar_unregistered),
                modifier = Modifier.padding(top = 4.dp, bottom = 4.dp),
                color = RenreviaTheme.colors().textWarning,
                style = RenreviaTheme.typography().body
            )
        }

        // Only a null autoDestModel shows this warning. Any non-null model hides it, whatever the
        // model contains.
        if (viewState.autoDestModel == null) {
            Text(
                text = stringResource(id = R.string.ui_delivery_bottom_bar_select_autodest),
                modifier = Modifier.padding(top = 4.dp, bottom = 4.dp),
                color = RenreviaTheme.colors().textWarning,
                style = RenreviaTheme.typography().body
            )
        }

        // The terms caption has no condition and is always drawn, in the smaller caption style.
        Text(
            text = stringResource(id = R.string.common_term_of_use),
            modifier = Modifier.padding(top = 8.dp),
            color = RenreviaTheme.colors().textPrimary,
            style = RenreviaTheme.typography().caption
        )

        // When minOrderSumReached is false, a centered row with a red triangle and a message
        // appears. When it is true, nothing is drawn and no space is kept.
        if (!viewState.minOrderSumReached) {
            Row(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_attention_red_triangle),
                    contentDescription = "Min order sum not reached")
                // minOrderSum goes through formatPrice first, and the resulting string fills the
                // format argument of the resource.
                Text(
                    text = stringResource(R.string.common_minimum_order_amount_remainder, formatPrice(viewState.minOrderSum)),
                    modifier = Modifier.padding(start = 4.dp),
                    color = RenreviaTheme.colors().textPrimary,
                    style = RenreviaTheme.typography().body
                )
            }
        }

        Spacer(modifier = Modifier.height(16.dp))
        // Loading and enabled states are read straight from viewState, so the warnings above never
        // block the button here. Pressing it only sends SubmitForCalculate and leaves the reaction
        // to the caller.
        ActionButton(
            buttonText = stringResource(id = R.string.common_order_confirm),
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp),
            buttonLoading = viewState.isConfirmButtonLoading,
            buttonEnabled = viewState.isConfirmButtonEnabled,
            onAction = { obtainEvent(CreateOrderUiSideEffects.SubmitForCalculate) }
        )
    }
}
