/*
 * Renders the filter attributes of a ProductFiltersViewState as a lazy vertical list, choosing a
 * range control or an attribute item for each entry by its AttributeVT subtype. Both children
 * receive the same eventHandler, so user input goes up to the caller instead of changing viewState
 * here.
 */
package ru.renrevia.androidApp.presentation.screens.filters.productfilters.subview

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ru.renrevia.domain.core.models.attributes.AttributeVT
import ru.renrevia.domain.filters.productfilters.ProductFiltersViewState

@Composable
fun ProductFilterView(
    modifier: Modifier,
    viewState: ProductFiltersViewState,
    eventHandler: (ProductFilterEvent) -> Unit
) {
    with(viewState){
        LazyColumn(
            modifier = modifier,
            contentPadding = PaddingValues(vertical = 14.dp)
        ){
            // Items are keyed by position, so remembered per-item state stays with the slot rather
            // than the attribute if the list changes; contentType lets slots of the same kind be
            // reused.
            itemsIndexed(
                items = filterAttributes,
                key = { index, _ -> index },
                contentType = { _, item -> item.contentType },
            ){ index, item ->
                when(item){
                    is AttributeVT.RangeVT -> {
                        // Only a range at index 0 starts expanded; a range at index 3, for
                        // example, gets expand = false.
                        ProductFilterRange(
                            modifier = Modifier
                                .padding(top = 12.dp)
                                .padding(horizontal = 16.dp)
                                .fillMaxWidth(),
                            range = item.model,
                            expand = index == 0,
                            eventHandler = eventHandler
                        )
                    }
                    is AttributeVT.AttributeFilterVT -> {
                        // isTop is true at positions 0, 1 and 2, whatever types the earlier items
                        // have.
                        ProductFilterAttributeItem(
                            modifier = Modifier
                                .padding(top = 8.dp)
                                .padding(horizontal = 16.dp)
                                .fillMaxWidth(),
                            attributeFilter = item,
                            isTop = index in 0..2,
                            eventHandler = eventHandler
                        )
                    }

                }

            }
        }
    }

}
