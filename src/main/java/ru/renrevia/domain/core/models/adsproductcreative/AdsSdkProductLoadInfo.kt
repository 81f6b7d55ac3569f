/*
 * Wraps the creative ids to load as an ads model, overriding the SKU and city fields as mutable
 * properties that start as null until set.
 */
package ru.renrevia.domain.core.models.adsproductcreative

import ru.renrevia.domain.core.models.adsbanners.AdsCityInfo
import ru.renrevia.domain.core.models.adsbanners.BaseAdsModel
import ru.renrevia.domain.core.models.adsbanners.SkuInfo

class AdsSdkProductLoadInfo(
    val listIds: List<String>
) : BaseAdsModel() {
    override var skuInfo: SkuInfo? = null
    override var city: AdsCityInfo? = null
}
