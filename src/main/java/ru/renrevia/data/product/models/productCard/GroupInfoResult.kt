package ru.renrevia.data.product.models.productCard

import ru.renrevia.data.core.model.cart.PriceAndRestType

/**
 * Returns an empty string rather than null when no matching id exists.
 */
fun GroupInfoResult.getProductId(): String {
    return if (this.groupType == GroupType.IPhGoodSet) {
        this.goodSetItems?.firstOrNull()?.id
    } else {
        // Needs a default group and a default item within it.
        this.groupItems?.find { it.default == true }?.itemInfos?.find { it.default == true }?.id
    } ?: ""
}

fun ItemInfo.getTypedPriceModel(
    type: PriceAndRestType?,
    typeKey: String?,
): ShortPriceAndRestTypedModel? {
    // Both keys must match exactly; a null argument matches only null.
    return this.typedPrices?.find { it.type == type && it.typeKey == typeKey }
}
