/*
 * Holds a deserialized product group, plus helpers that pick its product id by group type and find
 * an item's typed price.
 */
package ru.renrevia.data.product.models.productCard

import ru.renrevia.data.core.model.cart.PriceAndRestType
import kotlinx.serialization.Serializable

fun GroupInfoResult.getProductId(): String {
    // IPhGoodSet takes the first goodSetItems entry; other types take the default itemInfo inside
    // the default groupItems level; any missing step yields an empty string.
    return if (this.groupType == GroupType.IPhGoodSet) {
        this.goodSetItems?.firstOrNull()?.id
    } else {
        this.groupItems?.find { it.default == true }?.itemInfos?.find { it.default == true }?.id
    } ?: ""
}

fun ItemInfo.getTypedPriceModel(
    type: PriceAndRestType?,
    typeKey: String?,
): ShortPriceAndRestTypedModel? {
    // Both type and typeKey must match, a null argument matching only null; the first hit wins,
    // else null.
    return this.typedPrices?.find { it.type == type && it.typeKey == typeKey }
}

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
