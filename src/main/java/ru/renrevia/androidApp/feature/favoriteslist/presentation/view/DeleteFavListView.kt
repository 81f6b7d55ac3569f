/*
 * Draws a confirmation panel for deleting a favorites list, formatting the given text into both
 * its title and its message. It keeps no state. The close and cancel buttons call onDismiss, and
 * both delete controls call onConfirm, so the caller decides what to close or delete.
 */
package ru.renrevia.androidApp.feature.favoriteslist.presentation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.CloseDialogButton
import ru.renrevia.androidApp.ui.components.CompactButton
import ru.renrevia.androidApp.ui.components.PrimarySquareButton

/**
 * Both delete controls pass the same argument, 0, to onConfirm.
 */
@Composable
internal fun DeleteFavListDialog(
    text: String,
    onDismiss: () -> Unit,
    onConfirm: (Int) -> Unit
) {
    // The background comes before the padding in the chain, so the colour fills the full width,
    // including the 16dp side margins.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = RenreviaTheme.colors.background,
                shape = RectangleShape,
            )
            .padding(horizontal = 16.dp)
    ) {
        Spacer(modifier = Modifier.height(22.dp))

        Row(
            modifier = Modifier
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(id = R.string.fav_list_is_deleting, text),
                color = RenreviaTheme.colors.onSurface,
                style = RenreviaTheme.typography.titleMedium,
            )

            // Takes all the width the title leaves over, which pushes the close button to the
            // right edge.
            Spacer(modifier = Modifier.weight(1f))

            // Wraps onDismiss in a lambda, while the cancel button passes it directly; both end in
            // the same call.
            CloseDialogButton(onClick = { onDismiss.invoke() })
        }

        Spacer(modifier = Modifier.height(22.dp))

        Text(
            text = stringResource(id = R.string.confirm_fav_list_deleting, text),
            color = RenreviaTheme.colors.secondary,
            style = RenreviaTheme.typography.bodyMedium,
        )

        Spacer(modifier = Modifier.height(22.dp))

        // This 3dp inset adds to the column's 16dp padding, so the buttons start 19dp from each
        // edge.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 3.dp),
        ) {
            // After the 8dp spacer, weights 0.8 and 1 split the remaining width; for example,
            // 180dp becomes 80dp for delete and 100dp for cancel. widthIn adds a minimum width to
            // each.
            CompactButton(
                text = stringResource(id = R.string.delete),
                modifier = Modifier
                    .widthIn(min = 142.dp)
                    .weight(0.8f),
                onClick = { onConfirm(0) }
            )

            Spacer(modifier = Modifier.width(8.dp))

            PrimarySquareButton(
                text = stringResource(id = R.string.cancel),
                modifier = Modifier
                    .widthIn(min = 172.dp)
                    .weight(1f),
                onClick = onDismiss
            )
        }

        Spacer(modifier = Modifier.height(22.dp))

        // Two equally weighted dividers share the width beside the label, which centres the "or"
        // text between two lines of equal length.
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Divider(
                modifier = Modifier.weight(1f),
                color = RenreviaTheme.colors.outline,
            )

            Text(
                modifier = Modifier.padding(horizontal = 8.dp),
                text = stringResource(id = R.string.or),
                color = RenreviaTheme.colors.primary,
                style = RenreviaTheme.typography.bodyMedium,
            )

            Divider(
                modifier = Modifier.weight(1f),
                color = RenreviaTheme.colors.outline,
            )
        }

        Spacer(modifier = Modifier.height(12.dp))

        // Makes the same onConfirm(0) call as the compact delete button. align is needed because
        // the column sets no horizontal alignment of its own.
        TextButton(
            onClick = { onConfirm(0) },
            modifier = Modifier.align(Alignment.CenterHorizontally),
        ) {
            Text(
                text = stringResource(id = R.string.delete),
            )
        }

        Spacer(modifier = Modifier.height(28.dp))
    }
}
