/*
 * Renders one vendor suggestion as a clickable row that shows its price. When the vendor has a
 * usable image URL, the price is preceded by a product photo and followed by an information icon.
 * The photo and the icon both depend on the same showImage flag, so they always appear or
 * disappear together.
 */
package ru.renrevia.androidApp.feature.searchhistory.presentation.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.ProductPhotoView
import ru.renrevia.androidApp.utils.compose.clickableEnabled
import ru.renrevia.androidApp.R
import ru.renrevia.feature.searchhistory.domain.model.Autocomplete

@Composable
fun GoodVendorItem(
    modifier: Modifier,
    vendor: Autocomplete.GoodVendor,
    onClick: () -> Unit
) {
    val imageUrl = vendor.imageUrl
    Row(
        modifier = modifier.clickableEnabled { onClick() },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // A null, empty or whitespace-only URL counts as having no image. In that case both the
        // photo and the trailing icon are left out.
        val showImage = imageUrl.isNullOrBlank().not()
        if (showImage) {
            ProductPhotoView(
                modifier = Modifier
                    .width(28.dp)
                    .fillMaxHeight(),
                url = imageUrl ?: ""
            )
        }
        // A null price becomes an empty line. Weight 1f lets the text fill the remaining width and
        // end in an ellipsis.
        Text(
            modifier = Modifier.weight(1f),
            text = vendor.price.orEmpty(),
            style = RenreviaTheme.typography.labelLarge,
            color = RenreviaTheme.colors.accent,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        if (showImage) {
            Icon(
                painter = painterResource(R.drawable.ic_information),
                contentDescription = null,
                tint = RenreviaTheme.colors.iconTint
            )
        }
    }
}
