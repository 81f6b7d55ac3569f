/*
 * Closed set of inputs from the all-categories screen: lifecycle, close, search entry points and
 * category taps.
 */
package ru.renrevia.feature.allcategories.domain.model

import ru.renrevia.feature.category.domain.model.CategoryCatalogModel

sealed class AllCategoriesListScreenEvent {
    /**
     * A plain object, so its toString prints name and hash, unlike the data objects below.
     */
    object OnStart : AllCategoriesListScreenEvent()
    object OnStop : AllCategoriesListScreenEvent()
    data object OnCloseClick : AllCategoriesListScreenEvent()

    data object OpenSearchHistory : AllCategoriesListScreenEvent()
    data object OpenSpeechRecognizer : AllCategoriesListScreenEvent()
    data object OpenBarcodeScanner : AllCategoriesListScreenEvent()

    class OnCategoryClick(
        val category: CategoryCatalogModel
    ) : AllCategoriesListScreenEvent()
}
