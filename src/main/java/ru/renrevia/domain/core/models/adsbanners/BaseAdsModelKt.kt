/*
 * Converts city preferences into AdsCityInfo, turning a null name or state into an empty string,
 * and flattens an ad model into string parameters.
 */
package ru.renrevia.domain.core.models.adsbanners

import ru.renrevia.domain.core.models.userpreferences.CityPreferencesModel

fun CityPreferencesModel.toAdsCityInfo() =
    AdsCityInfo(this.name ?: "", this.state ?: "")

/**
 * Missing SKU fields become empty strings, but a null city produces the text "null, null". A state
 * X and a name Y give "X, Y".
 */
fun BaseAdsModel.createAdsCustomParams() = mapOf(
    "skuId" to (skuInfo?.idProduct ?: ""),
    "skuName" to (skuInfo?.productName ?: ""),
    "category" to (skuInfo?.category ?: ""),
    "subCategory" to (skuInfo?.subcategory ?: ""),
    "city" to ("${city?.cityState}, ${city?.cityName}")
)

/**
 * The same for the user preferences' city model.
 */
fun ru.renrevia.feature.core.domain.model.CityPreferencesModel.toAdsCityInfo() =
    AdsCityInfo(this.name ?: "", this.state ?: "")
