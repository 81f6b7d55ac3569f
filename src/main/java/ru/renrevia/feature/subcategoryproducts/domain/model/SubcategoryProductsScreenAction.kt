/*
 * One-off actions for the subcategory products screen; only a barcode error notice exists.
 */
package ru.renrevia.feature.subcategoryproducts.domain.model

interface SubcategoryProductsScreenAction {
    sealed interface MainScreenAction : SubcategoryProductsScreenAction {
        data object NotifyBarcodeError : MainScreenAction
    }
}
