/*
 * Holds one placed order's identifiers, dates, status, sums, promo codes and line items as
 * immutable values.
 */
package ru.renrevia.screen.neworder.domain.model

import ru.renrevia.base.commonapi.response.NewOrderItemResponse

/**
 * Dates and status stay raw strings, with no parsing or checks here, so readers must interpret
 * them.
 */
data class NewOrder(val orderId: String,
                    val orderNum: String,
                    val autoDestId: String,
                    val orderDate: String,
                    val plannedEndShippedDate: String,
                    val status: String,
                    val totalSum: Double,
                    val totalProfit: Double,
                    val totalNoDiscSum: Double,
                    val promoCodes: List<String>,
                    val products: List<NewOrderItemResponse>)
