/*
 * Sealed base type for all-brand-products screen actions, closed to outside modules.
 */
package ru.renrevia.feature.allbrandproducts.domain.model

sealed class AllBrandProductsScreenAction
