/*
 * Sealed action base for the product-filters screen, declaring no subclasses itself.
 */
package ru.renrevia.domain.filters.productfilters

sealed class ProductFiltersScreenAction
