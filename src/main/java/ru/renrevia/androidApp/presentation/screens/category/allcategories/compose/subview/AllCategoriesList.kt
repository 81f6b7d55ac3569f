/*
 * Draws the category catalog as a vertically scrolling list. AllCategoriesList lazily lays out one
 * row for each entry of viewState.listCategories. AllCategoryItem draws each row as a small round
 * image, the category name and a trailing arrow. A tap calls the row's onClick, which passes that
 * row's category model up to onCategoryClick.
 */
package ru.renrevia.androidApp.presentation.screens.category.allcategories.compose.subview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Text
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.PaddingValues
import coil.compose.AsyncImage
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.clickableEnabled
import ru.renrevia.feature.category.domain.model.CategoryCatalogModel
import ru.renrevia.domain.category.categorieslist.AllCategoriesListViewState

@Composable
internal fun AllCategoriesList(
    modifier: Modifier,
    viewState: AllCategoriesListViewState,
    extraTopPadding: Dp = 0.dp,
    onCategoryClick: (CategoryCatalogModel) -> Unit,
) {

    // The caller's modifier comes first, then fill and 16dp side padding are added. Top content
    // padding is extraTopPadding plus 20dp, so the default 0dp gives 20dp. With each row's own
    // 20dp top padding, the first name starts 40dp below the list's top.
    LazyColumn(
        modifier = modifier.then(Modifier.fillMaxSize().padding(horizontal = 16.dp)),
        contentPadding = PaddingValues(top = extraTopPadding + 20.dp, bottom = 24.dp),
    ) {
        // The index is ignored and no key is given, so rows are matched by position.
        itemsIndexed(viewState.listCategories) { _, category ->
            AllCategoryItem(
                category = category,
                onClick = {
                    onCategoryClick(category)
                },
            )
        }
    }
}

@Composable
private fun AllCategoryItem(
    category: CategoryCatalogModel,
    onClick: () -> Unit,
) {

    // The 20dp top padding spaces the rows apart. The click modifier sits on the Row, so a tap
    // anywhere across the full width triggers onClick.
    Row(
        modifier = Modifier
            .padding(top = 20.dp)
            .fillMaxWidth()
            .clickableEnabled(true) { onClick() },
    ) {

        // category.photo loads asynchronously and the placeholder shows until it loads. The 24dp
        // image is clipped to a circle before the white background is drawn, so transparent parts
        // show as a white disc.
        AsyncImage(
            model = category.photo,
            contentDescription = "Category image",
            modifier = Modifier
                .size(24.dp)
                .clip(CircleShape)
                .background(Color.White, RectangleShape),
            placeholder = painterResource(id = R.drawable.img_no_image),
            contentScale = ContentScale.Crop,
        )

        // weight(1f) gives the name all remaining width, which pushes the arrow to the row's end.
        Text(
            text = category.name,
            modifier = Modifier
                .padding(start = 12.dp)
                .weight(1f)
                .align(Alignment.CenterVertically),
            color = RenreviaTheme.colors.primaryText,
            style = RenreviaTheme.typography.body,
        )

        // The arrow keeps its intrinsic size, with 4dp between it and the name.
        Image(
            painter = painterResource(id = R.drawable.ic_cicle_arrow_right),
            contentDescription = "Open category",
            modifier = Modifier.padding(start = 4.dp),
        )
    }
}
