/*
 * Draws one clickable product-by-vendor suggestion row, with the name on a single line that ends
 * in an ellipsis when it is too long. The model's displayName is used as the photo URL. When it is
 * null or blank, both the leading photo and the trailing chevron are left out and only the text
 * remains.
 */
package ru.renrevia.androidApp.presentation.screens.search.searchhistory.compose.subview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.ProductPhotoView
import ru.renrevia.androidApp.utils.compose.clickableItem
import ru.renrevia.domain.search.searchhistory.Autocomplete

@Composable
fun GoodVendorItemView(
        modifier: Modifier,
        model: Autocomplete.GoodVendor,
        onClick: () -> Unit
) {
    val pictureUrl = model.displayName

    Row(
            modifier = modifier.clickableItem({ onClick() }),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically
    ) {
        // The 28 dp photo and the chevron share this same check, so they appear or disappear
        // together.
        if (!pictureUrl.isNullOrBlank()) {
            ProductPhotoView(
                    modifier = Modifier
                        .size(28.dp)
                        .fillMaxHeight(),
                    url = pictureUrl.orEmpty()
            )
        }
        // weight(1f) lets the text fill the space between the photo and the chevron and cut off
        // with an ellipsis, instead of pushing the chevron off the row.
        Text(
                text = model.humanReadableName,
                modifier = Modifier.weight(1f),
                color = RenreviaTheme.colors.textTitle,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = RenreviaTheme.typography.titleSmall
        )
        if (!pictureUrl.isNullOrBlank()) {
            Icon(
                    imageVector = Icons.Filled.ChevronRight,
                    contentDescription = null,
                    tint = RenreviaTheme.colors.primary
            )
        }
    }
}
