package ru.renrevia.domain.product.mappers

import ru.renrevia.data.product.models.productCard.GroupInfoResult
import ru.renrevia.data.product.models.productCard.GroupType
import ru.renrevia.data.product.models.productCard.ItemInfo
import ru.renrevia.data.product.models.productCard.ItemInfoLevel
import ru.renrevia.data.product.models.productCard.ItemPropertyInfo
import ru.renrevia.domain.product.models.CommonProductInfo
import ru.renrevia.domain.product.models.ProductExecuteModel
import ru.renrevia.domain.product.productcard.ProductInfoModel
import ru.renrevia.domain.product.productcard.PropertyModel

/** The selected product's item: the first item of the group's levels with its id. */
fun ProductExecuteModel.findSelectedItemInfo(): ItemInfo? =
    groupInfoResult?.groupItems?.flatMap { it.itemInfos ?: emptyList() }?.find { it.id == selectedProduct?.id }

/** The selected product's item in the group, as the fix-price card reads it. */
fun toSelectedItemInfo(info: CommonProductInfo): ItemInfo? =
    info.groupInfoResult?.groupItems?.flatMap { it.itemInfos ?: emptyList() }?.find { it.id == info.selectedProduct?.id }

/** The selected product's item in the card's group: the item with the selected product's id. */
fun ProductInfoModel.findSelectedItemInfo(): ItemInfo? =
    groupInfoResponse?.groupItems?.flatMap { it.itemInfos ?: emptyList() }?.find { it.id == selectedProductResponse?.id }

/** Whether the card has a price to sell at: the set's price for a good set, else the selected item's. */
fun GroupInfoResult.hasPositivePrice(selectedId: String?): Boolean {
    val price = if (groupType == GroupType.IPhGoodSet) goodSetInfo?.price
    else groupItems?.flatMap { it.itemInfos ?: emptyList() }?.find { it.id == selectedId }?.price
    return (price ?: 0.0) > 0.0
}

/** The level of the card's group that holds the selected product. */
fun ProductInfoModel.findSelectedItemLevel(): ItemInfoLevel? =
    groupInfoResponse?.groupItems?.find { level -> level.itemInfos?.any { it.id == selectedProductResponse?.id } == true }

/** A level's caption: its description and its name, as the selector shows them. */
fun ItemInfoLevel.toLevelProperty(): PropertyModel = PropertyModel(levelDescription.orEmpty(), levelName.orEmpty())

/** A level's common property: its description and its name. */
fun ItemPropertyInfo.toProperty(): PropertyModel = PropertyModel(description.orEmpty(), name.orEmpty())
