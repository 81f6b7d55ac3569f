/*
 * Draws a horizontally scrolling row of applied-filter chips followed by a reset button.
 * AppliedFiltersView decides whether anything is drawn. AppliedFiltersList places one
 * AppliedFilterChip per model, then a ClearAllButton. Each chip builds its text from the model's
 * title and value. Tapping a chip calls that model's own onTagClick, while the reset button calls
 * the single onClearTagClick passed in by the caller.
 */
package ru.renrevia.androidApp.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.clickableEnabled
import ru.renrevia.domain.core.appliedfilters.AppliedFilterModel

@Composable
fun AppliedFiltersView(
    modifier: Modifier,
    showList: Boolean,
    list: List<AppliedFilterModel>,
    onClearTagClick: () -> Unit,
) {
    // When showList is false nothing is composed, so the modifier and list are ignored and the row
    // takes no space.
    if (showList) {
        AppliedFiltersList(
            modifier = modifier,
            filters = list,
            onClearTagClick = onClearTagClick
        )
    }
}

@Composable
private fun AppliedFiltersList(
    modifier: Modifier,
    filters: List<AppliedFilterModel>,
    onClearTagClick: () -> Unit,
) {
    LazyRow(
        modifier = modifier,
        contentPadding = PaddingValues(horizontal = 16.dp),
    ) {
        // Lazy item keys must be unique within the row, so the list must not hold two models with
        // equal hash codes, and a model whose hash code changes is treated as a new item.
        itemsIndexed(
            filters,
            key = { _, item -> item.hashCode() }
        ) { _, model ->
            AppliedFilterChip(
                modifier = Modifier.padding(start = 4.dp),
                model = model
            )
        }
        // The reset button always comes after the chips, even when filters is empty, and its
        // String key cannot clash with the Int hash-code keys of the chips.
        item(key = "button") {
            ClearAllButton(
                onClearAllClick = onClearTagClick
            )
        }
    }
}

@Composable
internal fun ClearAllButton(
    onClearAllClick: () -> Unit,
) {
    // The border uses the same 72 dp rounded shape as the clip, and the earlier clip still cuts
    // the rectangular background, so the fill and the outline form one pill.
    Text(
        stringResource(id = R.string.Reset),
        modifier = Modifier
            .clip(shape = RoundedCornerShape(72.dp))
            .border(
                border = BorderStroke(width = 1.dp, color = RenreviaTheme.colors.outline),
                shape = RoundedCornerShape(72.dp)
            )
            .background(RenreviaTheme.colors.background, shape = RectangleShape)
            .padding(horizontal = 8.dp, vertical = 7.dp)
            .clickableEnabled {
                onClearAllClick()
            },
        color = RenreviaTheme.colors.primary,
        style = RenreviaTheme.typography.labelLarge
    )
}

@Composable
fun AppliedFilterChip(
    modifier: Modifier,
    model: AppliedFilterModel,
) {
    // The caller's 4 dp start padding comes before the clip, so it becomes a gap between chips.
    // The click covers the whole chip, including the delete icon, because the image has no click
    // of its own.
    Row(
        modifier = modifier
            .clip(shape = RoundedCornerShape(72.dp))
            .background(RenreviaTheme.colors.surface, shape = RectangleShape)
            .padding(horizontal = 8.dp, vertical = 7.dp)
            .clickableEnabled {
                model.onTagClick()
            },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With no value, the title stands alone. Otherwise the title goes through the format
        // string and AppliedFilterLabel adds the value after it.
        val rangeString = if (model.value.isEmpty()) {
            model.title
        } else {
            stringResource(R.string.AddressesModalFilterHead, model.title)
        }
        Text(
            rangeString,
            color = RenreviaTheme.colors.onSurface,
            style = RenreviaTheme.typography.bodyMedium
        )
        AppliedFilterLabel(model.value)
        Image(
            painter = painterResource(id = R.drawable.delete),
            contentDescription = "delete filter",
            modifier = Modifier
                .padding(start = 4.dp)
                .size(16.dp)
        )
    }

}

@Composable
internal fun AppliedFilterLabel(
    label: String,
) {
    // An empty label composes nothing, so no 2 dp gap is left before the delete icon.
    if (label.isNotEmpty()) {
        Text(
            text = label,
            modifier = Modifier.padding(start = 2.dp),
            color = RenreviaTheme.colors.onSurface,
            style = RenreviaTheme.typography.labelSmall
        )
    }
}
