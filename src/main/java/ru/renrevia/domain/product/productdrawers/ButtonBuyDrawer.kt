/*
 * Works out which buy-button state the product card shows and publishes it through a state flow.
 * Kits take their price and availability from the good set. Single items take them from the typed
 * price model of the selected item, falling back to the item's own price. Availability is checked
 * first: an unavailable product shows the empty state even when it is already in the cart.
 * Otherwise the cart state chooses between the add button and the count editor.
 */
package ru.renrevia.domain.product.productdrawers

import kotlinx.coroutines.flow.MutableStateFlow
import ru.renrevia.data.product.models.productCard.getTypedPriceModel
import ru.renrevia.domain.product.IProductCardVTCreator
import ru.renrevia.domain.product.models.ProductExecuteModel
import ru.renrevia.domain.product.models.StateButton
import ru.renrevia.utils.formatPrice

class ButtonBuyDrawer() : IProductCardVTCreator {

    /**
     * Holds null until updateBuyButton first runs, so collectors must handle a missing state.
     */
    val buttonState : MutableStateFlow<StateButton?> = MutableStateFlow<StateButton?>(null)

    fun updateBuyButton(execute: ProductExecuteModel) {
        // A typed price model is only looked up for single items. Kits leave it null and never use
        // it.
        val priceModel = if (!execute.isKit) execute.getSelectedItemInfo()?.getTypedPriceModel(
            execute.type,
            execute.typeKey
        ) else null

        // Fallback order for single items is typed dbPrice, then the selected item's price, then
        // 0.0. Kits use the good set price or 0.0.
        val priceText = formatPrice(
            if (execute.isKit)
                execute.groupInfoResult?.goodSetInfo?.price ?: 0.0
            else
                priceModel?.dbPrice ?: execute.getSelectedItemInfo()?.price ?: 0.0
        )

        // For single items, a present dbPrice decides on its own. A dbPrice of 0 makes the product
        // unavailable even if isAvailable is true. isAvailable is used only when there is no typed
        // price.
        val hasAvailability = if (execute.isKit) execute.isAvailable else priceModel?.dbPrice?.toDouble()?.let {
            return@let it > 0.0
        } ?: execute.isAvailable

        buttonState.value = if (!hasAvailability) {
            // For kits both fields are null. For single items the selected id is looked up across
            // all group items, so isNotifyAppearance stays null when it has no match.
            StateButton.EmptyProduct(
                isNotifyAppearance = if (
                    !execute.isKit
                ) execute.groupInfoResult?.groupItems?.flatMap {
                    it.itemInfos ?: emptyList()
                }?.firstOrNull {
                    it.id == execute.selectedProduct?.id
                }?.let {
                    it.notifyAppearance ?: false
                } else null,
                deliveryData = if (
                    !execute.isKit
                ) execute.groupInfoResult?.groupItems?.flatMap {
                    it.itemInfos ?: emptyList()
                }?.firstOrNull {
                    it.id == execute.selectedProduct?.id
                }?.incomingString
                else null,
                onSubscription = execute.callbackContainer.onSubscription,
                unSubscription = execute.callbackContainer.unSubscription
            )
        } else if (!execute.cartModel.isInCart) {
            // Tapping adds exactly one unit.
            StateButton.AddToCartButton(
                priceText,
                { execute.callbackContainer.addToCart(1) }
            )
        } else {
            // Receives addToCart unwrapped, so the editor chooses the count it passes.
            StateButton.EditCountProductToCart(
                priceText,
                execute.cartModel.countInCart,
                execute.cartModel.maxCount,
                execute.callbackContainer.goToCart,
                execute.callbackContainer.addToCart
            )
        }
    }

}
