/*
 * Answers product card questions from the loaded responses: which kit sets of the selected item
 * carry a positive price, whether the selected variant has description or indication text, and
 * whether the group is a kit-set group.
 */
@file:JvmName("ProductInfoModelKt")

package ru.renrevia.domain.product.productcard

import ru.renrevia.data.product.models.productCard.GroupType
import ru.renrevia.data.product.models.productCard.ItemInfoIPhGoodSetDetails
import ru.renrevia.domain.product.mappers.findSelectedItemInfo
import ru.renrevia.utils.extensions.isBlankText

fun ProductInfoContainer.getPricedGoodSets(): List<ItemInfoIPhGoodSetDetails> {
    val itemInfo = productInfo.findSelectedItemInfo()
    // A null price counts as 0.0, so unpriced sets are dropped; a missing item or set list gives
    // an empty list.
    return itemInfo?.iPhGoodSetsDetails
        ?.filter { (it.price ?: 0.0) > 0.0 }
        ?: emptyList()
}

fun ProductInfoContainer.hasDescriptionOrIndication(): Boolean {
    val model = productInfo.selectedProductResponse ?: return false
    // Null, empty and isBlankText-blank text all count as missing.
    val hasDescription = !model.description.isNullOrEmpty() && !model.description.isBlankText()
    val hasIndication = !model.indic.isNullOrEmpty() && !model.indic.isBlankText()
    return hasDescription || hasIndication
}

fun ProductInfoModel.isIPhGoodSet(): Boolean {
    return groupInfoResponse?.groupType == GroupType.IPhGoodSet
}
