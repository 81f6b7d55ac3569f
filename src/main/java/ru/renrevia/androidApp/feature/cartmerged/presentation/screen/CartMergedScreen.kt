/*
 * Builds a full-width cart-merged dialog body as one vertical column: a title row with a close
 * button, a centered secondary-text explanation, and a centered continue button. All text comes
 * from string resources, and colors and typography come from RenreviaTheme, so wording and styling
 * change without touching the layout. The three 22dp spacers and the 22dp bottom padding keep the
 * vertical gaps even.
 */
package ru.renrevia.androidApp.feature.cartmerged.presentation.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.CloseDialogButton
import ru.renrevia.androidApp.ui.components.PrimaryPillButton

@Composable
fun CartMergedScreen() {
    Column(Modifier.fillMaxWidth()) {
        Spacer(Modifier.height(22.dp))
        Row(
            Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
        ) {
            // The weight(1f) lets the title take whatever width is left after the close button, so
            // long titles wrap instead of pushing the button off the row.
            Text(
                stringResource(R.string.cart_merged_title),
                Modifier
                    .padding(end = 6.dp)
                    .weight(1f),
                color = RenreviaTheme.colors.primaryText,
                style = RenreviaTheme.typography.title
            )
            CloseDialogButton {}
        }
        Spacer(Modifier.height(22.dp))
        Text(
            stringResource(R.string.cart_merged_info),
            Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
            color = RenreviaTheme.colors.secondaryText,
            textAlign = TextAlign.Center,
            style = RenreviaTheme.typography.body
        )
        Spacer(Modifier.height(22.dp))
        // Applying widthIn(120.dp) last sets a 120dp minimum width on the button while still
        // letting it grow with its label; align centers it inside the column.
        PrimaryPillButton(
            stringResource(R.string.cart_merged_continue),
            Modifier
                .padding(start = 16.dp, end = 16.dp, bottom = 22.dp)
                .align(Alignment.CenterHorizontally)
                .widthIn(120.dp),
            onClick = {}
        )
    }
}
