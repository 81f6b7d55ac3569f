/*
 * Top-level helpers that read a ProductInfoModel or its container to decide which good-set entries
 * to show, whether the text is usable and whether the group is an IPhGoodSet.
 */
@file:JvmName("ProductInfoModelKt")

package ru.renrevia.feature.product.domain.model

import ru.renrevia.feature.product.data.model.GroupType
import ru.renrevia.feature.product.data.model.ItemInfoIPhGoodSetDetails
import ru.renrevia.utils.extensions.containsHtmlTags

fun filterPricedGoodSets(container: ProductInfoContainer): List<ItemInfoIPhGoodSetDetails> {
    return container.productInfo.findSelectedItemInfo()
        ?.iPhGoodSetsDetails
        ?.filter { detail -> (detail.price ?: 0.0) > 0.0 }
        .orEmpty()
}

fun hasDescriptionOrIndications(container: ProductInfoContainer): Boolean {
    val product = container.productInfo.selectedProductResponse ?: return false

    val description = product.description
    val indications = product.indic

    val hasDescription =
        !description.isNullOrEmpty() && !containsHtmlTags(description)

    val hasIndications =
        !indications.isNullOrEmpty() && !containsHtmlTags(indications)

    return hasDescription || hasIndications
}

fun isIPhGoodSetProduct(model: ProductInfoModel): Boolean {
    return model.groupInfoResponse?.groupType == GroupType.IPhGoodSet
}

/**
 * Both functions compile to static methods taking a ProductInfoModel, so without a distinct JVM
 * name their signatures would clash.
 */
@JvmName("isIPhGoodSetProductExt")
fun ProductInfoModel.isIPhGoodSetProduct(): Boolean = isIPhGoodSetProduct(this)
