/*
 * Events a recommendations screen sends: initial load, paging by position and direction, pause and
 * resume.
 */
package ru.renrevia.domain.cart.cartevents

import ru.renrevia.utils.paginator.DirectionScroll

sealed class RecommendEvent {
    object LoadInitialInfo: RecommendEvent()
    class LoadNextPage(val position: Int, val direction: DirectionScroll): RecommendEvent()

    object onPause: RecommendEvent()
    object onResume: RecommendEvent()
}
