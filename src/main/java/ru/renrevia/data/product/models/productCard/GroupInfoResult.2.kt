package ru.renrevia.data.product.models.productCard

import kotlinx.serialization.Serializable

/**
 * Every field is nullable and defaults to null, so a payload missing any key still decodes instead
 * of failing.
 */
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
