package ru.renrevia.base.commonapi.response

/**
 * Модель с информацией о текущей странице
 */
data class SharedPagedResponse<T>(
    val currentPage: Int? = null,
    val count: Int? = null,
    val totalPages: Int? = null,
    val totalCount: Int? = null,
    val data: List<T>? = null
)
