/*
 * Shows the empty state for a shared cart with no products: a title, then a message, both centred
 * and in the secondary colour. The caller's modifier applies to the surrounding column, so
 * placement and outer spacing come from outside. The spacers set the vertical rhythm.
 */
package ru.renrevia.androidApp.presentation.screens.sharedcart.subview

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme

@Composable
fun SharedProductsEmptyLabel(modifier: Modifier) {

    Column(modifier = modifier) {

        // fillMaxWidth is what lets TextAlign.Center centre the text across the column, not just
        // within the text's own width.
        Text(
            text = stringResource(id = R.string.sharedcart_item_empty_title),
            modifier = Modifier.fillMaxWidth(),
            color = RenreviaTheme.colors.secondary,
            textAlign = TextAlign.Center,
            style = RenreviaTheme.typography.title,
        )

        // Gap between the title and the message.
        Spacer(modifier = Modifier.height(12.dp))

        Text(
            text = stringResource(id = R.string.sharedcart_item_empty_message),
            modifier = Modifier.fillMaxWidth(),
            color = RenreviaTheme.colors.secondary,
            textAlign = TextAlign.Center,
            style = RenreviaTheme.typography.caption,
        )

        // Trailing space below the message stays inside the column, so the caller's modifier
        // measures it too.
        Spacer(modifier = Modifier.height(16.dp))
    }
}
