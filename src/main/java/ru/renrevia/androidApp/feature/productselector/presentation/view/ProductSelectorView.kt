/*
 * Shows selector models as a two-column grid of fixed-height bordered tiles and reports taps as
 * events. Selection is read from each model's isSelected rather than kept here, so a highlight
 * moves only when the caller passes a new list. A tap wraps the tile's productId in OnVariantClick
 * and hands it to the caller's callback.
 */
package ru.renrevia.androidApp.feature.productselector.presentation.view

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.clickableEnabled
import ru.renrevia.feature.productselector.domain.model.ProductSelectorScreenEvent
import ru.renrevia.feature.productselector.domain.model.SelectorModel

/**
 * Holds no state of its own: the list and the callback both come from the caller, and an empty
 * list renders an empty grid.
 */
@Composable
internal fun ProductSelectorView(
    list: List<SelectorModel>,
    onVariantClick: (ProductSelectorScreenEvent) -> Unit,
) {
    // Fixed(2) splits the width into two equal columns with a 3dp gap between them; with five
    // models the grid has three rows, and the last row fills only the left column.
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = Modifier
            .padding(top = 22.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(3.dp),
        verticalArrangement = Arrangement.spacedBy(3.dp)
    ) {
        // The index is ignored and no key is given, so each item is identified by its position in
        // the list.
        itemsIndexed(
            list
        ) { _, model ->
            ProductSelectorItem(
                model = model,
                onClick = { onVariantClick(ProductSelectorScreenEvent.OnVariantClick(model.productId)) }
            )
        }
    }
}

@Composable
internal fun ProductSelectorItem(model: SelectorModel, onClick: () -> Unit) {
    // The border color animates toward inputActive when the model is selected and toward border
    // otherwise, so flipping isSelected fades the outline instead of switching it at once.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(45.dp)
            .clip(RoundedCornerShape(4.dp))
            .border(
                width = 1.dp,
                color = animateColorAsState(
                    label = "Selector border color animation",
                    targetValue = if (model.isSelected) RenreviaTheme.colors.inputActive else RenreviaTheme.colors.border
                ).value,
                shape = RoundedCornerShape(4.dp)
            )
            .clickableEnabled(onClick),
        contentAlignment = Alignment.CenterStart
    ) {
        // Text longer than two lines is cut with an ellipsis, which keeps it inside the fixed 45dp
        // tile.
        Text(
            modifier = Modifier.padding(start = 11.dp),
            text = model.valueText,
            color = RenreviaTheme.colors.text,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = RenreviaTheme.typography.body,
        )
    }
}
