/*
 * Ad banner with a fixed id and size; its city and SKU info start as null and can be set later.
 */
package ru.renrevia.domain.core.models.adsbanners

import android.util.Size

class AdsBannerModel(
    val id: String,
    val size: Size,
) : BaseAdsModel() {
    override var city: AdsCityInfo? = null
    override var skuInfo: SkuInfo? = null
}
