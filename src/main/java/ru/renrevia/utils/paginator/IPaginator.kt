package ru.renrevia.utils.paginator

interface IPaginator<Item> {
    /**
     * Получить размер страницы
     * @return Size
     */
    val pageSize: Int

    /**
     * Получить текущую страницу
     * @return Page
     */
    val currentPage: Int

    /**
     * Начать загрузку страниц
     */
    suspend fun initialLoading()

    /**
     * Загрузить следующую страницу
     * @param position
     */
    suspend fun loadNextItems(position: Int, direction: DirectionScroll)

    suspend fun reloadCurrentPage()

    /**
     * Paginator uses this to mark pages as stale so they are requested again on the next scroll.
     */
    fun onPause()

    fun updateCash(items: List<Item>)

    fun reset()
}
