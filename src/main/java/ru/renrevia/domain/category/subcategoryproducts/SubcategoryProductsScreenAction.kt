/*
 * Sealed action type for the subcategory products screen, with no members declared.
 */
package ru.renrevia.domain.category.subcategoryproducts

sealed interface SubcategoryProductsScreenAction {
}
