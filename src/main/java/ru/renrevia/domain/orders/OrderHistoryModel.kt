/*
 * Past-order card data with click callbacks; the status text and received flag are computed once
 * at construction.
 */
package ru.renrevia.domain.orders

data class OrderHistoryModel(
    val id: String,
    val status: String,
    val orderNum: String,
    val sum: String,
    val orderDate: String,
    val productPhotos: List<PhotoData?>,
    val hasReview: Boolean,
    val onOrderCardClick: () -> Unit,
    val onRepeatOrderClick: () -> Unit,
    val onRateOrderClick: () -> Unit
) {
    /**
     * Empty for unrecognized statuses.
     */
    val statusText = localizeStatus(status)
    val isReceived = status == "Received"
}
