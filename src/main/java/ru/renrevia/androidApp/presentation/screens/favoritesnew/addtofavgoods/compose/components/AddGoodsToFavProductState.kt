/*
 * Shows the goods that can be added to favourites as a lazy list of product pairs and forwards
 * every row action to the caller as an AddGoodsToFavScreenEvent. Data flows one way: the view
 * state comes in, and events go out through obtainEvent. Paging is driven from inside the list,
 * because each composed row hands its index and the paging flags to FinishListObserver together
 * with a lambda that sends LoadNextPage. ProductCountLabel stands apart and renders a count line
 * whose text and colour depend only on whether the count is positive.
 */
package ru.renrevia.androidApp.presentation.screens.favoritesnew.addtofavgoods.compose.components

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
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.FinishListObserver
import ru.renrevia.domain.favoritesNew.models.addgoodstofav.AddGoodsToFavScreenEvent
import ru.renrevia.domain.favoritesNew.models.addgoodstofav.AddGoodsToFavViewState

/**
 * Holds no state of its own: each row is rebuilt from viewState.productPairs, and each interaction
 * leaves only through obtainEvent.
 */
@Composable
fun AddGoodsToFavProductState(
    viewState: AddGoodsToFavViewState,
    obtainEvent: (AddGoodsToFavScreenEvent) -> Unit,
) {
    // The bottom content padding adds 80dp of empty space after the last pair, so the final row
    // can scroll clear of the screen's lower edge.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(RenreviaTheme.colors.surface, RectangleShape),
        contentPadding = PaddingValues(bottom = 80.dp)
    ) {
        // Keys are positions, so equal pairs never give duplicate keys. Every item shares one
        // content type, so slots are reused across all rows.
        itemsIndexed(
            viewState.productPairs,
            key = { index, _ -> index },
            contentType = { _, _ -> "productPair" }
        ) { index, pair ->
            val loadNextPage = {
                obtainEvent(AddGoodsToFavScreenEvent.LoadNextPage)
            }
            // Requests the next page once the observed index nears the end of the list
            FinishListObserver(
                index,
                viewState.productPairs.size,
                viewState.endReached,
                viewState.moreProductLoading,
                loadNextPage
            )
            // Each callback wraps its argument in the matching event; the cart callback sends
            // OpenCartClick and passes no row data, while the checkbox callback forwards both the
            // new checked state and the product.
            ProductPairRow(
                pair = pair,
                onProductClick = {
                    obtainEvent(AddGoodsToFavScreenEvent.OnProductClick(it))
                },
                onAddToCartCLicked = {
                    obtainEvent(AddGoodsToFavScreenEvent.AddToCartClick(it))
                },
                onCartClicked = {
                    obtainEvent(AddGoodsToFavScreenEvent.OpenCartClick)
                },
                onSubscribeClicked = {
                    obtainEvent(AddGoodsToFavScreenEvent.SubscribeClick(it))
                },
                onUnsubscribeClicked = {
                    obtainEvent(AddGoodsToFavScreenEvent.UnsubscribeClick(it))
                },
                onCheckboxClicked = { isChecked, product ->
                    obtainEvent(AddGoodsToFavScreenEvent.OnCheckboxClick(isChecked, product))
                },
                onMediaClicked = {
                    obtainEvent(AddGoodsToFavScreenEvent.OnMediaSelected(it))
                },
                onAdvClicked = {
                    obtainEvent(AddGoodsToFavScreenEvent.OnAdvInfoClick(it))
                },
            )
        }
    }
}

@Composable
fun ProductCountLabel(count: Int) {
    // The colour fades between accent and secondaryText instead of switching at once; for example,
    // a count going from 0 to 3 animates to accent.
    val color by animateColorAsState(
        targetValue = if (count > 0) RenreviaTheme.colors.accent else RenreviaTheme.colors.secondaryText,
        label = ""
    )
    // Only a count above zero counts as having items, so 0 and any negative value both show the
    // no-items text.
    val text = if (count > 0) {
        // Passes count as the format argument, so a count of 5 fills the string's placeholder with
        // 5.
        stringResource(R.string.catalog_list_items_count, count)
    } else stringResource(R.string.catalog_list_no_items_count)
    Text(
        modifier = Modifier
            .fillMaxWidth()
            .background(RenreviaTheme.colors.surface, RectangleShape)
            .padding(start = 10.dp, top = 8.dp, bottom = 8.dp),
        text = text,
        style = RenreviaTheme.typography.body,
        color = color,
    )
}
