package unnamed

import kotlinx.serialization.Serializable

/**
 * Маршрут для экрана поиска
 *
 * @property query Поисковый запрос
 * @property filters Фильтры поиска
 */
@Serializable
data class SearchRoute(
    val query: String,
    val filters: String? = null,
    val withProfit: Boolean = false,
    val withPrice: Boolean = false
) : AbstractEvent() {
    /**
     * Falls back to "Unknown" when simpleName is null.
     */
    override val tag: String = SearchRoute::class.simpleName ?: "Unknown"
    override val type: ApiRoute = ApiRoute.SEARCH

    /**
     * The text starts with "Search", not the class name, and leaves out tag and type.
     */
    override fun toString(): String {
        return "Search(query=$query, filters=$filters, withProfit=$withProfit, withPrice=$withPrice)"
    }
}
