/*
 * Draws a horizontally scrolling row of brand cards, each showing the brand's photo loaded with
 * Coil, or the brand name when the photo string is empty or fails to load. A tapped card passes
 * its own BrandModel to onBrandClick, and an empty list draws nothing, not even the row's top
 * padding.
 */
package ru.renrevia.androidApp.presentation.screens.category.categoryinfo.compose.subview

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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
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
import ru.renrevia.androidApp.utils.compose.clickable
import ru.renrevia.domain.category.BrandModel

/**
 * Each card is a fixed 103 by 64 dp white tile with 6 dp rounded corners; the 4 dp padding comes
 * after the background, so the photo or name sits inset inside the white area.
 */
@Composable
fun BrandCard(model: BrandModel, onClick: () -> Unit) {
    // Starts true only for a non-empty photo string, so a missing photo shows the name without a
    // load attempt. It is keyed to the photo, so after one failure the card stays on the name
    // until it is given a different photo.
    var isPhotoLoaded = remember(model.photo) { mutableStateOf(model.photo.length > 0) }
    Box(
        modifier = Modifier
            .size(103.dp, 64.dp)
            .clip(shape = RoundedCornerShape(6.dp))
            .background(Color.White)
            .padding(4.dp)
            .clickable { onClick(); },
        contentAlignment = Alignment.Center
    ) {
        // Reading the flag here makes the onError write below recompose the card into the Text
        // branch.
        if (isPhotoLoaded.value) {
            AsyncImage(
                model = model.photo,
                contentDescription = "Brand photo",
                // Falls back to the brand name when the photo cannot be loaded
                onError = { isPhotoLoaded.value = false },
                contentScale = ContentScale.Fit
            )
        } else {
            // The name wraps to at most two lines, and any further text is cut off without an
            // ellipsis.
            Text(
                text = model.name,
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.Center),
                color = RenreviaTheme.colors.primary,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Clip,
                maxLines = 2,
                style = RenreviaTheme.typography.body
            )
        }
    }
}

@Composable
fun BrandHorizontalList(brandList: List<BrandModel>, onBrandClick: (BrandModel) -> Unit) {
    if (brandList.isNotEmpty()) {
        // The 16 dp side padding is content padding, so it scrolls with the cards instead of
        // clipping them, and cards sit 4 dp apart.
        LazyRow(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 20.dp),
            contentPadding = PaddingValues(vertical = 0.dp, horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            // No keys are given, so each slot's remembered state follows its position; BrandCard's
            // remember keyed on the photo resets the flag when a slot receives a different photo.
            itemsIndexed(
                items = brandList,
            ) { index, item ->
                BrandCard(item) { onBrandClick(item) }
            }
        }
    }
}
