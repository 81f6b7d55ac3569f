/*
 * Wraps a subscription product with its delete, open and cart callbacks as one list item.
 */
package ru.renrevia.domain.favorites.viewtype

import ru.renrevia.base.BaseViewType
import ru.renrevia.domain.core.models.goodSubscription.GoodSubscriptionProduct

data class SubscriptionVT(
    val product: GoodSubscriptionProduct,
    val onDeleteWaitList: (GoodSubscriptionProduct) -> Unit,
    val onProductClick: (GoodSubscriptionProduct) -> Unit,
    val onDeleteFromCart: (GoodSubscriptionProduct) -> Unit,
    val onAddInCart: (GoodSubscriptionProduct) -> Unit
) : BaseViewType() {
    override fun onComparison(_newItem: BaseViewType, _oldItem: BaseViewType): Boolean {
        val newVt = _newItem as? SubscriptionVT ?: return false
        val oldVt = _oldItem as? SubscriptionVT ?: return false

        // Only the product is compared, while the generated data class equals would also compare
        // the four lambdas.
        return newVt.product == oldVt.product
    }
}
