/*
 * Holds one product's catalogue data as an immutable Serializable value. Optional fields default
 * to null, false, 0 or an empty list, so callers may omit them. isGroup is computed once when the
 * object is built, while isAvailable is recomputed on each read.
 */
package ru.renrevia.products.domain.model

import java.io.Serializable

import ru.renrevia.screen.categorylist.model.domain.Photo

/**
 * Контейнер с информацией о товаре (сами данные)
 */
data class ProductSlim(
    val id: String,
    val name: String,
    val price: Float,
    val priceOld: Float,
    val photos: List<Photo>?,
    val amount: String,
    val hasDiscount: Boolean,
    val goodMove: String?,
    val availability: String,
    val vendor: String,
    val substances: List<String>,
    val unit: Unit?,
    val itemCount: Int? = null,
    val discount: String? = null,
    val inFavorites: Boolean = false,
    val itemsInCart: Int = 0,
    val itemGroupId: String? = null,
    val additionalInfo: List<String> = emptyList(),
    val eDrug: Boolean? = null,
    val restrictionQuantity: Int? = null
) : Serializable {
    /**
     * Elvis binds tighter than >, so this is (itemCount ?: 0) > 1. For example, null or 1 gives
     * false and 2 gives true.
     */
    val isGroup: Boolean = itemCount?: 0 > 1
    /**
     * This is an exact, case-sensitive match. Any other status string, such as "Available", reads
     * as unavailable.
     */
    val isAvailable: Boolean get() = availability == "available"
}
