/*
 * Renders a two-row grid of category tiles. CategoriesGrid puts up to three categories in the
 * first row, and the rest plus a trailing "all" tile in the second. Each tile gets its modifier
 * from CategoriesGrid: equal weight within its row and a click handler that sends a ClickAction to
 * obtainEvent. CategoryItem loads a remote image into a circular white tile, while CategoryAllItem
 * shows a fixed drawable. Because tiles in each row share width equally, four categories give
 * three thirds in row one and two halves in row two.
 */
package ru.renrevia.androidApp.presentation.screens.renrevia.compose.subview

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import java.util.Locale

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.clickable
import ru.renrevia.domain.category.CategoryCatalogModel

import unnamed.ClickAction

/**
 * Tile for the action that opens all categories. Unlike CategoryItem, its box is neither clipped
 * to a circle nor filled, so the drawable's own shape shows. The caller's modifier supplies weight
 * and click handling.
 */
@Composable
fun CategoryAllItem(modifier: Modifier) {

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        Box(
            modifier = Modifier
                .padding(horizontal = 24.dp)
                .fillMaxWidth()
                .aspectRatio(1.0F),
            contentAlignment = Alignment.TopStart
        ) {
            // Cropping fills the square box, and the 1.14 scale then enlarges the image about its
            // centre, so its outer edges are trimmed further.
            Image(
                painter = painterResource(R.drawable.renrevia_ic_category_all),
                contentDescription = "Category image",
                modifier = Modifier
                    .scale(1.14F)
                    .fillMaxSize(),
                contentScale = ContentScale.Crop
            )
        }

        Text(
            text = stringResource(R.string.renrevia_all),
            modifier = Modifier.padding(top = 2.dp),
            color = RenreviaTheme.colors.label,
            textAlign = TextAlign.Center,
            style = RenreviaTheme.typography.label
        )
    }
}

@Composable
fun CategoriesGrid(
    categories: List<CategoryCatalogModel>,
    obtainEvent : (ClickAction) -> Unit
) {

    // An empty list draws nothing at all, not even the "all" tile.
    if (categories.isNotEmpty()) {
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 12.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.Start,
        ) {

            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // take(3) tolerates short lists. With two categories, row one has two half-width
                // tiles and row two holds only the "all" tile at full width.
                categories.take(3).forEach { category ->
                    CategoryItem(
                        modifier = Modifier.weight(1.0F).clickable { obtainEvent(ClickAction.ClickCategory(category)) },
                        model = category
                    )
                }
            }

            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // drop(3) has no upper bound, so every category past the third lands here. With
                // seven categories, this row holds four tiles plus "all", each a fifth of the
                // width.
                categories.drop(3).forEach { category ->
                    CategoryItem(
                        modifier = Modifier.weight(1.0F).clickable { obtainEvent(ClickAction.ClickCategory(category)) },
                        model = category
                    )
                }

                // The "all" tile is always the last tile of the second row, whatever the list
                // length.
                CategoryAllItem(
                    modifier = Modifier
                        .weight(1.0F)
                        .clickable { obtainEvent(ClickAction.ClickCategoryAll) }
                )
            }
        }
    }
}

@Composable
fun CategoryItem(modifier: Modifier,
                 model: CategoryCatalogModel) {

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        // Clip comes before background so the white fill and the image are both cut to the circle.
        // Reversing the order would paint a white square behind the circle.
        Box(
            modifier = Modifier
                .padding(horizontal = 24.dp)
                .fillMaxWidth()
                .aspectRatio(1.0F)
                .clip(CircleShape)
                .background(Color.White, RectangleShape),
            contentAlignment = Alignment.TopStart
        ) {
            // The placeholder drawable is shown until the image at imageUrl finishes loading.
            AsyncImage(
                model = model.imageUrl,
                contentDescription = "Category image",
                modifier = Modifier
                    .scale(1.14F)
                    .fillMaxSize(),
                placeholder = painterResource(R.drawable.renrevia_ic_category_placeholder),
                contentScale = ContentScale.Crop
            )
        }

        // The whole name is lowercased, then only its first character is title-cased in the
        // default locale, so "FRESH FRUIT" is shown as "Fresh fruit".
        Text(
            text = model.name.lowercase().replaceFirstChar { char ->  if (char.isLowerCase()) char.titlecase(Locale.getDefault()) else char.toString() },
            modifier = Modifier.padding(top = 4.dp),
            color = RenreviaTheme.colors.label,
            textAlign = TextAlign.Center,
            style = RenreviaTheme.typography.label
        )
    }
}
