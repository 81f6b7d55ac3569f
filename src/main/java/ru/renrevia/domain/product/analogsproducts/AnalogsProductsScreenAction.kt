package ru.renrevia.domain.product.analogsproducts

/**
 * Marker interface with no members, so implementers carry all their own data.
 */
interface AnalogsProductsScreenAction
