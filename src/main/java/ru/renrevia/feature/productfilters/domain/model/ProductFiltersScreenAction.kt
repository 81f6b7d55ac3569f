/*
 * Sealed root for product filters screen actions; its body declares no subtypes.
 */
package ru.renrevia.feature.productfilters.domain.model

sealed class ProductFiltersScreenAction
