/*
 * Serializable subset of the product card state, keeping only the kit flag, group data and
 * selected product.
 */
package ru.renrevia.domain.product.models

import kotlinx.serialization.Serializable
import ru.renrevia.data.product.models.productCard.GoodVendorModel
import ru.renrevia.data.product.models.productCard.GroupInfoResult

@Serializable
data class CommonProductInfoModel(
    val isKit: Boolean,
    val groupInfoResult: GroupInfoResult?,
    val selectedProduct: GoodVendorModel?,
)
