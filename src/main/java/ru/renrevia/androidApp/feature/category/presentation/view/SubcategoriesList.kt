/*
 * Renders a list of category entries as tappable rows and hides long lists behind an expand
 * button. CategoryList keeps a saved collapsed flag for each list, derives the visible slice from
 * it, and emits one SubcategoryItem per visible entry. While the list is collapsed it follows them
 * with ShowMoreButton, which shows the hidden count. Tapping a row passes its model to the
 * caller's callback. Tapping the button clears the flag, which recomputes the slice and animates
 * the column's growth.
 */
package ru.renrevia.androidApp.feature.category.presentation.view

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.clickableEnabled
import ru.renrevia.feature.category.domain.model.CategoryCatalogModel

/**
 * The row fills the full width, so the whole line is the tap target, and its contents are centred
 * horizontally.
 */
@Composable
public fun ShowMoreButton(count: Int, onClick: () -> Unit) =
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickableEnabled(onClick),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center,
    ) {
        // The first count chooses the plural form and the second fills the text's placeholder, so
        // 3 hidden rows pick the form for 3 and insert the number 3.
        Text(
            text = pluralStringResource(R.plurals.showMoreCategory, count, count),
            color = RenreviaTheme.colors.link,
            style = RenreviaTheme.typography.link,
        )
        Icon(
            modifier = Modifier
                .padding(start = 4.dp)
                .size(21.dp),
            painter = painterResource(R.drawable.ic_chevron_down),
            contentDescription = "Show more subcategories",
            tint = RenreviaTheme.colors.link,
        )
    }

@Composable
public fun CategoryList(list: List<CategoryCatalogModel>, onClick: (CategoryCatalogModel) -> Unit): Unit {
    // Computed for each new list and kept across recreation, so a list of more than 5 starts
    // collapsed; 5 or fewer never shows the button.
    val needShowFeedback: MutableState<Boolean> = rememberSaveable(list) {
        mutableStateOf(list.size > 5)
    }
    // While collapsed, only the first subcategories are shown
    val value: List<CategoryCatalogModel> by remember(list, needShowFeedback) {
        // Reading the flag inside derivedStateOf means a tap recomputes the slice without
        // rebuilding the remembered value. A new list or a new flag object does rebuild it.
        derivedStateOf {
            if (needShowFeedback.value) list.take(5) else list
        }
    }
    // Because animateContentSize comes first, the whole padded column animates its height when
    // hidden rows appear.
    Column(
        modifier = Modifier
            .animateContentSize()
            .fillMaxWidth()
            .padding(top = 20.dp)
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(20.dp),
    ) {
        // Keying on both uid and index keeps each row's composition identity distinct, even if two
        // entries share a uid.
        value.forEachIndexed({ index: Int, category: CategoryCatalogModel ->
            key(category.uid, index) {
                SubcategoryItem(category = category, onClick = {
                    onClick(category)
                })
            }
        })
        if (needShowFeedback.value) {
            // Counts the hidden rows: 8 categories show 5, so the button reads 3. Tapping clears
            // the flag until a new list arrives.
            ShowMoreButton(count = list.size - value.size, onClick = {
                needShowFeedback.value = false
            })
        }
    }
}

/**
 * Draws the image, the name and a trailing arrow in one full-width row that is tappable as a
 * whole.
 */
@Composable
public fun SubcategoryItem(category: CategoryCatalogModel, onClick: () -> Unit) =
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickableEnabled(onClick),
    ) {
        // The 24dp circle shows a gray background and the placeholder until the photo loads. Crop
        // fills the circle without letterboxing.
        AsyncImage(
            modifier = Modifier
                .size(24.dp)
                .clip(CircleShape)
                .background(Color.Gray),
            model = category.photo,
            contentDescription = "Subcategory image",
            placeholder = painterResource(R.drawable.ic_category_placeholder),
            contentScale = ContentScale.Crop,
        )
        // weight with fill set to true gives the name all leftover width, so the arrow is pushed
        // to the row's end.
        Text(
            modifier = Modifier
                .padding(start = 12.dp)
                .weight(1f, true)
                .align(Alignment.CenterVertically),
            text = category.name,
            color = RenreviaTheme.colors.textPrimary,
            style = RenreviaTheme.typography.body,
        )
        // Only padding is applied here, so the arrow keeps its drawable's own size and sits at the
        // top of the row.
        Image(
            modifier = Modifier.padding(start = 4.dp),
            painter = painterResource(R.drawable.ic_arrow_detailed),
            contentDescription = "Open subcategory",
        )
    }
