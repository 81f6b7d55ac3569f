/*
 * Draws a small fixed 21dp square with a thin themed border. Inside it sits one line of centered
 * text from the product_card_item_and_more string, which is ellipsized if it overflows.
 */
package ru.renrevia.androidApp.ui.components.productcarditem.subview

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme

@Composable
fun AndMoreItem(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .size(21.dp)
            .border(
                border = BorderStroke(1.dp, RenreviaTheme.colors.border),
                shape = RoundedCornerShape(2.dp)
            )
            .padding(horizontal = 8.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = stringResource(id = R.string.product_card_item_and_more),
            color = RenreviaTheme.colors.text,
            style = RenreviaTheme.typography.labelSmall,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}
