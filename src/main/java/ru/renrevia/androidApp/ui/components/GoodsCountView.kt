/*
 * Shows a goods count as themed semibold text taken from a plural resource.
 */
package ru.renrevia.androidApp.ui.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme

@Composable
fun GoodsCountView(count: Int, modifier: Modifier = Modifier) {
    // count is passed twice: once to choose the plural form, and once as the number formatted into
    // the text.
    Text(
        text = pluralStringResource(
            R.plurals.plurals_goods,
            count,
            count
        ),
        color = RenreviaTheme.colors.textBody,
        style = RenreviaTheme.typography.bodySemiBold,
        modifier = modifier
    )
}
