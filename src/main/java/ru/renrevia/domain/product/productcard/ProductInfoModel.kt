/*
 * Holds one product's id, price-and-rest type, and its group and selected-variant responses; every
 * field except type may be null.
 */
package ru.renrevia.domain.product.productcard

import ru.renrevia.data.core.model.cart.PriceAndRestType
import ru.renrevia.data.product.models.productCard.GoodVendorModel
import ru.renrevia.data.product.models.productCard.GroupInfoResult

data class ProductInfoModel(
    val id: String?,
    val type: PriceAndRestType,
    val typeKey: String?,
    val groupInfoResponse: GroupInfoResult?,
    val selectedProductResponse: GoodVendorModel?,
)
