/*
 * Shows the empty state of a shared cart group as two centred lines in the secondary text colour.
 * The first is a title-style heading and the second a body-style hint pointing to the shared cart,
 * with fixed gaps below each.
 */
package ru.renrevia.androidApp.feature.sharedcart.presentation.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme

@Composable
fun SharedProductsEmptyLabel(modifier: Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // fillMaxWidth together with TextAlign.Center centres the text across the column's full
        // width rather than only within the text's own width.
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.group_is_missing),
            color = RenreviaTheme.colors().textSecondary,
            textAlign = TextAlign.Center,
            style = RenreviaTheme.typography().title
        )
        // 12dp separates the heading from the hint.
        Spacer(
            modifier = Modifier.height(12.dp)
        )
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.go_to_the_shared_cart_to_treat_everyone),
            color = RenreviaTheme.colors().textSecondary,
            textAlign = TextAlign.Center,
            style = RenreviaTheme.typography().body
        )
        // The trailing 16dp spacer is part of the column's own height, so it is added to whatever
        // padding the caller's modifier gives.
        Spacer(
            modifier = Modifier.height(16.dp)
        )
    }
}
