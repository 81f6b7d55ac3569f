/*
 * Holds the product card state for a single product or kit and decides whether it can be bought: a
 * set group counts as available when its set price is positive, and any other group only when the
 * selected model's price is positive.
 */
package ru.renrevia.domain.product.models

import ru.renrevia.data.core.model.cart.PriceAndRestType
import ru.renrevia.data.product.models.productCard.GoodVendorModel
import ru.renrevia.data.product.models.productCard.GroupInfoResult
import ru.renrevia.data.product.models.productCard.GroupType
import ru.renrevia.data.product.models.productCard.ItemInfo
import ru.renrevia.domain.product.mappers.toSelectedItemInfo

data class CommonProductInfo(
    val isKit: Boolean = false,
    val groupInfoResult: GroupInfoResult? = null,
    val selectedProduct: GoodVendorModel? = null,
    val itemsTotalCount: Int = 0,
    val needGroupForSmallScreen: Boolean = false,
    val type: PriceAndRestType = PriceAndRestType.Base,
    val typeKey: String? = null
){
    /**
     * Computed anew on every read instead of stored, so it always reflects the current field
     * values.
     */
    val selectedItemInfo: ItemInfo?
        get() = toSelectedItemInfo(this)


    fun isAvailable(): Boolean {
        val groupInfo = groupInfoResult ?: return false
        val selectedModelId = selectedProduct?.id

        return if (groupInfo.groupType == GroupType.IPhGoodSet) {
            (groupInfo.goodSetInfo?.price ?: 0.0) > 0.0
        } else {
            // Searches the items of every group for the selected id; a missing group list or no
            // matching item yields false.
            groupInfo.groupItems
                ?.flatMap { it.itemInfos.orEmpty() }
                ?.find { it.id == selectedModelId }
                ?.price
                ?.let { it > 0.0 }
                ?: false
        }
    }
}
