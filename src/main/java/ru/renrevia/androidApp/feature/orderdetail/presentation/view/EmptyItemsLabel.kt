/*
 * Shows an empty-list placeholder: the no_products image between two 35dp spacers, then the
 * no_products_label caption, all centred in one full-width column. It takes no parameters and
 * holds no state, so callers decide when it appears.
 */
package ru.renrevia.androidApp.feature.orderdetail.presentation.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme

@Composable
fun EmptyItemsLabel() {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(modifier = Modifier.height(35.dp))
        // A null contentDescription marks the image as decorative, so the caption below carries
        // the message for accessibility services.
        Image(painter = painterResource(id = R.drawable.no_products), contentDescription = null)
        Spacer(modifier = Modifier.height(35.dp))
        Text(
            text = stringResource(R.string.no_products_label),
            color = RenreviaTheme.colors.textSecondary,
            style = RenreviaTheme.typography.body
        )
    }
}
