/*
 * Holds one order line's product data as an immutable value, with equality, copy and component
 * functions supplied by the data class.
 */
package ru.renrevia.feature.orderdetail.domain.model

import ru.renrevia.feature.core.data.model.PatentTypeEnum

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
    val lifeTime: String,
)
