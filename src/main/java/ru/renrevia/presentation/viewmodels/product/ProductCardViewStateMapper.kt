/*
 * Builds the product card view state from a loaded product container by copying the view model's
 * current state and overriding the favourite flag, kit flag, view types, button info and loading
 * flag. Kits (good sets) take price, availability and cart count from the group info. Single
 * products prefer the typed price model of the selected item and fall back to the item itself or
 * to group info. As a side effect, it records the cart count per typeKey in the view model.
 */
package ru.renrevia.presentation.viewmodels.product

import ru.renrevia.data.product.models.productCard.getTypedPriceModel
import ru.renrevia.feature.product.domain.model.findSelectedItemInfo
import ru.renrevia.feature.product.domain.model.hasPositivePrice
import ru.renrevia.domain.product.productcard.ProductButtonInfo
import ru.renrevia.feature.product.domain.model.ProductCardViewState
import ru.renrevia.domain.product.productcard.ProductInfoContainer
import ru.renrevia.domain.product.productcard.isIPhGoodSet

internal class ProductCardViewStateMapper(
    private val viewModel: ProductCardViewModel
) {

    suspend operator fun invoke(
        productContainer: ProductInfoContainer
    ): ProductCardViewState {
        val viewTypes = viewModel.viewTypesBuilder.buildViewTypes(productContainer)
        val current = viewModel.state.value
        val product = productContainer.productInfo
        val isFavorite = product.vendor?.inFavorites ?: false
        val goodSet = product.isIPhGoodSet()
        val selectedItem = if (!goodSet) product.findSelectedItemInfo() else null
        val selectedPriceModel = selectedItem?.getTypedPriceModel(product.type, product.typeKey)
        val isAvailable = if (goodSet) {
            product.groupInfoResponse?.hasPositivePrice(product.id)
        } else {
            // A price model whose dbPrice is 0 yields false with no fallback. Group info is
            // consulted only when the price model or its dbPrice is missing.
            selectedPriceModel?.dbPrice?.toDouble()?.let { it > 0.0 }
                ?: product.groupInfoResponse?.hasPositivePrice(product.id)
        }
        val price = if (goodSet) {
            product.groupInfoResponse?.goodSetInfo?.price ?: 0.0
        } else {
            selectedPriceModel?.dbPrice?.toDouble() ?: selectedItem?.price ?: 0.0
        }
        val cartQty = when {
            goodSet -> product.groupInfoResponse?.goodSetInfo?.amountInCart ?: 0
            else -> selectedPriceModel?.amountInCart ?: selectedItem?.amountInCart ?: 0
        }
        // cartCounts keeps the latest quantity for this typeKey, and each mapping overwrites it.
        viewModel.cartCounts[product.typeKey] = cartQty
        val inCart = cartQty > 0
        val maxQty = ProductCardViewModel.maxCount(product)
        // Looks up the vendor's offer across all group items. The incoming link and the notify
        // flag come from it only for non-kits.
        val selectedVendor = product.groupInfoResponse?.groupItems?.flatMap { it.itemInfos ?: emptyList() }
            ?.find { it.id == product.vendor?.id }
        val ipLink = if (goodSet) null else selectedVendor?.incomingString
        val notify = if (goodSet) false else selectedVendor?.notifyAppearance ?: false
        return current.copy(
            isFavorite = isFavorite,
            isKit = goodSet,
            viewTypes = viewTypes,
            buttonInfo = ProductButtonInfo(
                isAvailable = isAvailable ?: false,
                price = price,
                amountInCart = cartQty,
                maxCountInCart = maxQty,
                notifyIfPriceChanged = notify,
                incomingProductLink = ipLink,
                isShortDeliveryEnabled = false,
                inCart = inCart
            ),
            isLoading = false
        )
    }
}
