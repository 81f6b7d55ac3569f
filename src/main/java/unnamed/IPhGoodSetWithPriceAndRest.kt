/*
 * A serializable product set with price, discount, limit and cart amount fields. Every property
 * defaults to null, so any key missing from decoded input becomes null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class IPhGoodSetWithPriceAndRest(
    val id: String? = null,
    val name: String? = null,
    val comment: String? = null,
    val limit: Int? = null,
    val items: List<ShortProductModel>? = null,
    val itemGroupId: String? = null,
    val fileInst: List<IconInfo>? = null,
    val humanableUrl: String? = null,
    val amountInCart: Int? = null,
    val prescriptionDrug: Boolean? = null,
    val fund: Boolean? = null,
    val notGeneric: Boolean? = null,
    val recipeInPh: Boolean? = null,
    val noDiscPrice: Double? = null,
    val price: Double? = null,
    val profit: Double? = null,
    val vitaminsToBeCredited: Int? = null,
    val discountPercent: Int? = null,
) {
    companion object {

        /**
         * This extension is declared inside the companion, so callers need the companion in scope.
         * It changes only limit and amountInCart.
         */
        fun IPhGoodSetWithPriceAndRest.copyWithLimitAndAmount(
            limit: Int?,
            amountInCart: Int?,
        ): IPhGoodSetWithPriceAndRest = this.copy(limit = limit, amountInCart = amountInCart)
    }
}
