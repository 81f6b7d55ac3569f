/*
 * Wraps one product and its callbacks as a single favorites list item. onComparison treats two
 * items as the same entry by product id and in-cart flag. equals and hashCode look only at the
 * product, so items rebuilt with new lambdas still compare equal.
 */
package ru.renrevia.domain.favorites.model

import ru.renrevia.base.BaseViewType
import ru.renrevia.domain.core.models.ProductModel

data class FavoriteContentModel(
    val model: ProductModel,
    val needToPlayAnimation: Boolean,
    val saveSwipeAnimationDone: () -> Unit,
    val addToCartClick: (ProductModel) -> Unit,
    val deleteFromCartClick: (String) -> Unit,
    val navigateToDetailProduct: (String) -> Unit,
    val deleteFromFavoriteClick: (ProductModel) -> Unit,
    val deleteFromFavoriteListClick: (ProductModel) -> Unit,
    val progressiveDiscountClick: (String) -> Unit,
) : BaseViewType() {
    override fun onComparison(_newItem: BaseViewType, _oldItem: BaseViewType): Boolean {

        // Either item being another type gives false, so mixed item kinds never match.
        val newFavorite = _newItem as? FavoriteContentModel ?: return false
        val oldFavorite = _oldItem as? FavoriteContentModel ?: return false

        // A product added to the cart no longer matches its old entry, even with the same id.
        return (newFavorite.model.id == oldFavorite.model.id &&
                newFavorite.model.isItemsInCart == oldFavorite.model.isItemsInCart)
    }

    // Equality depends only on the product, not on the callbacks
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is FavoriteContentModel -> false
            // needToPlayAnimation is ignored too, so items differing only by that flag are equal.
            this.model != other.model -> false
            else -> true
        }
    }

    override fun hashCode(): Int {
        // Matches equals by hashing only model.
        return model.hashCode()
    }
}
