/*
 * Events the subcategory goods screen sends: page requests, opening sort or attributes, and the
 * screen pausing or resuming.
 */
package ru.renrevia.domain.category.subcategory

import ru.renrevia.utils.paginator.DirectionScroll

sealed class SubcategoryGoodsScreenEvent {

    /**
     * Requests the given page, along with the direction the list was scrolled in.
     */
    class LoadNextPage(
        val page: Int,
        val scrollDirection: DirectionScroll
    ) : SubcategoryGoodsScreenEvent()

    data object OpenSort : SubcategoryGoodsScreenEvent()

    data object OpenAttributes : SubcategoryGoodsScreenEvent()

    data object OnPause : SubcategoryGoodsScreenEvent()

    data object OnResume : SubcategoryGoodsScreenEvent()
}
