/*
 * Renders the shared-cart product list from a SharedCartViewState: one SharedProductCartItem per
 * product in a column, with dividers between items and a fixed empty space at the bottom.
 */
package ru.renrevia.androidApp.presentation.screens.sharedcart.subview

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.domain.cart.sharedcart.SharedCartViewState

@Composable
fun SharedCartView(
    modifier: Modifier,
    viewState: SharedCartViewState,
    eventHandler: (SharedCartEvent) -> Unit,
) {
    Column(modifier = modifier) {
        // The key joins id and index: ids "a","b" give
        // "a_idx0_SharedCartView","b_idx1_SharedCartView", so repeated ids stay distinct, but an
        // insertion re-keys every later item.
        viewState.products.forEachIndexed { index, model ->
            key("${model.id}_idx${index}_SharedCartView") {
                // Every item gets the same eventHandler, passed through unchanged.
                SharedProductCartItem(
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .padding(horizontal = 16.dp)
                        .fillMaxWidth(),
                    model = model,
                    eventHandler = eventHandler
                )
                // Divider between items, none after the last one
                if (index < viewState.products.lastIndex) {
                    // With three products lastIndex is 2, so dividers follow indices 0 and 1 only.
                    HorizontalDivider(
                        modifier = Modifier
                            .padding(top = 12.dp)
                            .padding(horizontal = 16.dp),
                        color = RenreviaTheme.colors.divider
                    )
                }
            }
        }
        // Placed after the loop, so it appears even when the product list is empty.
        Spacer(modifier = Modifier.height(94.dp))
    }
}
