/*
 * Shows a localized product count as one Text inside a FlowRow with 8.dp horizontal spacing.
 * AmountProductsContent can also be used on its own, without the row.
 */
package ru.renrevia.androidApp.feature.actiondetail.presentation.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme

@Composable
fun AmountProductsView(
    modifier: Modifier,
    amount: Int
) {
    FlowRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.Center
    ) {
        AmountProductsContent(amount = amount)
    }
}

@Composable
fun AmountProductsContent(amount: Int) {
    // The amount is passed twice: once to pick the plural form and once as the format argument. So
    // 1 and 5 can pick different wordings and both still show their number.
    Text(
        text = pluralStringResource(R.plurals.products_count, amount, amount),
        color = RenreviaTheme.colors.textSecondary,
        style = RenreviaTheme.typography.body
    )
}
