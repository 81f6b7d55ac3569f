/*
 * Renders the loaded variant list as a scrollable column. Each FavoriteProductGroupVT item is sent
 * to its own renderer according to its subtype. Card and selector clicks are turned into screen
 * events for onEvent. Items are composed eagerly and in list order, without keys or a lazy layout.
 */
package ru.renrevia.androidApp.feature.favoritevariants.presentation.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.renrevia.feature.favoriteslist.domain.model.FavoriteProductGroupVT
import ru.renrevia.feature.favoritevariants.domain.model.ProductFavoriteVariantsScreenEvent

@Composable
fun ProductFavoriteVariantsView(
    list: List<FavoriteProductGroupVT>,
    onEvent: (ProductFavoriteVariantsScreenEvent) -> Unit,
) {

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
    ) {
        // Each item is matched as VariantCardItem, VariantGroupProperty or SelectorItem. An empty
        // list leaves only the bottom spacer in the column.
        list.forEach { viewType ->
            when (viewType) {
                is FavoriteProductGroupVT.VariantCardItem -> {
                    // The card's variant is forwarded unchanged inside
                    // OnFavoriteVariantClick.
                    renderVariantCardItem(
                        item = viewType,
                        onClick = { card ->
                            onEvent(
                                ProductFavoriteVariantsScreenEvent.OnFavoriteVariantClick(card.model)
                            )
                        }
                    )
                }

                is FavoriteProductGroupVT.VariantGroupProperty -> {
                    // No onEvent is passed here, so group property rows cannot send screen events
                    // from this view.
                    renderVariantGroupItem(viewType)
                }

                is FavoriteProductGroupVT.SelectorItem -> {
                    // Nothing from the selector's callback is forwarded; only a bare
                    // OnSelectorClick event is sent.
                    renderVariantSelectorItem(
                        item = viewType,
                        onClick = {
                            onEvent(
                                ProductFavoriteVariantsScreenEvent.OnSelectorClick
                            )
                        }
                    )
                }
            }
        }

        // Trailing space keeps the last item clear of the dialog's bottom edge when scrolled to
        // the end.
        Spacer(Modifier.height(32.dp))
    }
}
