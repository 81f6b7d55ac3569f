/*
 * Holds the product being shown: its id, price type, group data and chosen vendor item, with every
 * field defaulted so an empty model can be built.
 */
package ru.renrevia.feature.product.domain.model

import ru.renrevia.feature.core.data.model.PriceAndRestType
import ru.renrevia.feature.product.data.model.GoodVendorModel
import ru.renrevia.feature.product.data.model.GroupInfoResult

data class ProductInfoModel(
    val id: String? = null,
    val type: PriceAndRestType = PriceAndRestType.Base,
    val typeKey: String? = null,
    val groupInfoResponse: GroupInfoResult? = null,
    val selectedProductResponse: GoodVendorModel? = null)
