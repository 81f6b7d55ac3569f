package ru.renrevia.androidApp.feature.confirmorder.presentation.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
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
import ru.renrevia.androidApp.ui.components.PrimaryButton
import ru.renrevia.feature.confirmorder.domain.model.CreateOrderScreenEvent
import ru.renrevia.feature.confirmorder.domain.model.CreateOrderViewState
import ru.renrevia.utils.fNullableDecimal

/**
 * Confirm order footer: order hints, agreement text, minimum sum warning and submit button.
 *
 * @param state Current [CreateOrderViewState].
 * @param onEvent Callback for user actions: [CreateOrderScreenEvent].
 */
@Composable
fun ConfirmOrderView(
    state: CreateOrderViewState,
    onEvent: (CreateOrderScreenEvent) -> Unit,
) {
    // Padding comes before fillMaxWidth, so the content fills the width left after the side
    // padding. On a 360dp screen that leaves 328dp.
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .padding(top = 12.dp)
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Divider(
            modifier = Modifier.fillMaxWidth(),
            color = RenreviaTheme.colors.iconSeparator,
            thickness = 1.dp
            )
            Spacer(modifier = Modifier.height(8.dp))
            // This `if` has no braces, so only this Text depends on state.isUserLogin. It renders only when
            // state.isUserLogin is false.
            if (!state.isUserLogin) Text(
            modifier = Modifier.padding(top = 4.dp, bottom = 4.dp),
            text = stringResource(R.string.create_order_footer_personal_date_policy_text_two),
            style = RenreviaTheme.typography.body,
            color = RenreviaTheme.colors.textRed
            )
            // This `if` has no braces either, so only the next Text depends on state.i. The
            // agreement text below always renders.
            if (state.autoDestModel == null)
            Text(
            modifier = Modifier.padding(top = 4.dp, bottom = 4.dp),
            text = stringResource(R.string.create_order_footer_need_to_choose_address),
            style = RenreviaTheme.typography.body,
            color = RenreviaTheme.colors.textRed
            )
            Text(
            modifier = Modifier.padding(top = 8.dp),
            text = stringResource(R.string.create_order_footer_you_agree),
            style = RenreviaTheme.typography.caption2,
            color = RenreviaTheme.colors.textBody
            )
            // The icon and the text in this row are shown or skipped together. The row appears
            // only when state.minOrderSumReached is false.
            if (!state.minOrderSumReached) {
            Row(
            modifier = Modifier
            .padding(top = 16.dp)
            .fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
            ) {
            Image(
            painter = painterResource(ru.renrevia.androidApp.R.drawable.ic_exclamation),
            contentDescription = "Min order sum not reached",
            )
            // The value of state.minOrderSum goes through fNullableDecimal before it is placed into the
            // string resource.
            Text(
            modifier = Modifier.padding(start = 4.dp),
            text = stringResource(R.string.create_order_footer_error_min_order_sum, state.minOrderSum.fNullableDecimal()),
            style = RenreviaTheme.typography.body,
            color = RenreviaTheme.colors.textBody,
            )
            }
            }
            Spacer(modifier = Modifier.height(16.dp))
            // The loading and enabled flags come straight from state.isConfirmButtonLoading and state.isConfirmButtonEnabled. A click only
            // emits OnSubmitOrder.
            PrimaryButton(
            modifier = Modifier
            .fillMaxWidth()
            .height(48.dp),
            text = stringResource(R.string.create_order_footer_submit_order),
            isLoading = state.isConfirmButtonLoading,
            isEnabled = state.isConfirmButtonEnabled,
            onClick = { onEvent(CreateOrderScreenEvent.CreateOrder) }
    )
    }
    }
