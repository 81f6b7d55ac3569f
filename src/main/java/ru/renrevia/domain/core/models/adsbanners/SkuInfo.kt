/*
 * Product data for ad parameters; every field defaults to an empty string.
 */
package ru.renrevia.domain.core.models.adsbanners

class SkuInfo(
    val idProduct: String = "",
    val productName: String = "",
    val category: String = "",
    val subcategory: String = ""
)
