/*
 * Turns each emission of contentState into a reducer over ProductCardViewState and applies it to
 * the current state through updateState. mapLatest cancels an unfinished mapping when a newer
 * content state arrives, so only the latest emission reaches the state.
 * flowOn(Dispatchers.Default) runs the mapping off the collector's context, while collect runs in
 * the caller's context. Each reducer reads state.value only when it is applied, so fields it does
 * not set keep their current values. Loading and NotFound only change flags. Content builds the
 * card items and derives the price, count, stock and buy button.
 */
package ru.renrevia.feature.product.presentation.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import ru.renrevia.feature.product.data.model.getTypedPriceModel
import ru.renrevia.feature.product.domain.model.ProductButtonInfo
import ru.renrevia.feature.product.domain.model.ProductCardViewState
import ru.renrevia.feature.product.domain.model.findSelectedItemInfo
import ru.renrevia.feature.product.domain.model.hasPositivePrice
import ru.renrevia.feature.product.domain.model.isIPhGoodSetProduct

internal suspend fun ProductCardViewModel.collectContentState() {
    contentState
        .mapLatest { productContent ->
            when (productContent) {
                // Only isLoading changes, so content that is already shown stays while loading.
                ProductContentState.Loading -> {
                    { prevState: ProductCardViewState -> prevState.copy(isLoading = true) }
                }
                ProductContentState.NotFound -> {
                    { prevState: ProductCardViewState -> prevState.copy(isLoading = false, isNotFound = true) }
                }
                is ProductContentState.Content -> {
                    val productInfoContainer = productContent.data
                    val productInfo = productInfoContainer.productInfo
                    val selectedProductInfo = productInfo.selectedProductResponse
                    // A missing selected product response counts as not favourite.
                    val inFavorites = selectedProductInfo?.inFavorites ?: false
                    val isGoodSet = productInfo.isIPhGoodSetProduct()
                    val cardItemBuilders = viewTypesBuilder.viewTypeBuilders
                    // Builders are sorted by viewType before filtering, so card items follow
                    // viewType order. Through flatMap below, each matching builder can add several
                    // items.
                    val viewTypes = cardItemBuilders
                        .sortedBy { it.viewType }
                        .filter { it.matches(productInfoContainer) }
                    val cardItems = viewTypes.flatMap { it.build(productInfoContainer) }
                    val groupInfo = productInfo.groupInfoResponse
                    // For a good set no single item info is looked up, so typedPrice is also null
                    // and the group's goodSetInfo supplies price and count.
                    val itemInfo = if (!isGoodSet) productInfo.findSelectedItemInfo() else null
                    val typedPrice = itemInfo?.getTypedPriceModel(
                        type = productInfo.type,
                        typeKey = productInfo.typeKey,
                    )
                    val inStock = if (isGoodSet) {
                        groupInfo?.hasPositivePrice(productInfo.id)
                    } else {
                        // A present dbPrice decides on its own, so a dbPrice of 0.0 gives false
                        // without consulting groupInfo. Only a missing dbPrice falls back to the
                        // group check. A null result becomes an unavailable button.
                        typedPrice?.dbPrice?.let { price -> price > 0.0 }
                            ?: groupInfo?.hasPositivePrice(productInfo.id)
                    }
                    val currentPrice = if (isGoodSet) {
                        groupInfo?.goodSetInfo?.price
                    } else {
                        // This is a fallback chain: typed dbPrice, then the item price, then 0.0.
                        // For example, with no typed price and an item price of 120.0 the result
                        // is 120.0.
                        typedPrice?.dbPrice ?: itemInfo?.price
                    } ?: 0.0
                    val currentCount = if (isGoodSet) {
                        groupInfo?.goodSetInfo?.amountInCart
                    } else {
                        typedPrice?.amountInCart ?: itemInfo?.amountInCart
                    } ?: 0
                    // Records the count per typeKey in the view model's map. The write runs inside
                    // mapLatest on Dispatchers.Default.
                    amountsByTypeKey[productInfo.typeKey] = currentCount
                    val isInCart = currentCount > 0
                    // Group item whose id matches the selected vendor offer
                    val groupItemInfo = if (!isGoodSet) {
                        // Item lists from all group levels are flattened, and the first item whose
                        // id equals the selected response id is used. Null level lists count as
                        // empty.
                        groupInfo?.groupItems
                            ?.flatMap { level -> level.itemInfos ?: emptyList() }
                            ?.firstOrNull { it.id == selectedProductInfo?.id }
                    } else {
                        null
                    }
                    // If no group item matched, there is no availability text and notify
                    // appearance is off.
                    val textForAvailability = groupItemInfo?.incomingString
                    val isNotifyAppearance = groupItemInfo?.notifyAppearance ?: false
                    val button = ProductButtonInfo(
                        isAvailable = inStock ?: false,
                        price = currentPrice,
                        count = currentCount,
                        maxCount = maxCountOf(productInfo),
                        isNotifyAppearance = isNotifyAppearance,
                        isKit = isGoodSet,
                        deliveryDate = textForAvailability,
                        isButtonLoading = false,
                        isInCart = isInCart,
                    );
                    { prevState: ProductCardViewState ->
                        prevState.copy(
                            isFavorite = inFavorites,
                            viewTypes = cardItems,
                            isLoading = false,
                            isNotFound = false,
                            buttonInfo = button,
                            isKit = isGoodSet,
                        )
                    }
                }
            }
        }
        .flowOn(Dispatchers.Default)
        .collect { statePreparer -> updateState(statePreparer.invoke(state.value)) }
}
