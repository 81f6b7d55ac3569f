/*
 * Shows the result screen after an order has been cancelled. It is a single stateless composable
 * with one callback, and both the close icon and the full-width bottom button call that callback.
 * The content is a titled header row, a centred illustration, a centred explanatory text and the
 * button, separated by fixed spacers.
 */
package ru.renrevia.androidApp.feature.orders.presentation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.CompactButton

/**
 * Both dismiss controls call onClose, so the caller cannot tell which one was tapped.
 */
@Composable
fun CancelSuccessView(onClose: () -> Unit) {
    // CenterHorizontally centres each child that is narrower than the column, here the image and
    // the text block. The header row and the button fill the width, so this alignment does not
    // affect them.
    Column(
        modifier = Modifier
            .background(RenreviaTheme.colors.background, RectangleShape)
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        Spacer(modifier = Modifier.height(14.dp))
        Row {
            // weight(1f) lets the title take the width the close button leaves free and wrap if
            // long.
            Text(
                text = stringResource(R.string.orders_list_cancel_success_title),
                modifier = Modifier
                    .weight(1f)
                    .align(Alignment.CenterVertically),
                style = RenreviaTheme.typography.h2,
                color = RenreviaTheme.colors.textPrimary
            )
            Spacer(modifier = Modifier.width(12.dp))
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
        // The image is drawn at the drawable's own size and is centred by the column's alignment,
        // not by a modifier.
        Image(
            painter = painterResource(R.drawable.ic_support),
            contentDescription = null
        )
        Spacer(modifier = Modifier.height(22.dp))
        // textAlign centres each line inside the text's own bounds, while the column centres the
        // block itself; both are needed for a centred multi-line message.
        Text(
            text = stringResource(R.string.orders_list_cancel_success_subtitle),
            color = RenreviaTheme.colors.textSecondary,
            style = RenreviaTheme.typography.bodyStyle,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(22.dp))
        // fillMaxWidth stretches the button across the padded width, so the column's centring has
        // no effect on it.
        CompactButton(
            text = stringResource(R.string.orders_list_cancel_success_button),
            modifier = Modifier.fillMaxWidth(fraction = 1f),
            onClick = onClose
        )
        Spacer(modifier = Modifier.height(24.dp))
    }
}
