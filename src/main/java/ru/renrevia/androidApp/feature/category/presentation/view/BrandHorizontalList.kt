/*
 * Renders brands as a horizontally scrolling row of fixed 103x64dp white rounded tiles. Each tile
 * shows the brand's photo, or its name when there is no photo or the image fails to load.
 * BrandHorizontalList feeds each BrandModel to BrandItem and turns a tile click into a callback
 * carrying that brand.
 */
package ru.renrevia.androidApp.feature.category.presentation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.clickableEnabled
import ru.renrevia.feature.brandinfo.domain.model.BrandModel

@Composable
fun BrandItem(model: BrandModel, onClick: () -> Unit) {
    // Keying remember on the photo resets the flag whenever a tile gets a different photo, so an
    // earlier load failure does not hide a new image. A model with no photo starts with the flag
    // false and shows the name at once.
    var photoOk by remember(model.photo) { mutableStateOf(model.photo.isNotEmpty()) }
    Box(
        Modifier
            .size(103.dp, 64.dp)
            .clip(RoundedCornerShape(6.dp))
            .background(Color.White)
            .padding(4.dp)
            .clickableEnabled { onClick() },
        contentAlignment = Alignment.Center
    ) {
        // When AsyncImage reports an error, onError sets the flag to false, and the next
        // recomposition replaces the image with the two-line name text.
        if (photoOk) {
            AsyncImage(
                model = model.photo,
                contentDescription = "Brand photo",
                contentScale = ContentScale.Fit,
                onError = { photoOk = false }
            )
        } else
            Text(
                model.name, Modifier.fillMaxWidth().align(Alignment.Center), RenreviaTheme.colors.textBody,
                textAlign = TextAlign.Center,
                maxLines = 2, overflow = TextOverflow.Clip, style = RenreviaTheme.typography.caption
            )
    }
}

@Composable
fun BrandHorizontalList(list: List<BrandModel>, onBrandClick: (BrandModel) -> Unit) {
    // For an empty list nothing is emitted, including the 20dp top padding, so no blank gap is
    // left in the parent layout.
    if (list.isNotEmpty())
        LazyRow(
            Modifier
                .fillMaxWidth()
                .padding(top = 20.dp),
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            // The index is ignored and no key is given, so items are tracked by position in the
            // list.
            itemsIndexed(list) { _, it ->
                BrandItem(it) { onBrandClick(it) }
            }
        }
}
