package ru.renrevia.data.core.model.cart

import kotlinx.serialization.Serializable

@Serializable
class OrderHistoryResponse {
    var date: String? = null
    /**
     * When the field is missing, items stays null rather than an empty list, so readers must
     * handle both cases.
     */
    var items: List<CartItemResponse>? = null
    var totalSum: Double? = null
    var totalProfit: Double? = null
    var totalNoDiscSum: Double? = null
    var changeSource: String? = null
    var lastCompositionChange: String? = null
}
