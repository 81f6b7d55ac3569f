package ru.renrevia.utils.paginator

import ru.renrevia.utils.compareAndGet

/**
 * Пагинатор с двунаправленной загрузкой, для корректной работы необходимо оповещать о событии скрола
 *
 * @param initialPage Страница с которой начнется загрузка
 * @param pageSize Размер страницы
 * @param onLoadUpdated на старте начала загрузки - true, после как данные пришли - false
 * @param onRequest функция запроса страницы у сервера
 * @param onSuccess функция, в которую передаются все загруженные элементы
 * @param updateAndGetCurrentList функция обновления текущего списка данными с сервера
 */
class Paginator<Item>(
    private val initialPage: Int = 0,
    override val pageSize: Int = 30,
    private val onLoadUpdated: (Boolean) -> Unit = { },
    private val onRequest: suspend (page: Int) -> PaginatorModel<Item>,
    private val onSuccess: (items: List<Item>) -> Unit,
    private val updateAndGetCurrentList: (
        currentList: List<Item>, itemsForUpdate: List<Item>
    ) -> List<Item>
) : IPaginator<Item> {

    // Флаг выполнения запроса
    private var isMakingRequest = false

    // Дошли до конца пагинации
    private var isPaginationReached = false

    // Дельта для select items вида from * to *
    private var deltaItemCount = 0

    // Общее кол-во количеств по запросу
    private var totalCount: Int? = 0

    // Общее кол-во полученных отображаемых товаров
    private var goodsCount = 0

    // Прошлая позиция
    private var previousPosition: Int = 0

    // Загруженные страницы
    private val loadedPages = hashSetOf<Int>()

    // Страницы, которые обновились с сервера
    private val pagesWasReloaded = hashSetOf<Int>()

    // Флаг нужно ли перезапрашивать один раз текущую или прошлую страницу
    private var isReloadPage = false

    // This is the list last passed to onSuccess. Merges and updateCash both replace it.
    private var currentItems: List<Item> = emptyList()

    // Последняя загруженная страница
    private var lastWatchedPage: Int = initialPage
    override val currentPage: Int get() = lastWatchedPage

    /**
     * Старт начальной загрузки
     */
    override suspend fun initialLoading() {
        setDefaultParams()
        // The flag is set before the suspending request, so scroll events during the request skip
        // loading.
        isMakingRequest = true
        onLoadUpdated(true)
        currentItems = listOf()
        lastWatchedPage = initialPage

        val mainResponse = onRequest(lastWatchedPage)
        totalCount = mainResponse.totalCount
        goodsCount = mainResponse.currentCount ?: 0
        // The first response may hold more than pageSize items. For example, currentCount 35 with
        // pageSize 30 gives delta 5, so page 0 is treated as 35 items long.
        deltaItemCount = maxOf((mainResponse.currentCount ?: 0) - pageSize, 0)
        isMakingRequest = false
        loadedPages.add(initialPage)

        currentItems = compareAndGet(
            itemsFromCurrentPage = currentItems,
            itemsFromResponse = mainResponse.items,
        )
        onSuccess(currentItems)
        checkPaginationEnd()
        onLoadUpdated(false)
    }

    /**
     * Загрузка следующей страницы
     *
     * @param position текущая позиция скрола
     * @param direction направление скрола
     */
    override suspend fun loadNextItems(position: Int, direction: DirectionScroll) {
        // On the initial page, position 40 with delta 5 gives 40 / 35 = page 1. On later pages,
        // position 70 gives (70 - 5) / 30 = page 2.
        val isInitialPage = lastWatchedPage == initialPage
        val size = if (isInitialPage) {
            pageSize + deltaItemCount
        } else {
            pageSize
        }
        val adjustedPosition = if (isInitialPage) {
            position
        } else {
            position - deltaItemCount
        }

        val newPage = adjustedPosition / size
        val needUpdatePage = lastWatchedPage != newPage
        lastWatchedPage = newPage

        // Repeated events at the same position are ignored, so no duplicate requests are made.
        if (previousPosition != position) {
            previousPosition = position
            when (direction) {
                // Up
                DirectionScroll.UP -> loadWhenScrollToTop(needUpdatePage)

                // Down
                DirectionScroll.Down -> loadWhenScrollToDown(needUpdatePage)
                else -> {}
            }
        }
    }

    override suspend fun reloadCurrentPage() {
        // This only runs after onPause or reset have set isReloadPage, and it leaves that flag
        // set.
        if (!isMakingRequest && !isPaginationReached && isReloadPage) {
            val currentPage = lastWatchedPage
            isMakingRequest = true
            loadedPages.add(currentPage)
            pagesWasReloaded.add(currentPage)
            val response = onRequest(currentPage)
            isMakingRequest = false
            currentItems = if (currentItems.isEmpty()) {
                response.items
            } else {
                updateAndGetCurrentList(currentItems, response.items)
            }
            onSuccess(currentItems)
            checkPaginationEnd()
        }
    }

    override fun onPause() {
        isReloadPage = true
        isPaginationReached = false
        pagesWasReloaded.clear()
    }

    override fun updateCash(items: List<Item>) {
        currentItems = items
        onSuccess(items)
    }

    override fun reset() {
        loadedPages.clear()
        pagesWasReloaded.clear()
        currentItems = emptyList()
        // deltaItemCount, goodsCount and totalCount are kept here, unlike in setDefaultParams, so
        // page math and end detection continue with the earlier values.
        lastWatchedPage = 0
        previousPosition = 0
        isPaginationReached = false
        isReloadPage = true
    }

    /**
     * Загрузка страниц по прокрутке вверх
     *
     * @param needUpdatePage обновилась страница?
     */
    private suspend fun loadWhenScrollToTop(needUpdatePage: Boolean) {
        // Scrolling up only requests when the page changed and the data is stale after onPause or
        // reset.
        val reloadViaScrolling = needUpdatePage && isReloadPage
        if (!isMakingRequest && reloadViaScrolling) {
            val currentPage = lastWatchedPage
            // Если страница уже была перезагружена то ловить её не надо.
            // Защита от одновременного перезахода на экран и моментальном скролом, в этот момент происходит дублирование
            // запроса этой же страницы. isReloadPage нужно сбросить при повторном получении этой страницы
            if (!isPageWasReloaded(currentPage) || !isReloadPage) {
                isMakingRequest = true
                val response = onRequest(currentPage)
                pagesWasReloaded.add(currentPage)
                isMakingRequest = false
                totalCount = response.totalCount
                if (!isPageLoaded(currentPage)) goodsCount += response.currentCount ?: 0
                currentItems = updateAndGetCurrentList(currentItems, response.items)
                onSuccess(currentItems)
                checkPaginationEnd()

                // Мы уже загрузили последнюю инфу только один раз
                if (lastWatchedPage == 0) {
                    // Stale mode ends only once page 0 has been refreshed.
                    isReloadPage = false
                }
            }
        }
    }

    /**
     * Загрузка страниц по прокрутке вниз
     *
     * @param needUpdatePage нужно ли загружить чистую страницу с сервера
     */
    private suspend fun loadWhenScrollToDown(needUpdatePage: Boolean) {
        // FIXME: Если: изменился размер первого массива, при этом данных хватило чтоб вызвать onBindViewHolder с новыми данными,
        //  текущая страница досрочно закончилось то приходят не актуальные данные и загрузка следующей страницы происходит раньше времени
        //  Поэтому итоговый массив содержит не корректные данные

        val savedPosDistance = currentItems.size - deltaItemCount - previousPosition
        // Загружаем, когда до конца списка осталось не больше 5 элементов
        val isNeedToLoadByDistance = savedPosDistance <= 5

        // начало жесткой загрузки, больше не включаем
        if (isNeedToLoadByDistance) {
            // Once near the end, refreshing stops and plain appending takes over.
            isReloadPage = false
        }

        // Сначала пробуем заполнить текущую страницу данными,
        // Для этого прокручиваем туда/до конца с дистанцией
        val shouldLoad = if (isReloadPage) {
            needUpdatePage
        } else {
            // Position 0 never triggers a distance load.
            isNeedToLoadByDistance && previousPosition != 0
        }

        if (!isMakingRequest && !isPaginationReached && shouldLoad) {
            // A changed page is refetched to refresh it. Otherwise the page after the current one
            // is requested.
            val currentPage = if (needUpdatePage) lastWatchedPage else lastWatchedPage + 1
            // Если страница уже была перезагружена то ловить её не надо.
            // Защита от одновременного перезахода на экран и моментальном скролом, в этот момент происходит дублирование
            // запроса этой же страницы. isReloadPage нужно сбросить при повторном получении этой страницы
            if (!isPageWasReloaded(currentPage) || !isReloadPage) {
                lastWatchedPage = currentPage
                isMakingRequest = true
                val response = onRequest(currentPage)
                isMakingRequest = false
                totalCount = response.totalCount
                if (!isPageLoaded(currentPage)) goodsCount += response.currentCount ?: 0

                // Мы уже обновили страницу один раз, если снова пришли с сервера
                // то ничего не трогаем и выбираем новые данные
                if (isReloadPage) {
                    pagesWasReloaded.add(currentPage)
                }

                // Pages already loaded are merged into the list. New pages are added through
                // compareAndGet and recorded.
                currentItems = if (isPageLoaded(currentPage)) {
                    updateAndGetCurrentList(currentItems, response.items)
                } else {
                    loadedPages.add(currentPage)
                    compareAndGet(
                        itemsFromCurrentPage = currentItems,
                        itemsFromResponse = response.items,
                    )
                }
                onSuccess(currentItems)

                checkPaginationEnd()

                // Мы уже загрузили последнюю инфу только один раз
                if (lastWatchedPage == 0 || isPaginationReached) {
                    isReloadPage = false
                }
            }
        }
    }

    private fun isPageLoaded(page: Int) = loadedPages.contains(page)

    private fun isPageWasReloaded(page: Int) = pagesWasReloaded.contains(page)

    /**
     * Конец работы пагинации
     */
    private fun checkPaginationEnd() {
        // The end is reached only on exact equality. For example, totalCount 65 with delta 5 needs
        // exactly 70 received items.
        isPaginationReached = goodsCount == (totalCount ?: 0) + deltaItemCount
    }

    // isReloadPage is set to false here, while reset sets it to true.
    private fun setDefaultParams() {
        loadedPages.clear()
        pagesWasReloaded.clear()
        lastWatchedPage = 0
        previousPosition = 0
        isPaginationReached = false
        isReloadPage = false
        deltaItemCount = 0
        goodsCount = 0
    }

}
