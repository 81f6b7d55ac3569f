/*
 * Converts between the full product info and its serializable subset, and encodes group data as
 * JSON.
 */
package ru.renrevia.domain.product.models

import kotlinx.serialization.json.Json
import ru.renrevia.data.product.models.productCard.GroupInfoResult

/**
 * Item count, price type and other omitted fields take their defaults, so a round trip resets
 * them.
 */
fun CommonProductInfoModel.toCommonModel(): CommonProductInfo {
    return CommonProductInfo(
        isKit = this.isKit,
        groupInfoResult = this.groupInfoResult,
        selectedProduct = this.selectedProduct,
    )
}

fun GroupInfoResult.toJson(): String {
    return Json.encodeToString(GroupInfoResult.serializer(), this)
}

fun CommonProductInfo.toSerializableModel(): CommonProductInfoModel {
    return CommonProductInfoModel(
        isKit = this.isKit,
        groupInfoResult = this.groupInfoResult,
        selectedProduct = this.selectedProduct,
    )
}
