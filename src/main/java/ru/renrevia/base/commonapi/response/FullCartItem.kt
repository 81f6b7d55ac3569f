/*
 * Holds one cart position with its pricing, flags and media, and derives availability, wait-list
 * state and photo URLs from those fields on every read.
 */
package ru.renrevia.base.commonapi.response

import ru.renrevia.feature.core.data.model.FileInstResponse
import ru.renrevia.feature.core.data.model.ItemType as CartItemType

data class FullCartItem(
        val itemName: String?,
        val goodNaming: GoodNamingResponse?,
        val vendor: String?,
        val noDiscPrice: Double? = 0.0,
        val price: Double? = 0.0,
        val profit: Double? = 0.0,
        val restrictionQuantity: Int? = 0,
        val fileInst: List<FileInstResponse>?,
        val itemGroupId: String?,
        val extraVits: Int? = 0,
        val purchasedGood: PurchasedGood?,
        val prescriptionDrug: Boolean? = false,
        val recipeInPh: Boolean? = false,
        val itemId: String?,
        var amount: Int? = 0,
        val deferred: Boolean? = false,
        val notifyAppearance: Boolean? = false,
        val itemType: CartItemType?,
        val sourceUids: List<String>,
        val note: String?,
        val eDrug: Boolean?,
        val isDeleted: Boolean? = false
) {
        /**
         * A null price or a price of exactly 0.0 makes the item unavailable, so 0.0 gives false
         * and 12.5 gives true.
         */
        val isAvailable: Boolean get() = !listOf(null, 0.0).contains(price)
        /**
         * A null notifyAppearance counts as not waiting.
         */
        val isInWaitList: Boolean get() = notifyAppearance ?: false
        /**
         * The text label follows isAvailable.
         */
        val availability get() = if (isAvailable) "available" else "unavailable"
        /**
         * Each file entry gives mediumWebp, or originalWebp if that is missing, and entries with
         * neither are dropped; a null fileInst yields an empty list.
         */
        val photos: List<String> get() =
                fileInst?.mapNotNull { it.photos?.mediumWebp ?: it.photos?.originalWebp } ?: listOf()
}
