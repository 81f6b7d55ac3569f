/*
 * Draws one full-width row with the pluralised count from confirm_number_of_dishes, followed by an
 * edit text that calls onClick through clickableEnabled. The row's shape and bottom padding depend
 * on whether count is zero. withExtraPadding only switches the top padding between 24dp and 8dp.
 * Nothing is remembered between recompositions: every value is recomputed from the arguments.
 */
package ru.renrevia.androidApp.feature.confirmorder.presentation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.clickableEnabled

@Composable
fun OrderItemsCountRow(
    count: Int,
    withExtraPadding: Boolean,
    onClick: () -> Unit,
) {
    // Only a count of exactly 0 rounds the bottom corners by 14dp. Any other count, negatives
    // included, gets a square shape.
    val boxShape = when {
        count == 0 -> RoundedCornerShape(bottomStart = 14.dp, bottomEnd = 14.dp)
        else -> RoundedCornerShape(0.dp)
    }
    // This follows the same zero test as the shape, so a rounded row also gets 16dp of space below
    // its text.
    val bottomPadding = when {
        count == 0 -> 16.dp
        else -> 0.dp
    }
    val topPadding = when {
        withExtraPadding -> 24.dp
        else -> 8.dp
    }
    // background comes before both padding calls, so the colour and shape cover the padded area
    // too.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = RenreviaTheme.colors.background,
                shape = boxShape,
            )
            .padding(horizontal = 16.dp)
            .padding(top = topPadding, bottom = bottomPadding),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        val stringRes = R.plurals.confirm_number_of_dishes
        Text(
            text = pluralStringResource(stringRes, count, count),
            color = RenreviaTheme.colors.textBody,
            style = RenreviaTheme.typography.bodyBold,
        )
        Spacer(modifier = Modifier.width(12.dp))
        Text(
            text = stringResource(R.string.edit),
            modifier = Modifier.clickableEnabled(false, onClick),
            color = RenreviaTheme.colors.accent,
            style = RenreviaTheme.typography.caption,
        )
    }
}
