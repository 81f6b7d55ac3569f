package ru.renrevia.feature.core.domain.model

/**
 * Доменная модель результата операции
 */
data class ServiceOperationResultModel(
    val code: String?,
    val message: String?,
)
