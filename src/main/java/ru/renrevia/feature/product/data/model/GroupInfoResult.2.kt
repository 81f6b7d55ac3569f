package ru.renrevia.feature.product.data.model

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so kotlinx.serialization decodes a response missing any key;
 * callers must handle each null.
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
