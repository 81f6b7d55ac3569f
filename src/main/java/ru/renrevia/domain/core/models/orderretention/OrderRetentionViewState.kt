/*
 * Order retention screen state; its defaults describe a loading screen with no order data yet.
 */
package ru.renrevia.domain.core.models.orderretention

data class OrderRetentionViewState(
    val isLoading: Boolean = true,
    val orderNum: String = "",
    val retentionDate: String? = null,
    val daysBeforeRetention: Int? = null,
)
