/*
 * Shows a modal bottom sheet that asks the user to confirm cancelling an order. The public
 * function wires the caller's sheet state and callbacks into a Material3 ModalBottomSheet. The
 * private content function lays out a title row with a close button, a refund note, two info lines
 * and a row of two buttons. Swipe or scrim dismissal, the close icon and the secondary button all
 * call closeDialog, so every way out goes through one callback. isEnabled both enables the confirm
 * button and, when false, puts it in its loading state.
 */
package ru.renrevia.androidApp.presentation.screens.orders.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.RenreviaPrimaryButton
import ru.renrevia.androidApp.ui.components.RenreviaSecondaryButton

/**
 * The opt-in is needed because ModalBottomSheet and SheetState are experimental Material3 API.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun CancelOrderBottomSheet(
    sheetState: SheetState,
    isEnabled: Boolean,
    closeDialog: () -> Unit,
    cancelOrder: () -> Unit
) {
    // Content is inset by the navigation bars, and the container color matches the content
    // background, so no seam shows between sheet and column.
    ModalBottomSheet(
        containerColor = RenreviaTheme.colors.surface,
        sheetState = sheetState,
        onDismissRequest = closeDialog,
        dragHandle = { RenreviaBottomSheetDefaults.DragHandle() },
        contentWindowInsets = { WindowInsets.navigationBars }
    ) {
        CancelOrderBottomSheetContent(
            isEnabled = isEnabled,
            closeDialog = closeDialog,
            cancelOrder = cancelOrder
        )
    }
}

@Composable
private fun CancelOrderBottomSheetContent(
    isEnabled: Boolean,
    closeDialog: () -> Unit,
    cancelOrder: () -> Unit
) {
    // All vertical gaps come from explicit spacers, in this order: 14, 22, 22, 16, 22 and 24 dp.
    Column(
        modifier = Modifier
            .background(RenreviaTheme.colors.surface)
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(14.dp))
        // The title takes weight 1f, so it fills whatever width the 12 dp spacer and the icon
        // button leave and wraps when long. It overrides the row's top alignment to sit vertically
        // centred.
        Row(verticalAlignment = Alignment.Top) {
            Text(
                modifier = Modifier
                    .weight(1f)
                    .align(Alignment.CenterVertically),
                text = stringResource(StringsR.strings.alert_cancel_order),
                style = RenreviaTheme.typography.titleMedium,
                color = RenreviaTheme.colors.textPrimary
            )

            Spacer(modifier = Modifier.width(12.dp))

            // The 4 dp top padding shifts the close button down relative to the title row.
            IconButton(
                modifier = Modifier.padding(top = 4.dp),
                onClick = closeDialog
            ) {
                Icon(
                    painter = painterResource(drawableR.drawable.ic_close_line_24),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = RenreviaTheme.colors.icon
                )
            }
        }

        Spacer(modifier = Modifier.height(22.dp))
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(StringsR.strings.alert_cancel_order_refund_from_bank),
            style = RenreviaTheme.typography.headline,
            color = RenreviaTheme.colors.textSecondary
        )
        Spacer(modifier = Modifier.height(22.dp))
        // Each info row is a fixed 24 dp icon, an 8 dp gap, then text that fills the remaining
        // width.
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Top
        ) {
            Icon(
                painter = painterResource(drawableR.drawable.ic_info_empty_line_24),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = RenreviaTheme.colors.icon
            )
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(StringsR.strings.check_after_refund),
                style = RenreviaTheme.typography.body,
                color = RenreviaTheme.colors.textSecondary
            )
        }
        Spacer(modifier = Modifier.height(16.dp))
        // Same layout as the row above, with a different message.
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Top
        ) {
            Icon(
                painter = painterResource(drawableR.drawable.ic_info_empty_line_24),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = RenreviaTheme.colors.icon
            )
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(StringsR.strings.alert_cancel_order_call_pharmacy_if_needed),
                style = RenreviaTheme.typography.body,
                color = RenreviaTheme.colors.textSecondary
            )
        }

        Spacer(modifier = Modifier.height(22.dp))

        // The two buttons get equal 0.5 weights, so they split the width left after the 8 dp
        // spacer evenly.
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Top
        ) {
            // isLoading is the negation of enabled, so when isEnabled is false the button both
            // refuses taps and shows loading, and the two states can never disagree.
            RenreviaPrimaryButton(
                modifier = Modifier
                    .weight(0.5f),
                enabled = isEnabled,
                isLoading = !isEnabled,
                text = stringResource(StringsR.strings.alert_cancel_order_accept),
                onClick = cancelOrder
            )
            Spacer(modifier = Modifier.width(8.dp))
            // The secondary button does not depend on isEnabled, so the sheet can still be closed
            // while the confirm button is loading.
            RenreviaSecondaryButton(
                modifier = Modifier
                    .weight(0.5f),
                text = stringResource(StringsR.strings.cancel),
                onClick = closeDialog
            )
        }
        Spacer(modifier = Modifier.height(24.dp))
    }
}
