/*
 * Shows a modal bottom sheet that asks the user to confirm deleting an order, with a title row, a
 * description and two buttons side by side. ShowDeleteOrderBottomSheet sets up the sheet and hands
 * canDeleteOrder and both callbacks to DeleteOrderSheetContent unchanged. Only the primary button
 * calls deleteOrder. Sheet dismissal, the close icon and the secondary button all call
 * closeDialog. Whether the sheet closes after a deletion depends on what the caller does in
 * deleteOrder.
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
import androidx.compose.foundation.layout.padding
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
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.PrimaryButton
import ru.renrevia.androidApp.ui.components.SecondaryButton

/**
 * The sheet setup matches the cancel-success sheet, with an empty drag handle and zero content
 * insets. canDeleteOrder is only forwarded here and not read.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ShowDeleteOrderBottomSheet(
    sheetState: SheetState,
    canDeleteOrder: Boolean,
    closeDialog: () -> Unit,
    deleteOrder: () -> Unit
) {
    ModalBottomSheet(
        onDismissRequest = closeDialog,
        sheetState = sheetState,
        containerColor = RenreviaTheme.colors.surface,
        dragHandle = {  },
        contentWindowInsets = { WindowInsets(0, 0, 0, 0) },
        content = { DeleteOrderSheetContent(canDeleteOrder, closeDialog, deleteOrder) }
    )
}

@Composable
fun DeleteOrderSheetContent(
    canDeleteOrder: Boolean,
    closeDialog: () -> Unit,
    deleteOrder: () -> Unit
) {
    // Start alignment left-aligns the description, unlike the centred layout of the cancel-success
    // sheet.
    Column(
        modifier = Modifier
            .background(
                color = RenreviaTheme.colors.surface,
                shape = RectangleShape
            )
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(
            modifier = Modifier.height(14.dp)
        )
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Weight 1 with fill gives the title all the width left after the spacer and the close
            // button, so long text wraps and the icon stays visible. The title alone is centred
            // vertically.
            Text(
                modifier = Modifier
                    .weight(1f, true)
                    .align(Alignment.CenterVertically),
                text = stringResource(id = R.string.delete_order_bottom_sheet_title),
                style = RenreviaTheme.typography.titleMedium,
                color = RenreviaTheme.colors.textPrimary
            )
            Spacer(modifier = Modifier.width(12.dp))
            // The close icon calls closeDialog, just as the secondary button and sheet dismissal
            // do.
            IconButton(
                onClick = closeDialog,
                modifier = Modifier.padding(top = 4.dp)
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_remove),
                    contentDescription = null
                )
            }
        }
        Spacer(modifier = Modifier.height(22.dp))
        Text(
            text = stringResource(id = R.string.delete_order_bottom_sheet_description),
            style = RenreviaTheme.typography.bodyLarge,
            color = RenreviaTheme.colors.textSecondary
        )
        Spacer(modifier = Modifier.height(22.dp))
        // The two 0.5 weights split the width left after the 8.dp spacer evenly. For example, on a
        // sheet 360.dp wide: 360 − 32 of side padding − 8 = 320, so each button gets 160.dp.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The arguments after the modifier are positional. The third gets canDeleteOrder and
            // the fourth gets its negation, so the two values are always opposite. What they
            // control is defined inside PrimaryButton. onClick is always deleteOrder.
            PrimaryButton(
                stringResource(id = R.string.delete_order_bottom_sheet_positive),
                Modifier.weight(0.5f, true),
                canDeleteOrder,
                !canDeleteOrder,
                onClick = deleteOrder
            )
            Spacer(modifier = Modifier.width(8.dp))
            // This is the decline path: it calls closeDialog and never deleteOrder.
            SecondaryButton(
                modifier = Modifier.weight(0.5f, true),
                text = stringResource(id = R.string.delete_order_bottom_sheet_negative),
                onClick = closeDialog
            )
        }
        Spacer(modifier = Modifier.height(24.dp))
    }
}
