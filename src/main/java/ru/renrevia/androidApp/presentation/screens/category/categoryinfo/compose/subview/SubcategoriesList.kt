/*
 * Renders a category's subcategories as a vertical column of tappable rows, each with a round
 * image, a title and an arrow. subcategoriesList holds a saveable flag that starts true when there
 * are more than four items. While the flag is set, a derived state trims the list to four and a
 * button shows how many items are hidden. Tapping the button clears the flag, which recomputes the
 * derived list and removes the button, and animateContentSize animates the column's growth. Row
 * taps pass the tapped model up through onSubcategoryClick.
 */
package ru.renrevia.androidApp.presentation.screens.category.categoryinfo.compose.subview

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.clickableWithRipple
import ru.renrevia.domain.category.CategoryCatalogModel

/**
 * count is used both as the plural quantity and as the format argument, so the label picks the
 * matching plural form and also shows the number.
 */
@Composable
fun showMoreButton(count: Int, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickableWithRipple(
                rippled = true,
                onClick = onClick,
            ),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = pluralStringResource(R.plurals.category_catalog_hidden_categories_title, count, count),
            style = RenreviaTheme.typography.button,
            color = RenreviaTheme.colors.accent,
        )
        Icon(
            modifier = Modifier
                .padding(start = 4.dp)
                .size(21.dp),
            painter = painterResource(id = R.drawable.ic_arrow_right_16),
            contentDescription = "Show more subcategories",
            tint = RenreviaTheme.colors.accent,
        )
    }
}

@Composable
fun subcategoriesList(
    subcategories: List<CategoryCatalogModel>,
    onSubcategoryClick: (CategoryCatalogModel) -> Unit,
) {
    // Keyed on subcategories, so a new list resets the flag, and it survives configuration
    // changes. Example: six items start collapsed; exactly four start expanded with no button,
    // since 4 > 4 is false.
    var isShowMoreButtonVisible by rememberSaveable(subcategories) {
        mutableStateOf(subcategories.size > 4)
    }
    // Only the first subcategories are shown until the list is expanded
    val visibleSubcategories = remember(subcategories) {
        // derivedStateOf reads the flag inside its block, so clearing the flag recomputes this
        // value even though remember's key stays the same.
        derivedStateOf {
            if (isShowMoreButtonVisible) subcategories.take(4)
            else subcategories
        }
    }
    Column(
        modifier = Modifier
            .animateContentSize()
            .fillMaxWidth()
            .padding(top = 20.dp)
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(20.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Keying on both id and index ties each row's composition to its item and position, and
        // duplicate ids at different positions still get distinct keys.
        visibleSubcategories.value.forEachIndexed { index, item ->
            key(item.id, index) {
                subcategoryItem(
                    item = item,
                    onClick = { onSubcategoryClick.invoke(item) },
                )
            }
        }
        if (isShowMoreButtonVisible) {
            // The hidden count is the full size minus the visible size: with seven subcategories
            // and four shown, the button reads three.
            showMoreButton(subcategories.size - visibleSubcategories.value.size) {
                // Only this click clears the flag, and nothing in this file sets it again; the
                // list collapses again only when a new subcategories list resets the saved state.
                isShowMoreButtonVisible = false
            }
        }

    }
}

@Composable
fun subcategoryItem(
    item: CategoryCatalogModel,
    onClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickableWithRipple(
                rippled = true,
                onClick = onClick,
            ),
    ) {
        // Coil loads item.image and shows the default icon as a placeholder until then. The white
        // background comes after clip, so it fills only the circle behind the image.
        AsyncImage(
            modifier = Modifier
                .size(24.dp)
                .clip(CircleShape)
                .background(Color.White, RectangleShape),
            model = item.image,
            placeholder = painterResource(id = R.drawable.ic_category_default_icon),
            contentDescription = "Subcategory image",
            contentScale = ContentScale.Crop,
        )
        Text(
            modifier = Modifier
                .padding(start = 12.dp)
                .weight(1f)
                .align(Alignment.CenterVertically),
            text = item.title,
            style = RenreviaTheme.typography.body,
            color = RenreviaTheme.colors.textPrimary,
        )
        Image(
            modifier = Modifier.padding(start = 4.dp),
            painter = painterResource(id = R.drawable.ic_arrow_right_20),
            contentDescription = "Open subcategory",
        )
    }
}
