package ru.renrevia.feature.search.data.model

import kotlinx.serialization.Serializable

/**
 * Модель для получения истории поисковых запросов
 *
 * @property currentPage Индекс текущей страницы из за сервиса.
 * @property count Размер страницы (сколько размещается объектов на 1 страницу)
 * @property totalPages Сколько всего страниц.
 * @property totalCount Сколько всего объектов в разных страницах.
 * @property data История поиска.
 */
@Serializable
data class SearchHistoryResponse(
    val currentPage: Int?,
    val count: Int?,
    val totalPages: Int?,
    val totalCount: Int?,
    val data: List<String>?,
)
