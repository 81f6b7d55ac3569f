/*
 * Events the all-categories list screen sends: start and stop, close, a category tap, and requests
 * to open speech recognition, barcode scanning or search history.
 */
package ru.renrevia.domain.category.categorieslist

import ru.renrevia.feature.category.domain.model.CategoryCatalogModel

sealed class AllCategoriesListScreenEvent {
    object OnStart : AllCategoriesListScreenEvent()
    object OnStop : AllCategoriesListScreenEvent()
    data object OnCloseClick : AllCategoriesListScreenEvent()
    /**
     * A plain class, not a data class, so two clicks on the same model compare unequal.
     */
    class OnCategoryClick(val model: CategoryCatalogModel) :
        AllCategoriesListScreenEvent()

    data object OpenSpeechRecognizer : AllCategoriesListScreenEvent()
    data object OpenBarcodeScanner : AllCategoriesListScreenEvent()
    data object OpenSearchHistory : AllCategoriesListScreenEvent()
}
