/*
 * Renders a stateless confirmation panel for deleting an order: a title row with a close icon, a
 * description, and a row of two equal-width buttons. The caller supplies both behaviors. onClose
 * is wired to the close icon and to the close button, while onAction fires only from the delete
 * button. Dismissing the panel or carrying out the deletion is therefore entirely up to the
 * caller.
 */
package ru.renrevia.androidApp.feature.orders.presentation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material3.IconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.CompactButton
import ru.renrevia.androidApp.ui.components.PrimarySquareButton

@Composable
fun DeleteOrderView(onClose: () -> Unit, onAction: () -> Unit) {
    // The background is drawn before the horizontal padding, so the surface color fills the full
    // width while the content is inset 16dp on each side.
    Column(
        modifier = Modifier
            .background(
                color = RenreviaTheme.colors.surface,
                shape = RectangleShape,
            )
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
    ) {
        Spacer(modifier = Modifier.height(14.dp))
        Row(
            verticalAlignment = Alignment.Top,
        ) {
            // weight(1f) gives the title all the width left after the spacer and the icon button,
            // so a long title wraps instead of pushing the close icon off screen.
            Text(
                text = stringResource(R.string.delete_order),
                color = RenreviaTheme.colors.onSurface,
                style = RenreviaTheme.typography.titleMedium,
                modifier = Modifier
                    .weight(1f)
                    .align(alignment = Alignment.CenterVertically),
            )
            Spacer(modifier = Modifier.width(12.dp))
            IconButton(
                onClick = onClose, modifier = Modifier.padding(top = 4.dp),
            ) {
                Icon(
                    imageVector = Icons.Rounded.Close,
                    contentDescription = null,
                )
            }
        }

        Spacer(modifier = Modifier.height(22.dp))
        Text(
            text = stringResource(R.string.delete_order_description),
            color = RenreviaTheme.colors.secondary,
            style = RenreviaTheme.typography.bodyMedium,
        )
        Spacer(modifier = Modifier.height(22.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Top,
        ) {
            // Both buttons use weight 0.5f, so they split the width left after the 8dp spacer
            // evenly between them.
            CompactButton(
                text = stringResource(R.string.delete),
                onClick = onAction,
                modifier = Modifier.weight(0.5f),
            )
            Spacer(modifier = Modifier.width(8.dp))
            PrimarySquareButton(
                text = stringResource(R.string.close),
                onClick = onClose,
                modifier = Modifier.weight(0.5f),
            )
        }
        // The 24dp bottom spacer keeps the buttons off the lower edge of the panel.
        Spacer(modifier = Modifier.height(24.dp))
    }
}
