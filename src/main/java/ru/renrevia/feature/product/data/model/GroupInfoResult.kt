package ru.renrevia.feature.product.data.model

import ru.renrevia.feature.core.data.model.PriceAndRestType

/**
 * Returns an empty string, never null, when nothing matches; a null default flag counts as false.
 */
fun GroupInfoResult.getProductId(): String {
    return if (groupType == GroupType.IPhGoodSet) {
        goodSetItems?.firstOrNull()?.id
    } else {
        val defaultItem = groupItems?.firstOrNull { it.default ?: false }
        defaultItem?.itemInfos?.firstOrNull { it.default ?: false }?.id
    } ?: ""
}

fun ItemInfo.getTypedPriceModel(type: PriceAndRestType?, typeKey: String?): ShortPriceAndRestTypedModel? {
    return typedPrices?.firstOrNull { it.type == type && it.typeKey == typeKey }
}
