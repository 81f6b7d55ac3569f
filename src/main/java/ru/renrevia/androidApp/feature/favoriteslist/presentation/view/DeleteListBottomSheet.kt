/*
 * Builds a modal bottom sheet that asks how to delete a favourites list, with the list name
 * inserted into its title and message. showDeleteListBottomSheet wraps DeleteListContent in a
 * ModalBottomSheet, and the content reports the choice through onDelete, with false for the
 * primary button and true for the text button below the divider, then calls onClose. The cancel
 * button, the close icon and a dismiss request only call onClose.
 */
package ru.renrevia.androidApp.feature.favoriteslist.presentation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.CloseDialogButton
import ru.renrevia.androidApp.ui.components.PrimaryButton
import ru.renrevia.androidApp.ui.components.SecondaryButton

/**
 * The caller owns sheetState and decides when to show this, and onClose is also the sheet's
 * dismiss handler, so swiping down or tapping outside goes through the same callback.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun showDeleteListBottomSheet(
    sheetState: SheetState,
    listName: String,
    onClose: () -> Unit,
    onDelete: (Boolean) -> Unit,
) {
    // Drops the drag handle and all window insets, so the content starts at the rounded top edge
    // and supplies its own spacing.
    ModalBottomSheet(
        onDismissRequest = onClose,
        sheetState = sheetState,
        shape = RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp),
        containerColor = RenreviaTheme.colors.background,
        dragHandle = {},
        contentWindowInsets = { WindowInsets(0, 0, 0, 0) },
    ) {
        DeleteListContent(listName, onClose, onDelete)
    }
}

/**
 * Every delete action calls onDelete before onClose, so the caller receives the choice before it
 * hides the sheet.
 */
@Composable
fun DeleteListContent(
    listName: String,
    onClose: () -> Unit,
    onDelete: (Boolean) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(RenreviaTheme.colors.background)
            .padding(horizontal = 16.dp),
    ) {
        Spacer(Modifier.height(22.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(2131952033, listName),
                color = RenreviaTheme.colors.textPrimary,
                style = RenreviaTheme.typography.title,
            )
            // The weighted spacer takes all free width, pushing the close button to the right
            // edge.
            Spacer(Modifier.weight(1f))
            CloseDialogButton(onClick = { onClose() })
        }
        Spacer(Modifier.height(22.dp))
        // The message is formatted with the same listName as the title.
        Text(
            text = stringResource(2131952032, listName),
            color = RenreviaTheme.colors.textSecondary,
            style = RenreviaTheme.typography.body,
        )
        Spacer(Modifier.height(22.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 3.dp),
        ) {
            // The two buttons are weighted 0.8 to 1 after the 8dp spacer, so 360dp of remaining
            // width splits into 160dp and 200dp.
            PrimaryButton(
                stringResource(2131952030),
                Modifier
                    .widthIn(min = 142.dp)
                    .weight(0.8f),
                onClick = {
                    onDelete(false)
                    onClose()
                },
            )
            Spacer(Modifier.width(8.dp))
            SecondaryButton(
                stringResource(2131952031),
                Modifier
                    .widthIn(min = 172.dp)
                    .weight(1f),
                onClick = onClose,
            )
        }
        Spacer(Modifier.height(22.dp))
        // Divider with a caption between the two delete options
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Equal weights give both dividers the same length, which centres the caption.
            HorizontalDivider(
                modifier = Modifier.weight(1f),
                color = RenreviaTheme.colors.divider,
            )
            Text(
                text = stringResource(2131951698),
                modifier = Modifier.padding(horizontal = 8.dp),
                color = RenreviaTheme.colors.textTertiary,
                style = RenreviaTheme.typography.body,
            )
            HorizontalDivider(
                modifier = Modifier.weight(1f),
                color = RenreviaTheme.colors.divider,
            )
        }
        Spacer(Modifier.height(12.dp))
        // Uses the same label resource as the primary button but reports true to onDelete.
        TextButton(
            onClick = {
                onDelete(true)
                onClose()
            },
            modifier = Modifier.align(Alignment.CenterHorizontally),
        ) {
            Text(text = stringResource(2131952030))
        }
        Spacer(Modifier.height(28.dp))
    }
}
