/*
 * Shows product variants as a two-column lazy grid, with one bordered cell per entry in
 * viewState.variants. Clicking a cell sends OnVariantClick with that variant's productId through
 * obtainEvent. Selection is read only from each model's isSelected, so the highlight changes only
 * when a new viewState with updated flags arrives.
 */
package ru.renrevia.androidApp.presentation.screens.product.productselector.subview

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
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.debouncedClick
import ru.renrevia.domain.product.productselector.ProductSelectorScreenEvent
import ru.renrevia.domain.product.productselector.ProductSelectorViewState
import ru.renrevia.domain.product.productselector.SelectorModel

@Composable
fun ProductSelectorView(viewState: ProductSelectorViewState, obtainEvent: (ProductSelectorScreenEvent) -> Unit) {
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = Modifier
            .padding(top = 22.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(3.dp),
        verticalArrangement = Arrangement.spacedBy(3.dp)
    ) {
        // The index is ignored and no key is given, so cells are identified by their position in
        // the list.
        itemsIndexed(viewState.variants) { _, it ->
            SelectorVariant(model = it) {
                // Here `it` is the variant from itemsIndexed, because the click lambda takes no
                // parameter.
                obtainEvent(ProductSelectorScreenEvent.OnVariantClick(it.productId))
            }
        }
    }
}

@Composable
fun SelectorVariant(model: SelectorModel, onClick: () -> Unit) {
    // The border colour animates between the theme's selected and unselected colours whenever
    // isSelected flips. The label only names the animation for tooling.
    val borderColor by animateColorAsState(targetValue = if(model.isSelected) RenreviaTheme.colors.selected else RenreviaTheme.colors.unselected, label = "Selector border color animation")

    // The border uses the same 4dp rounded shape as the clip, so it follows the cell's corners.
    // The 45dp height matches the placeholder boxes.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(45.dp)
            .clip(shape = RoundedCornerShape(4.dp))
            .border(1.dp, borderColor, RoundedCornerShape(4.dp))
            .debouncedClick { onClick() },
        contentAlignment = Alignment.CenterStart
    ) {
        // Long values wrap to at most two lines and then end with an ellipsis. The text sits 11dp
        // from the start edge, vertically centred by the Box.
        Text(
            text = model.valueText,
            modifier = Modifier.padding(start = 11.dp),
            color = RenreviaTheme.colors.text,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = RenreviaTheme.typography.label
        )
    }
}
