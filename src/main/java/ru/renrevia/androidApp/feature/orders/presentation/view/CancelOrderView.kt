/*
 * Builds the confirmation screen for cancelling an order as one stateless composable, laid out top
 * to bottom: a title with a close icon, an explanatory subtitle, two chevron-marked notes and a
 * row of two action buttons. It holds no state of its own. What happens on a tap is left entirely
 * to the caller through the two callbacks. onConfirm is reached only from the pill button, while
 * onClose is wired to both the close icon and the square close button.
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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.PrimaryPillButton
import ru.renrevia.androidApp.ui.components.PrimarySquareButton

/**
 * Both callbacks are passed straight to their buttons without wrapping, so each tap calls the
 * caller's lambda directly on every click.
 */
@Composable
fun CancelOrderView(onClose: () -> Unit, onConfirm: () -> Unit) {
    // Modifiers apply in order: background comes before padding, so the colour fills the full
    // width including the 16dp side margins, and only the content is inset.
    Column(
        modifier = Modifier
            .background(RenreviaTheme.colors.background, RectangleShape)
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top
    ) {
        Spacer(modifier = Modifier.height(14.dp))
        Row {
            // weight(1f) gives the title whatever width is left after the 12dp spacer and the icon
            // button, so a long title wraps instead of pushing the close button off screen.
            Text(
                text = stringResource(R.string.cancel_order),
                modifier = Modifier
                    .weight(1f)
                    .align(Alignment.CenterVertically),
                style = RenreviaTheme.typography.h2,
                color = RenreviaTheme.colors.textPrimary
            )
            Spacer(modifier = Modifier.width(12.dp))
            // The 4dp top padding nudges the close button down relative to the vertically centred
            // title; it calls the same onClose as the square button at the bottom.
            IconButton(
                onClick = onClose,
                modifier = Modifier.padding(top = 4.dp)
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_ui_close),
                    contentDescription = null,
                    tint = RenreviaTheme.colors.icon
                )
            }
        }
        Spacer(modifier = Modifier.height(22.dp))
        Text(
            text = stringResource(R.string.orders_list_cancel_subtitle),
            modifier = Modifier
                .fillMaxWidth(fraction = 1f),
            style = RenreviaTheme.typography.titleStyle,
            color = RenreviaTheme.colors.textSecondary
        )
        Spacer(modifier = Modifier.height(22.dp))
        Row(
            modifier = Modifier.fillMaxWidth()
        ) {
            // The chevron has a fixed 24dp size and the Row keeps its default top alignment, so on
            // multi-line text the marker lines up with the first line rather than the middle.
            Icon(
                painter = painterResource(R.drawable.ic_ui_chevron),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = RenreviaTheme.colors.icon
            )
            Spacer(modifier = Modifier.width(8.dp))
            // Measured after the fixed icon and spacer, fillMaxWidth here takes only the width
            // that remains in the Row, so the note wraps within it.
            Text(
                text = stringResource(R.string.orders_list_cancel_text_1),
                modifier = Modifier
                    .fillMaxWidth(fraction = 1f),
                style = RenreviaTheme.typography.bodyStyle,
                color = RenreviaTheme.colors.textSecondary
            )
        }
        Spacer(modifier = Modifier.height(16.dp))
        // Same layout as the first note with a different string, so spacing or style changes need
        // to be made in both rows to keep them matching.
        Row(
            modifier = Modifier.fillMaxWidth()
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_ui_chevron),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = RenreviaTheme.colors.icon
            )
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                text = stringResource(R.string.orders_list_cancel_text_2),
                modifier = Modifier
                    .fillMaxWidth(fraction = 1f),
                style = RenreviaTheme.typography.bodyStyle,
                color = RenreviaTheme.colors.textSecondary
            )
        }
        Spacer(modifier = Modifier.height(22.dp))
        Row(
            modifier = Modifier.fillMaxWidth()
        ) {
            // Equal 0.5 weights split the width left after the 8dp spacer evenly; on a 360dp wide
            // screen that is 360 minus 32 padding minus 8, so 320dp, giving each button 160dp.
            PrimaryPillButton(
                text = stringResource(R.string.orders_list_cancel_confirm),
                modifier = Modifier.weight(.5f),
                onClick = onConfirm
            )
            Spacer(modifier = Modifier.width(8.dp))
            PrimarySquareButton(
                text = stringResource(R.string.ranobe_common_close),
                modifier = Modifier.weight(.5f),
                onClick = onClose
            )
        }
        Spacer(modifier = Modifier.height(24.dp))
    }
}
