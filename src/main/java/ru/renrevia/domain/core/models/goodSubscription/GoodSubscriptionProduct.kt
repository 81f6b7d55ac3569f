/*
 * Holds one product row for a goods subscription list. Price, old price and discount arrive as
 * preformatted strings, and separate Boolean flags control which of them, the buttons, the badges
 * and the photo are shown. As a data class, it compares by all of its fields.
 */
package ru.renrevia.domain.core.models.goodSubscription

data class GoodSubscriptionProduct(
    val itemId: String,
    val itemName: String,
    val vendor: String,
    val isVendorVisible: Boolean,
    val isAvailable: Boolean,
    val price: String,
    val isOldPriceVisible: Boolean,
    val oldPriceText: String,
    val isDiscountVisible: Boolean,
    val discountText: String,
    val isRemoveButtonVisible: Boolean,
    val isPutButtonVisible: Boolean,
    val isVitsBadgeVisible: Boolean,
    val isFundBadgeVisible: Boolean,
    val isPrescriptionBadgeVisible: Boolean,
    val isPhotoVisible: Boolean,
    val photoUrl: String,
    val isPrescriptionDrug: Boolean,
    val vitaminsToBeCredited: Int
)
