/*
 * Holds one ads tracking event: a required name plus mutable fields defaulting to zero, empty
 * strings, an empty filter map and "RUB".
 */
package ru.renrevia.domain.core.models

class AdsEventDescription(
    val name: String
) {
    var deltaQuantity: Float = 0F

    var price: Float = 0F

    var quantity: Float = 0F

    var scrollValue: Float = 0F

    var page: String = ""

    var category: String = ""

    var subcategory: String = ""

    var id: String = ""

    var nameItem: String = ""

    var currency: String = "RUB"

    var value: String = ""

    var listFilters: Map<String, List<String>> = mapOf()
}
