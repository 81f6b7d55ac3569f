/*
 * Carries one order's detail data as display-ready values: text for the number, status, sum and
 * retention date, optional color ints, and delivery flags, with isShipped false unless passed.
 */
package ru.renrevia.domain.orders

import ru.renrevia.domain.orders.mappers.OrderDetailButtonState

data class DetailOrderInfo(
    val id: String,
    val orderNumber: String,
    val status: String,
    val vitaminsToBeCredited: Int,
    val buttonState: OrderDetailButtonState,
    val totalSum: String,
    val autoDestId: String,
    val autoDestAddr: String,
    val products: List<ProductOrder>,
    val retentionDate: String,
    val retentionColor: Int?,
    val isDelivered: Boolean,
    val isReceived: Boolean,
    val statusColor: Int?,
    val isShipped: Boolean = false
)
