/*
 * Ad model base whose subclasses hold city and SKU info; getCustomParams maps both to strings.
 */
package ru.renrevia.domain.core.models.adsbanners

abstract class BaseAdsModel {

    abstract var city: AdsCityInfo?

    abstract var skuInfo: SkuInfo?

    fun getCustomParams() = createAdsCustomParams()
}
