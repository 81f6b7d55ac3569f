package ru.renrevia.feature.cart.domain.model

import ru.renrevia.feature.core.domain.model.IViewTypeBuilder

class CartRecentlyBuilder : IViewTypeBuilder<CartInfoModel, CartViewType> {
    override val viewType = 7
    /**
     * Always matches, so build itself must return an empty list when nothing is left to show.
     */
    override fun matches(model: CartInfoModel) = true
    override fun build(model: CartInfoModel): List<CartViewType> {
        // Recently viewed goods already in the cart (directly or as a variant) are skipped
        val items = model.recently
            ?.filter { item -> !model.cartResponse?.items?.map { it.itemId }.orEmpty().contains(item.id) &&
                    !model.cartResponse?.items?.map { it.itemId }.orEmpty().any { it in item.variantsListIds } }
            ?.map {
                // Every carousel item is marked not in the cart, whatever the source said.
                it.copy(isItemsInCart = false)
            }
            ?: emptyList()
        if (items.isEmpty()) return emptyList()
        return listOf(CartViewType.RecentlyCarousel(items))
    }
}
