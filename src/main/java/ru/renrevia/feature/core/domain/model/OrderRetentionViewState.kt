/*
 * Immutable order-retention screen state; by default it is not loading and the order number, date
 * and day count are null.
 */
package ru.renrevia.feature.core.domain.model

data class OrderRetentionViewState(
    val isLoading: Boolean = false,
    val orderNum: String? = null,
    val retentionDate: String? = null,
    val daysBeforeRetention: String? = null,
)
