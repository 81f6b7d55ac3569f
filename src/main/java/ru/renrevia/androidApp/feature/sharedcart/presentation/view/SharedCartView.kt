/*
 * Renders the loaded products as a plain, non-lazy column of rows with dividers between them,
 * followed by bottom space for the screen's overlay. Each row reports a changed copy of its model,
 * and this file turns that copy into a checkbox or amount event for the caller.
 */
package ru.renrevia.androidApp.feature.sharedcart.presentation.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.feature.sharedcart.domain.model.SharedCartProductModel
import ru.renrevia.feature.sharedcart.domain.model.SharedUserCartScreenEvent

@Composable
fun SharedCartView(
    modifier: Modifier,
    list: List<SharedCartProductModel>,
    onAction: (SharedUserCartScreenEvent) -> Unit,
) {
    Column(
        modifier = modifier,
    ) {
        // Every row is composed at once, with scrolling supplied by the parent; the key mixes id
        // and index, so a row that changes position gets a new key and its remembered state is
        // dropped.
        list.forEachIndexed { index, product ->

            key("${product.id}_idx${index}_SharedCartView") {
                // The callback compares against the product captured for this row, so if a changed
                // copy differs in both selection and amount, only the checkbox event is sent.
                SharedProductCartItem(
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .padding(horizontal = 16.dp)
                        .fillMaxWidth(),
                    model = product,
                    // A changed selection is a checkbox click; any other change is a new amount.
                    function = { changed ->
                        onAction(
                            if (changed.isSelect != product.isSelect) SharedUserCartScreenEvent.OnCheckBoxClick(product, changed.isSelect)
                            else SharedUserCartScreenEvent.OnChangeAmountClick(product, changed.amount.toString())
                        )
                    }
                )
                // Dividers go only between rows: with three products, indices 0 and 1 get one and
                // index 2 does not, and an empty list draws none.
                if (index < list.size - 1) {
                    HorizontalDivider(
                        modifier = Modifier
                            .padding(top = 12.dp)
                            .padding(horizontal = 16.dp),
                        color = RenreviaTheme.colors.divider
                    )
                }
            }
        }
        // The trailing space lets the last row scroll above the 94 dp bottom overlay drawn by
        // SharedCartScreenView.
        Spacer(modifier = Modifier.size(94.dp))
    }
}
