/*
 * Immutable data for one ordered product line: name, photo, quantity, old and current price,
 * favorite state, prescription and patent flags, and shelf-life display.
 */
package ru.renrevia.domain.orders.models.orderdetailinfo

import ru.renrevia.data.core.model.product.PatentTypeEnum

data class OrderItem(
    val id: String,
    val itemName: String,
    val photo: String,
    val amount: Int,
    val oldPrice: Double,
    val price: Double,
    val isInFavorites: Boolean,
    val isShowFavBtn: Boolean,

    val prescriptionDrug: Boolean,
    val recipeInPh: Boolean,
    val patentType: PatentTypeEnum,
    val isShowShelLifeLabel: Boolean,
    val lifeTime: String
) {

    /**
     * The old price is shown only when it is higher than the current one. For example, oldPrice
     * 120.0 with price 100.0 shows it, and 100.0 with 100.0 hides it.
     */
    val isShowOldPrice get() = oldPrice > price
}
