/*
 * Renders a catalog preview of categories as a two-row grid of circular image tiles with captions.
 * CategoriesGrid puts the first three models in the top row, and every remaining model plus a
 * fixed all-categories tile in the bottom row. Each tile takes an equal weight share of its own
 * row. A tap on any tile goes to the caller's single callback with the tapped model, or with null
 * for the all-categories tile. Category images load through Coil from the model's photo value, and
 * a placeholder drawable is shown if loading fails.
 */
package ru.renrevia.androidApp.feature.renrevia.presentation.view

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
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.clickableEnabled
import ru.renrevia.feature.category.domain.model.CategoryCatalogModel
import java.util.Locale

/**
 * The tile's width comes from the caller's modifier (a row weight in CategoriesGrid), and the
 * image area is a square derived from that width.
 */
@Composable
fun CategoryItem(
    modifier: Modifier,
    model: CategoryCatalogModel
) {

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Padding comes before aspectRatio, so the square is measured from the width minus 48dp: a
        // 120dp column gives a 72dp circle. Clipping comes before background, so the white fill is
        // circular rather than square.
        Box(
            modifier = Modifier
                .padding(horizontal = 24.dp)
                .fillMaxWidth()
                .aspectRatio(1f)
                .clip(
                    shape = CircleShape
                )
                .background(
                    shape = RectangleShape,
                    color = Color.White,
                ),

            contentAlignment = Alignment.TopStart
        ) {
            // The 1.14 scale enlarges the drawn image past the box, and the parent's circle clip
            // trims the overflow, so photos fill the circle edge to edge.
            AsyncImage(
                modifier = Modifier
                    .scale(1.14f)
                    .fillMaxSize(),
                model = model.photo,
                contentDescription = "Category image",
                error = painterResource(R.drawable.item_placeholder),
                contentScale = ContentScale.Crop
            )
        }
        // The whole name is lowercased first and only its first character is title-cased in the
        // default locale, so "FRESH FRUIT" becomes "Fresh fruit".
        Text(
            text = model.name
                .lowercase()
                .replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() },
            modifier = Modifier.padding(
                top = 4.dp
            ),
            color = RenreviaTheme.colors.primary,
            textAlign = TextAlign.Center,
            style = RenreviaTheme.typography.bodyMedium,
        )
    }
}

/**
 * Uses the same padding, square ratio and scale as CategoryItem, so it lines up with category
 * tiles in a shared row. It shows a local drawable with no circle clip or white fill.
 */
@Composable
fun AllCategoriesItem(
    modifier: Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            modifier = Modifier
                .padding(horizontal = 24.dp)
                .fillMaxWidth()
                .aspectRatio(1f),
            contentAlignment = Alignment.TopStart
        ) {
            Image(
                painter = painterResource(R.drawable.all_categories),
                modifier = Modifier
                    .scale(1.14f)
                    .fillMaxSize(),
                contentDescription = "Category image",
                contentScale = ContentScale.Crop
            )
        }
        Text(
            text = stringResource(R.string.renrevia_catalog_all_categories),
            modifier = Modifier.padding(
                top = 2.dp
            ),
            color = RenreviaTheme.colors.primary,
            textAlign = TextAlign.Center,
            style = RenreviaTheme.typography.bodyMedium,
        )
    }
}

/**
 * The callback receives a non-null model for a category tile and null for the all-categories tile,
 * so callers must handle both cases.
 */
@Composable
fun CategoriesGrid(
    modifier: Modifier,
    list: List<CategoryCatalogModel>,
    function: (CategoryCatalogModel?) -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // take(3) yields fewer items for short lists, and each row shares out weights on its
            // own, so widths can differ between rows. With 7 items, top tiles get a third of the
            // row each, while the bottom row's 5 tiles get a fifth each.
            list.take(3).forEach { categoryCatalog ->
                CategoryItem(
                    modifier = Modifier
                        .weight(1f)
                        .clickableEnabled{
                            // Each lambda captures its own iteration's model, so a tap reports the
                            // tile that was tapped.
                            function.invoke(categoryCatalog)
                        },
                    model = categoryCatalog,
                )
            }
        }
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // This row shows every item from index 3 onward, plus the all-categories tile, all
            // with equal width. For example, with 5 items: 2 items + 1 tile = 3 columns. With an
            // empty list, only the tile appears.
            list.drop(3).forEach { categoryCatalog ->
                CategoryItem(
                    modifier = Modifier
                        .weight(1f)
                        .clickableEnabled {
                            function.invoke(categoryCatalog)
                        },
                    model = categoryCatalog,
                )
            }
            // Always added last in the second row, after any overflow categories.
            AllCategoriesItem(
                modifier = Modifier
                    .weight(1f)
                    .clickableEnabled {
                        // Null is the only value that tells the caller this tile was chosen
                        // instead of a category.
                        function.invoke(null)
                    }
            )
        }
    }
}
