/*
 * Serializable description of a product group, plus two lookup helpers: one picks a product id
 * according to the group type, the other finds a typed price on an item.
 */
package ru.renrevia.feature.product.data.model

import kotlinx.serialization.Serializable
import ru.renrevia.feature.core.data.model.PriceAndRestType

@Serializable
data class GroupInfoResult(
    val groupType: GroupType? = null,
    val groupItems: List<ItemInfoLevel>? = null,
    val commonProperties: List<ItemPropertyInfo>? = null,
    val humanableUrl: String? = null,
    val incoming: String? = null,
    val goodSetItems: List<ItemInfo>? = null,
    val goodSetInfo: IPhGoodSetWithPriceAndRest? = null,
    val preparationInfo: IPharmInsInfo? = null,
    val itemsTotalCount: Int? = null,
    val hasProgressiveDiscount: Boolean? = null,
    val itemGroupName: String? = null,
    val needGroupForSmallScreen: Boolean? = null
)

/**
 * For IPhGoodSet, takes the first goodSetItems entry. Any other type, null included, takes the
 * first default group and then its first default item. Returns an empty string when nothing
 * matches.
 */
fun GroupInfoResult.getProductId(): String {
    return if (groupType == GroupType.IPhGoodSet) {
        goodSetItems?.firstOrNull()?.id
    } else {
        // A null default flag counts as false, so groups without the flag are skipped.
        val defaultItem = groupItems?.firstOrNull { it.default ?: false }
        defaultItem?.itemInfos?.firstOrNull { it.default ?: false }?.id
    } ?: ""
}

/**
 * Both type and typeKey must match exactly, with null matching only null. Returns null when
 * typedPrices is null or no entry matches.
 */
fun ItemInfo.getTypedPriceModel(type: PriceAndRestType?, typeKey: String?): ShortPriceAndRestTypedModel? {
    return typedPrices?.firstOrNull { it.type == type && it.typeKey == typeKey }
}
