/*
 * Declares a sealed base type for all-brand-products screen actions, with no members.
 */
package ru.renrevia.domain.category.allbrandproducts

sealed class AllBrandProductsScreenAction
