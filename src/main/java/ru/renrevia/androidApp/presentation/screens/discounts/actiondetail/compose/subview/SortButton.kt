/*
 * Shows a clickable row with a sort icon and a label naming the current product sort order, and
 * passes taps to the caller. The label's string resource is computed once per sort type and cached
 * with remember.
 */
package ru.renrevia.androidApp.presentation.screens.discounts.actiondetail.compose.subview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlin.NoWhenBranchMatchedException
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.clickableEnabled
import ru.renrevia.feature.core.domain.model.ProductSortType

@Composable
fun SortButton(modifier: Modifier, sortType: ProductSortType, onClick: () -> Unit) {
    // Label resource is resolved by the sort type's position in the enum
    val text = remember(sortType) {
        // Each ordinal maps to one label: for example, ordinal 2 gives the "popular" string.
        // Reordering or inserting enum constants silently changes the labels. Any ordinal above 4
        // throws during composition.
        when (sortType.ordinal) {
            0 -> R.string.string_sort_start_cheap
            1 -> R.string.string_sort_start_expensive
            2 -> R.string.string_sort_start_popular
            3 -> R.string.string_sort_start_action
            4 -> R.string.string_sort_start_alphabet
            else -> throw NoWhenBranchMatchedException()
        }
    }
    // The caller's modifier comes first, so its size and padding apply around the clickable area.
    // The test tag lets UI tests find this row.
    Row(
        modifier = modifier
            .clickableEnabled(onClick = onClick)
            .testTag("sort_button"),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_action_sort),
            contentDescription = null,
            tint = RenreviaTheme.colors.iconTint,
        )
        Text(
            text = stringResource(id = text),
            color = RenreviaTheme.colors.textPrimary,
            style = RenreviaTheme.typography.bodySemiBold,
        )
    }
}
