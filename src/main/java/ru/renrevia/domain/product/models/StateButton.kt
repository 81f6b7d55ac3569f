/*
 * Models the product action button as a closed set of states, each bundling display values with
 * the callbacks the UI invokes.
 */
package ru.renrevia.domain.product.models

sealed class StateButton {

    data class AddToCartButton(
        val price: String,
        val addToCartProduct: () -> Unit
    ) : StateButton()

    data class EmptyProduct(
        val isNotifyAppearance: Boolean?,
        val deliveryData: String?,
        val onSubscription: () -> Unit,
        val unSubscription: () -> Unit,
    ) : StateButton()

    /**
     * count and maxCount are only carried here; nothing in this class keeps count within maxCount.
     */
    data class EditCountProductToCart(
        val price: String,
        val count: Int,
        val maxCount: Int,
        val goToCart: () -> Unit,
        val editCountProduct: (count: Int) -> Unit
    ) : StateButton()

}
