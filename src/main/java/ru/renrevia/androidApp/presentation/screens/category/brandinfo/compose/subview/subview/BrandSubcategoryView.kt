/*
 * Shows a brand's subcategories as a vertical list, and only while the caller marks it visible.
 * Each row shows the subcategory's photo, loaded asynchronously, beside its name. Tapping a row
 * hands that subcategory's url back to the caller through the click callback.
 */
package ru.renrevia.androidApp.presentation.screens.category.brandinfo.compose.subview.subview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest

import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.clickableItem
import ru.renrevia.data.core.model.product.SubcategoryItem

@Composable
fun BrandSubcategoryView(
    isVisible: Boolean,
    categories: List<SubcategoryItem>,
    onSubcategoryClick: (String) -> Unit,
) {
    // When isVisible is false nothing is composed, so the list and its scroll position are dropped
    // rather than hidden.
    if (isVisible) {
        LazyColumn(
            modifier = Modifier
                .padding(top = 10.dp)
                .fillMaxWidth(),
            contentPadding = PaddingValues(horizontal = 12.dp, vertical = 2.dp)
        ) {
            // Items are keyed by url, so every url in categories must be unique; Compose's lazy
            // lists reject duplicate keys.
            itemsIndexed(
                items = categories,
                key = { _, item -> item.url }
            ) { _, category ->
                SubcategoryItemView(
                    item = category,
                ) {
                    // Only the url goes back to the caller, not the whole item.
                    onSubcategoryClick(category.url)
                }
            }
        }
    }
}

@Composable
private fun SubcategoryItemView(
    item: SubcategoryItem,
    onClick: () -> Unit
) {
    // Modifier order matters here. The end padding comes first, so it sits outside the rounded
    // background as a gap. The clip then cuts the rectangular background to 6dp corners, and the
    // inner padding comes after it, inside the background.
    Row(
        modifier = Modifier
            .padding(end = 4.dp)
            .clip(RoundedCornerShape(6.dp))
            .background(
                color = RenreviaTheme.colors.background,
                shape = RectangleShape
            )

            .padding(horizontal = 12.dp, vertical = 8.dp)
            .clickableItem(onClick = { onClick() }),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The photo fades in once loaded and is clipped to a 30dp circle.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(item.photo)
                .crossfade(true)
                .build(),
            contentDescription = "Category icon",
            modifier = Modifier
                .clip(CircleShape)
                .size(30.dp),
            contentScale = ContentScale.Fit
        )

        Spacer(modifier = Modifier.width(8.dp))

        Text(
            text = item.name,
            color = RenreviaTheme.colors.text,
            style = RenreviaTheme.typography.body
        )
    }
}
