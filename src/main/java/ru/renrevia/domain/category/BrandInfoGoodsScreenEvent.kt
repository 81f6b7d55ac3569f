/*
 * Brand goods screen events: paging, pause and resume, and requests to open sort or attributes.
 */
package ru.renrevia.domain.category

import ru.renrevia.utils.paginator.DirectionScroll

sealed class BrandInfoGoodsScreenEvent {
    /**
     * Carries the page and scroll direction.
     */
    class LoadNextPage(val page: Int, val scrollDirection: DirectionScroll) :
        BrandInfoGoodsScreenEvent()

    data object OnResume : BrandInfoGoodsScreenEvent()
    data object OnPause : BrandInfoGoodsScreenEvent()
    data object OpenSort : BrandInfoGoodsScreenEvent()
    data object OpenAttributes : BrandInfoGoodsScreenEvent()
}
