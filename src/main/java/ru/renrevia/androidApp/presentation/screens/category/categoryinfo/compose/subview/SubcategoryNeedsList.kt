/*
 * Shows a titled, horizontally scrolling row of fixed-size cards, one for each subcategory need,
 * and reports the tapped model back to the caller. SubcategoryNeeds lays out the section and hands
 * each list entry to SubcategoryNeedsItem. That function draws the card: an asynchronously loaded
 * photo above the name. The name is centred vertically in the space left under the photo.
 */
package ru.renrevia.androidApp.presentation.screens.category.categoryinfo.compose.subview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.ItemTextColor
import ru.renrevia.androidApp.utils.compose.clickableEnabled
import ru.renrevia.domain.category.SubcategoryNeedsModel

@Composable
fun SubcategoryNeeds(
    subcategoryNeedsList: List<SubcategoryNeedsModel>,
    onSubcategoryNeedsClick: (SubcategoryNeedsModel) -> Unit,
) {
    // An empty list emits nothing, so neither the title nor the top padding takes up space.
    if (subcategoryNeedsList.isNotEmpty()) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp)
        ) {
            Text(
                text = stringResource(id = R.string.category_info_subcategory_needs_title),
                modifier = Modifier.padding(horizontal = 16.dp),
                style = RenreviaTheme.typography.title,
                color = RenreviaTheme.colors.titleText,
            )
            LazyRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                contentPadding = PaddingValues(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                // Items are keyed by id, so the same id appearing twice in the list makes LazyRow
                // throw. The click uses the index to look up the entry in the same list the row
                // was built from.
                itemsIndexed(
                    items = subcategoryNeedsList,
                    key = { _, item -> item.id }
                ) { index, item ->
                    SubcategoryNeedsItem(
                        model = item,
                        onClick = { onSubcategoryNeedsClick(subcategoryNeedsList[index]) }
                    )
                }
            }
        }
    }
}

@Composable
private fun SubcategoryNeedsItem(
    model: SubcategoryNeedsModel,
    onClick: () -> Unit
) {
    // The rounded shape is applied only through clip, so the white RectangleShape background still
    // ends up with rounded corners.
    val shape = RoundedCornerShape(6.dp)

    // Modifier order matters here. Clip comes first so the background and click ripple are cut to
    // the corners. Padding comes last, so the whole 132 by 100 dp card is clickable while its
    // content is inset.
    Column(
        modifier = Modifier
            .clip(shape)
            .size(width = 132.dp, height = 100.dp)
            .background(color = Color.White, shape = RectangleShape)
            .clickableEnabled(true) { onClick() }
            .padding(horizontal = 6.dp, vertical = 4.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The photo is cropped to fill the full width at 54 dp high, and the placeholder shows
        // until it loads.
        AsyncImage(
            model = model.photo,
            contentDescription = "Subcategory minishop model",
            modifier = Modifier
                .fillMaxWidth()
                .height(54.dp),
            placeholder = painterResource(id = R.drawable.subcategory_placeholder),
            contentScale = ContentScale.Crop
        )
        // This spacer and the trailing one split the leftover height equally. Content height is
        // 100 minus 8 = 92 dp. If the text took 18 dp, 92 minus 54 minus 18 leaves 20 dp, so 10 dp
        // goes on each side, and never less than 2 dp here.
        Spacer(
            Modifier
                .weight(1f)
                .sizeIn(minHeight = 2.dp)
        )
        Text(
            text = model.name,
            color = ItemTextColor,
            textAlign = TextAlign.Center,
            style = RenreviaTheme.typography.caption,
        )
        Spacer(Modifier.weight(1f))
    }
}
