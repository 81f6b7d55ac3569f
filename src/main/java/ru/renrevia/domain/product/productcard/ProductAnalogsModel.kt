package ru.renrevia.domain.product.productcard

import ru.renrevia.domain.product.models.AnalogType

/**
 * The generated equals uses the same three fields as the hashCode below, so the two stay
 * consistent.
 */
data class ProductAnalogsModel(
    val carouselTabsTypes: List<AnalogType>,
    val productList: List<Any>,
    val currentListType: AnalogType
) {
    // The current list type leads in both hashing and the string form.
    override fun hashCode(): Int =
        (currentListType.hashCode() * 31 + carouselTabsTypes.hashCode()) * 31 + productList.hashCode()

    override fun toString(): String =
        "ProductAnalogsModel(currentListType=$currentListType, carouselTabsTypes=$carouselTabsTypes, productList=$productList)"
}
