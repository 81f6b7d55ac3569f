/*
 * Draws a horizontally scrolling strip of subcategory chips and passes the tapped item's url up to
 * the caller. BrandSubcategoryView either emits nothing or a lazy row, and
 * BrandSubcategoryItemView turns each SubcategoryItem into a round image plus its name. The caller
 * owns the visibility flag and the list; nothing is remembered here.
 */
package ru.renrevia.androidApp.feature.brandinfo.presentation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import ru.renrevia.androidApp.R as DR
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.clickableEnabled
import ru.renrevia.feature.core.data.model.SubcategoryItem

/**
 * One chip; its tap is forwarded without arguments, and the parent decides which url to send.
 */
@Composable
private fun BrandSubcategoryItemView(
    item: SubcategoryItem,
    onClick: () -> Unit
) {
    // Order matters: the 4dp end padding sits outside the clip and background, so it shows as a
    // gap between chips, while the 12/8dp padding sits inside the rounded background.
    val modifier = Modifier
        .padding(end = 4.dp)
        .clip(RoundedCornerShape(6.dp))
        .background(RenreviaTheme.colors.background, RectangleShape)
        .padding(horizontal = 12.dp, vertical = 8.dp)

    Row(
        modifier = modifier.clickableEnabled { onClick.invoke() },
        verticalAlignment = Alignment.CenterVertically
    ) {
        val imageModifier = Modifier
            .clip(CircleShape)
            .size(30.dp)
            .background(Color.Transparent, RectangleShape)
        // Coil loads item.photo asynchronously, showing the square logo until the image arrives,
        // then fading it in and cropping it to the 30dp circle.
        AsyncImage(
            modifier = imageModifier,
            model = ImageRequest.Builder(LocalContext.current)
                .data(item.photo)
                .crossfade(true)
                .build(),
            contentScale = ContentScale.Crop,
            placeholder = painterResource(id = DR.drawable.logo_square),
            contentDescription = "Category icon"
        )
        // Keeps the text 8dp clear of the image.
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = item.name,
            style = RenreviaTheme.typography.body,
            color = RenreviaTheme.colors.text,
        )
    }
}

@Composable
fun BrandSubcategoryView(
    visible: Boolean,
    list: List<SubcategoryItem>,
    onItemClick: (String) -> Unit
) {
    // Content padding, not outer padding, so chips scroll to the screen edge but the first and
    // last rest 12dp in.
    val paddingLr = 12.dp
    // Returning early emits no layout at all, so no space or top padding is reserved while hidden.
    if (visible.not()) return
    LazyRow(
        modifier = Modifier
            .padding(top = 10.dp)
            .fillMaxWidth(),
        contentPadding = PaddingValues(start = paddingLr, top = 2.dp, end = paddingLr, bottom = 2.dp),
    ) {
        // Keys must be unique within the list, so the index is part of the key and two items may
        // share a name. A rename also counts as a new item and loses its scroll position.
        itemsIndexed(
            items = list,
            key = { index, item -> "$index:${item.name}" },
            itemContent = { _, item ->
                BrandSubcategoryItemView(
                    item = item,
                    onClick = { onItemClick.invoke(item.url) }
                )
            }
        )
    }
}
