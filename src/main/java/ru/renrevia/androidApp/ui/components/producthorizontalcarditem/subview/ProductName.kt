/*
 * Shows the product name in the body style, cut with an ellipsis after a line limit that depends
 * on availability.
 */
package ru.renrevia.androidApp.ui.components.producthorizontalcarditem.subview

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.ui.RenreviaTheme

@Composable
internal fun ProductName(nameRes: String, isAvailable: Boolean) {
    // An unavailable product gets three lines instead of two; ProductPrice draws nothing in that
    // case.
    Text(
        text = nameRes,
        modifier = Modifier.padding(8.dp),
        color = RenreviaTheme.colors.translucentBlue,
        overflow = TextOverflow.Ellipsis,
        maxLines = if (isAvailable) 2 else 3,
        style = RenreviaTheme.typography.body
    )
}
