/*
 * Events the screen sends for resume and pause, filter and sort interactions, and next-page
 * loading requests.
 */
package ru.renrevia.domain.orders

import ru.renrevia.domain.core.filters.SortType
import ru.renrevia.utils.paginator.DirectionScroll

sealed class UserBoughtBeforeScreenEvent {

    data object OnResume: UserBoughtBeforeScreenEvent()
    data object OnPause: UserBoughtBeforeScreenEvent()

    data object FilterLabelClick: UserBoughtBeforeScreenEvent()

    data class ChangeSortType(val sortType: SortType): UserBoughtBeforeScreenEvent()

    data object OpenSortDialog: UserBoughtBeforeScreenEvent()

    data object ChangeSortIsDown: UserBoughtBeforeScreenEvent()

    /**
     * Carries the list position and scroll direction along with the page request.
     */
    data class LoadNextPage(val position: Int, val direction: DirectionScroll): UserBoughtBeforeScreenEvent()
}
