package ru.renrevia.feature.core.domain.model

import ru.renrevia.feature.core.data.model.PriceAndRestType

/**
 * The five derived flags below cover every state with exactly one true: itemsCount of two or more
 * sets only isMultiItem, otherwise availability and cart or notification status pick one.
 */
data class ShortProductModel(
    val id: String,
    val name: String,
    val price: Double,
    val oldPrice: Double,
    val itemsCount: Int,
    val isItemsInCart: Boolean,
    val isAvailable: Boolean,
    val vendor: String,
    val incomingString: String,
    val notifyAppearance: Boolean,
    val type: PriceAndRestType,
    val typeKey: String?,
    val badgesList: List<BadgeModel>,
    val variantsListIds: List<String>,
    val indexType: String?,
    val groupRating: Double?,
    val media: ProductMediaContent?
) {
    // в наличии, меньше двух позиций, не в корзине
    val isAddable = isAvailable && (itemsCount < 2) && !isItemsInCart
    // в наличии, меньше двух позиций, в корзине
    val isLowStockInCart = isAvailable && (itemsCount < 2) && isItemsInCart
    // больше одной позиции
    val isMultiItem = itemsCount > 1
    // нет в наличии, без нотификации о приходе
    val isSoldOutSilent = !isAvailable && !notifyAppearance && itemsCount < 2
    // нет в наличии, нотификация о приходе
    val isSoldOutNotifiable = !isAvailable && notifyAppearance && itemsCount < 2
}
