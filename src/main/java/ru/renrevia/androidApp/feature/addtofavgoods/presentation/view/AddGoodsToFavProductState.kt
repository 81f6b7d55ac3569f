/*
 * Shows a screen of product pairs as a lazy, paginated list and turns every row interaction into
 * an AddGoodsToFavScreenEvent passed to onEvent. Each row hosts a FinishListObserver, whose
 * onFinish is the only path here that asks for the next page. CountLabel is a separate header that
 * shows how many items were added, with a colour that animates.
 */
package ru.renrevia.androidApp.feature.addtofavgoods.presentation.view

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.FinishListObserver
import ru.renrevia.feature.addtofavgoods.domain.model.AddGoodsToFavScreenEvent
import ru.renrevia.feature.addtofavgoods.domain.model.AddGoodsToFavViewState

@Composable
fun AddGoodsToFavProductState(
    state: AddGoodsToFavViewState,
    onEvent: (AddGoodsToFavScreenEvent) -> Unit,
) {
    // The 80dp bottom content padding leaves empty space below the last row.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(RenreviaTheme.colors.background),
        contentPadding = PaddingValues(
            bottom = 80.dp
        )
    ) {
        val pairs = state.productPairs

        // Rows are keyed by index, so a row's identity follows its position rather than its
        // product. Inserting or removing items shifts remembered row state onto other products.
        // Every row shares one content type, so composition can reuse any row for any pair.
        itemsIndexed(
            items = pairs,
            key = { index, _ -> index },
            contentType = { _, _ -> "checkedProductRowItem" },
        ) { index, pair ->
            FinishListObserver(
                currentIndex = index,
                totalItemsCount = state.productPairs.size,
                isLoading = state.isLoading,
                isScrolling = state.endReached,
                onFinish = {
                    onEvent(AddGoodsToFavScreenEvent.LoadNextPage)
                }
            )
            // The checkbox callback receives (isChecked, product) but the event takes (product,
            // isChecked), so the arguments are swapped on purpose when forwarding.
            AddGoodToFavPairRow(
                pair = pair,
                onProductClick = { onEvent(AddGoodsToFavScreenEvent.OnProductClick(it)) },
                onAddToCartClick = { onEvent(AddGoodsToFavScreenEvent.AddToCartClick(it)) },
                onOpenCartClick = { onEvent(AddGoodsToFavScreenEvent.OpenCartClick) },
                onSubscribeClick = { onEvent(AddGoodsToFavScreenEvent.SubscribeClick(it)) },
                onUnsubscribeClick = { onEvent(AddGoodsToFavScreenEvent.UnsubscribeClick(it)) },
                onCheckboxClick = { isChecked, product ->
                    onEvent(
                        AddGoodsToFavScreenEvent.OnCheckboxClick(
                            product,
                            isChecked
                        )
                    )
                },
                onMediaSelected = { onEvent(AddGoodsToFavScreenEvent.OnMediaSelected(it)) },
                onAdvInfoClick = { onEvent(AddGoodsToFavScreenEvent.OnAdvInfoClick(it)) },
            )
        }
    }
}

@Composable
fun CountLabel(
    listSize: Int,
) {
    // The colour animates whenever listSize crosses zero. Going from 0 to 3 fades from secondary
    // to accent, and going from 3 back to 0 fades the other way.
    val color by animateColorAsState(
        targetValue = if (listSize > 0) {
            RenreviaTheme.colors.accent
        } else {
            RenreviaTheme.colors.secondary
        },
        label = ""
    )
    // For listSize 3, added_p is formatted with 3. Any value of 0 or below uses added_zero without
    // a count.
    val text = if (listSize > 0) {
        stringResource(R.string.added_p, listSize)
    } else stringResource(R.string.added_zero)
    Text(
        text = text,
        modifier = Modifier
            .fillMaxWidth()
            .background(RenreviaTheme.colors.background)
            .padding(
                start = 10.dp,
                top = 8.dp,
                bottom = 8.dp,
            ),
        color = color,
        style = RenreviaTheme.typography.body,
    )
}
