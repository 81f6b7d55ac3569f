/*
 * Search screen inputs: lifecycle signals, requests to open history, sort or attribute panels, and
 * paging requests.
 */
package ru.renrevia.domain.search

import ru.renrevia.utils.paginator.DirectionScroll

sealed class SearchEvent {
    /**
     * Carries both the page number requested and the scroll direction that led to the load.
     */
    class LoadNextPage(val page: Int, val scrollDirection: DirectionScroll) : SearchEvent()
    object OnResume : SearchEvent()
    object OnPause : SearchEvent()
    object OpenHistory : SearchEvent()
    object OpenSort : SearchEvent()
    object OpenAttributes : SearchEvent()
}
