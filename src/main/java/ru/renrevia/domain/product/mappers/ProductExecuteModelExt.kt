package ru.renrevia.domain.product.mappers

import ru.renrevia.data.product.models.productCard.ItemInfo
import ru.renrevia.domain.product.models.CommonProductInfo
import ru.renrevia.domain.product.models.ProductExecuteModel

/** The selected product's item: the first item of the group's levels with its id. */
fun ProductExecuteModel.findSelectedItemInfo(): ItemInfo? =
    groupInfoResult?.groupItems?.flatMap { it.itemInfos ?: emptyList() }?.find { it.id == selectedProduct?.id }

/** The selected product's item in the group, as the fix-price card reads it. */
fun toSelectedItemInfo(info: CommonProductInfo): ItemInfo? =
    info.groupInfoResult?.groupItems?.flatMap { it.itemInfos ?: emptyList() }?.find { it.id == info.selectedProduct?.id }
