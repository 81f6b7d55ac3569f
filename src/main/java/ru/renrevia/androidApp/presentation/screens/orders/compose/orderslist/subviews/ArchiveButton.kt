/*
 * Draws a pill-shaped action button with an archive icon followed by its label. Its colours come
 * from RenreviaTheme, and passing null elevation removes the shadow. The caller supplies the click
 * handler and may add modifiers.
 */
package ru.renrevia.androidApp.presentation.screens.orders.compose.orderslist.subviews

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme

@Composable
fun ArchiveButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // The 38dp height is chained after the caller's modifier, so a height the caller has already
    // set takes precedence over it.
    Button(
        modifier = modifier.height(38.dp),
        shape = RoundedCornerShape(25.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = RenreviaTheme.colors.buttonBackground,
            disabledContainerColor = RenreviaTheme.colors.buttonDisabled
        ),
        elevation = null,
        onClick = onClick
    ) {
        // The 8dp end padding sits inside the 24dp size, so the label gap is carved out of the
        // icon box, leaving 16dp of width for the drawing.
        Icon(
            painter = painterResource(R.drawable.ic_archive),
            contentDescription = stringResource(id = R.string.button_common_archive),
            modifier = Modifier
                .size(24.dp)
                .padding(end = 8.dp)
        )
        // Uses the same string as the icon's contentDescription.
        Text(text = stringResource(R.string.button_common_archive))
    }
}
