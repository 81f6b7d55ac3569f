/*
 * Shows a horizontal strip of tappable subcategory "needs" cards under a localized title, and
 * draws nothing when the list is empty. SubcategoryNeeds builds the title and a lazy row, creating
 * one SubcategoryNeedsItem per model. Each card's click is bound to the outer callback with that
 * card's model. Cards are fixed-size white rounded tiles with a remotely loaded image over a
 * centered caption.
 */
package ru.renrevia.androidApp.feature.category.presentation.view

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
import ru.renrevia.androidApp.ui.deepGreen
import ru.renrevia.androidApp.utils.compose.clickableEnabled
import ru.renrevia.feature.subcategoryproducts.domain.model.SubcategoryNeedsModel

@Composable
fun SubcategoryNeeds(
    items: List<SubcategoryNeedsModel>,
    onClick: (SubcategoryNeedsModel) -> Unit
) {
    // An empty list hides the whole section, title and top padding included, so it takes no
    // vertical space.
    if (items.isNotEmpty()) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start

        ) {

            Text(
                text = stringResource(R.string.needs_catalog_item_title),
                modifier = Modifier.padding(horizontal = 16.dp),
                color = RenreviaTheme.colors.primaryText,
                style = RenreviaTheme.typography.titleStyle
            )

            LazyRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                contentPadding = PaddingValues(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                // The index is ignored, and the lambda captures the current item so the caller
                // gets the tapped model. No keys are given, so rows are tracked by position.
                itemsIndexed(items = items) { _, item ->
                    SubcategoryNeedsItem(item) { onClick(item) }
                }
            }
        }
    }

}


@Composable
fun SubcategoryNeedsItem(
    model: SubcategoryNeedsModel,
    onClick: () -> Unit
) {
    // The clip comes before the background, so the white rectangle is drawn inside the clip and
    // still shows 6dp rounded corners. The padding comes last, so it insets the content without
    // shrinking the 132x100dp clickable area.
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(6.dp))
            .size(height = 100.dp, width = 132.dp)
            .background(color = Color.White, shape = RectangleShape)
            .clickableEnabled {
                onClick()
            }
            .padding(horizontal = 6.dp, vertical = 4.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The image has a fixed 54dp height at full inner width (132 − 2×6 = 120dp). Crop fills
        // that box and trims any overflow instead of letterboxing, and the placeholder drawable
        // shows until the image loads.
        AsyncImage(
            model = model.photo,
            contentDescription = "Subcategory minishop model",
            modifier = Modifier
                .fillMaxWidth()
                .height(54.dp),
            placeholder = painterResource(R.drawable.placeholder),
            contentScale = ContentScale.Crop
        )

        // The card's inner height is 100 − 2×4 = 92dp, which leaves 38dp below the image. This
        // weighted spacer and the one after the text split whatever the caption leaves, so the
        // caption sits centered in that area with at least a 2dp gap above it.
        Spacer(Modifier.weight(1f).sizeIn(minHeight = 2.dp))

        Text(
            text = model.name,
            color = deepGreen,
            textAlign = TextAlign.Center,
            style = RenreviaTheme.typography.captionStyle
        )

        // This spacer has equal weight to the first one, which keeps the caption vertically
        // centered.
        Spacer(Modifier.weight(1f))
    }
}
