/*
 * Converts a ProductResponse into a GoodSubscriptionProduct, turning null fields into empty
 * strings, zero or false, and deriving display flags from price, cart and photo data. Three
 * private helpers decide cart membership, availability and old-price visibility. The in-cart and
 * put-to-cart flags are never both true, and both are false when the minimum price is null or not
 * above zero.
 */
package ru.renrevia.domain.core.models.goodSubscription

import ru.renrevia.data.core.model.product.ItemsInCartResponse
import ru.renrevia.data.core.model.product.ProductResponse
import ru.renrevia.utils.managers.resourses.MRString

fun ProductResponse.toSubscriptionProduct(stringRes: MRString): GoodSubscriptionProduct {
    return GoodSubscriptionProduct(
        id = this.id.orEmpty(),
        tradeName = this.tradeName.orEmpty(),
        vendor = this.vendor.orEmpty(),
        isVendorValid = !this.vendor.isNullOrEmpty(),
        isGoodAvailable = this.minPrice.isAvailable(),
        minPrice = "${this.minPrice ?: 0.0} ₽",

        isOldPriceValid = this.profit.isOldPriceVisible(),
        newPrice = stringRes.priceWithRouble((this.noDiscPrice ?: 0.0).toString()),
        isNewPriceValid = this.profit.isOldPriceVisible(),
        profit = stringRes.productEconomizeTitle(this.profit?: 0.0),

        isItemInCart = this.id.isItemInCart(this.itemsInCart) && this.minPrice.isAvailable(),
        isPutToCartButton = !this.id.isItemInCart(this.itemsInCart) && this.minPrice.isAvailable(),
        isVitamins = (this.vitaminsToBeCredited ?: 0) > 0,
        isFund = this.fund ?: false,
        isPrescriptionDrug = this.prescriptionDrug ?: false,
        isShowImage = !this.photos.isNullOrEmpty(),
        imageUrl = this.photos?.getOrNull(0)?.medium.orEmpty(),
        isShowPrescriptionDrug = this.prescriptionDrug ?: false,
        vitamins = this.vitaminsToBeCredited ?: 0
    )
}

/**
 * Only an entry with the same itemId whose deferred is exactly false counts, so a null list or
 * entries with deferred null or true give false.
 */
private fun String?.isItemInCart(list: List<ItemsInCartResponse>?) =
    list?.filter { item ->
        item.itemId == this && item.deferred == false
    }.isNullOrEmpty().not()

private fun Double?.isAvailable() : Boolean{
    return (this ?: 0.0) > 0.0
}

/**
 * A negative profit still counts as visible; only null and 0.0 hide it.
 */
private fun Double?.isOldPriceVisible(): Boolean {
    return this != null && this != 0.0
}
