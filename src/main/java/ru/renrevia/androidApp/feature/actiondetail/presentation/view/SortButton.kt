/*
 * Renders a tappable sort control: an icon followed by a one-line label naming the current
 * ProductSortType, with taps sent to onClick. The label resource is picked from the type and
 * remembered per type, so a recomposition with the same type reuses it. The row has the test tag
 * "sort_button" so tests can find it.
 */
package ru.renrevia.androidApp.feature.actiondetail.presentation.view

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
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.clickableEnabled
import ru.renrevia.feature.core.domain.model.ProductSortType

@Composable
fun SortButton(
    modifier: Modifier,
    type: ProductSortType,
    onClick: () -> Unit
) {
    val stringRes = remember(type) {
        when (type) {
            ProductSortType.Default -> R.string.sorting_type_popular
            ProductSortType.ByPrice -> R.string.sort_by_cheap
            ProductSortType.ByPriceDesc -> R.string.sort_by_expensive
            // Both name orders map to the same label, so ascending and descending by name look the
            // same on the button.
            ProductSortType.ByName, ProductSortType.ByNameDesc -> R.string.sort_by_name
        }
    }
    Row(
        modifier = modifier
            .clickableEnabled(onClick)
            .testTag("sort_button"),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon has no content description, so accessibility services read only the label text.
        Icon(
            painter = painterResource(R.drawable.ic_sorting),
            contentDescription = null,
            tint = RenreviaTheme.colors.iconTint
        )
        // A weight with fill = false lets a short label keep its natural width and shrinks a long
        // one to the space left after the icon. There it is cut to one line with an ellipsis.
        Text(
            text = stringResource(stringRes),
            modifier = Modifier.weight(1f, fill = false),
            color = RenreviaTheme.colors.primaryText,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = RenreviaTheme.typography.bodySemiBold
        )
    }
}
