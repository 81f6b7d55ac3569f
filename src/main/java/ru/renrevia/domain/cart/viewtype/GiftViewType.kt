/*
 * Sealed row types for a gift list: a title row, an empty-state row, and a product row carrying
 * its click callbacks.
 */
package ru.renrevia.domain.cart.viewtype

import ru.renrevia.base.BaseViewType
import ru.renrevia.domain.core.models.ProductModel

sealed class GiftViewType : BaseViewType() {
    class GiftsTitleViewType : GiftViewType() {
        /**
         * Every title instance equals any other, since the class holds no state.
         */
        override fun equals(other: Any?): Boolean = this === other || other is GiftsTitleViewType

        // Title and subtitle are always null, so hashing is not supported
        override fun hashCode(): Int = throw NullPointerException()

        override fun toString(): String = "GiftsTitleViewType(title=null, subtitle=null)"
    }

    /**
     * A single shared instance stands for the empty gift list.
     */
    object EmptyGiftsViewType : GiftViewType()

    /**
     * Data class equality and hashing also compare both callbacks, not only the product and flag.
     */
    data class GiftsProductsViewType(
        val product: ProductModel,
        val isMinPriceReached: Boolean,
        val onButtonClick: (ProductModel) -> Unit,
        val onCardClick: () -> Unit,
    ) : GiftViewType()
}
