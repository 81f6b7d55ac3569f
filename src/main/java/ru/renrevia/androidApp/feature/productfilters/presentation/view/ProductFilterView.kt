/*
 * Builds the scrollable body of the product filters screen as one LazyColumn, with the switch
 * block first and then one filter for each entry in state.attributes. Each attribute is sent by
 * its AttributeVT subtype to either a range filter or an expandable tag filter, and every user
 * change becomes a ProductFiltersScreenEvent for onAction. An attribute's position in
 * state.attributes decides whether its filter starts expanded.
 */
package ru.renrevia.androidApp.feature.productfilters.presentation.view

import ru.renrevia.feature.productfilters.domain.model.ProductFiltersScreenEvent
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ru.renrevia.feature.core.domain.model.AttributeVT
import ru.renrevia.feature.productfilters.domain.model.ProductFiltersViewState

@Composable
fun ProductFilterView(
    modifier: Modifier,
    state: ProductFiltersViewState,
    onAction: (ProductFiltersScreenEvent) -> Unit
) {
    LazyColumn(
        modifier = modifier,
        contentPadding = PaddingValues(),
    ) {
        // typeKey must be unique across state.items, because LazyColumn rejects duplicate keys.
        // contentType lets items with the same typeName reuse each other's composition.
        // Price, profit and cut-price toggles come first.
        item(key = "toggles") {
            ProductFilterToggles(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp).fillMaxWidth(),
                state = state,
                onAction = onAction
            )
        }
        // Items are keyed by item.key, and these keys must not clash with each other or with the
        // fixed "toggles" key, so that Compose keeps each filter's state attached to its attribute
        // when the list changes.
        itemsIndexed(
            items = state.attributes,
            key = { _, item -> item.key },
            contentType = { _, item -> item.typeKey }) { index: Int, item: AttributeVT ->
            when (item) {
                is AttributeVT.RangeVT -> {
                    // Only a range filter that is the first attribute (index 0) starts expanded; a
                    // range at index 1 or later starts collapsed.
                    ProductFilterRange(
                        modifier = Modifier
                            .padding(top = 12.dp)
                            .padding(horizontal = 16.dp)
                            .fillMaxWidth(),
                        model = item.model,
                        initiallyExpanded = index == 0,
                        onChange = { model ->
                            model.numValues?.let {
                                // A change is reported as two events, min first and then max, both
                                // aimed at the item.model from state and carrying the used bounds
                                // of the changed model; when numValues is null, no event is sent.
                                onAction(ProductFiltersScreenEvent.UpdateRangeFilterMin(item.model, it.usedMin))
                                onAction(ProductFiltersScreenEvent.UpdateRangeFilterMax(item.model, it.usedMax))
                            }
                        },
                    )
                }

                is AttributeVT.AttributeFilterVT -> {
                    // Tag filters at attribute indices 0, 1 and 2 start expanded and later ones
                    // start collapsed; the index counts only state.attributes, so the toggles item
                    // does not shift it.
                    val withSearch = index <= 2
                    ExpandableAttributeFilter(
                        modifier = Modifier
                            .padding(top = 8.dp)
                            .padding(horizontal = 16.dp)
                            .fillMaxWidth(),
                        vt = item,
                        isExpanded = withSearch,
                        onTagClick = { onAction(ProductFiltersScreenEvent.OnTagClick(it, item.model)) }
                    )
                }
            }
        }
    }
}
