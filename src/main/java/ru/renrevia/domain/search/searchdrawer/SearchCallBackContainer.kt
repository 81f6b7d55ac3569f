/*
 * Sixteen mutable lambda properties have no defaults. Each is lateinit, so reading one before it
 * is assigned throws UninitializedPropertyAccessException, and every callback a row uses must be
 * set before that row calls it.
 */
package ru.renrevia.domain.search.searchdrawer

import ru.renrevia.domain.core.filters.FilterType
import ru.renrevia.domain.core.models.MainProductModel
import ru.renrevia.domain.core.models.attributes.AttributeModel
import ru.renrevia.domain.search.HorizontalSearchListTypeEnum
import ru.renrevia.domain.search.SearchTagModel

/**
 * What the search screen does when its rows are tapped: the view model sets each callback, the
 * drawers hand them to the rows they build.
 */
class SearchCallBackContainer {
    /**
     * These two callbacks share one String-and-Int type, so swapping them in an assignment still
     * compiles.
     */
    lateinit var onProductItemClick: (String, Int) -> Unit
    lateinit var selectButtonClick: (String, Int) -> Unit
    /**
     * The plain and horizontal variants share a signature, so each pair can be given the same
     * lambda or separate ones.
     */
    lateinit var addToCartClick: (MainProductModel) -> Unit
    lateinit var addToCartHorizontalClick: (MainProductModel) -> Unit
    lateinit var goToCart: () -> Unit
    lateinit var subscribeClick: (MainProductModel) -> Unit
    lateinit var subscribeHorizontalClick: (MainProductModel) -> Unit
    lateinit var unsubscribeClick: (MainProductModel) -> Unit
    lateinit var unsubscribeHorizontalClick: (MainProductModel) -> Unit
    lateinit var resetFilters: () -> Unit
    lateinit var anDeleteAttrClick: (AttributeModel) -> Unit
    lateinit var anDeleteFilterClick: (List<FilterType>) -> Unit
    lateinit var openAllProductInHorizontalList: (HorizontalSearchListTypeEnum) -> Unit
    lateinit var addToFavClick: (MainProductModel) -> Unit
    lateinit var deleteFromFavClick: (MainProductModel) -> Unit
    lateinit var onTagClick: (SearchTagModel) -> Unit
}
