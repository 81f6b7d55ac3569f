/*
 * Stacks one ShelfLifeVariantItem per variant, in list order and 6dp apart, and reports a tapped
 * variant by passing its model to eventHandler.
 */
package ru.renrevia.androidApp.presentation.screens.shelfvariant.subview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.renrevia.domain.shelflife.ShelfLifeVariantsViewState
import ru.renrevia.domain.shelflife.ShelfVariantProductModel

@Composable
fun ShelfLifeVariantsView(
    modifier: Modifier,
    viewState: ShelfLifeVariantsViewState,
    eventHandler: (ShelfVariantProductModel) -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(6.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // Keying by lifeTime and typeKey ties each item's composition state, such as its border
        // animation, to its variant rather than to its position.
        viewState.variants.forEach { model ->
            key(model.lifeTime + "_" + model.typeKey) {
                ShelfLifeVariantItem(model = model) { eventHandler(model) }
            }
        }
        // Together with the 6dp spacing, this leaves 14dp below the last item; an empty list shows
        // only this spacer.
        Spacer(modifier = Modifier.height(8.dp))
    }
}
