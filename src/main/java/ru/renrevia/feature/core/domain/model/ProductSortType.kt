package ru.renrevia.feature.core.domain.model

/**
 * The order a product list is shown in; Default leaves the server's order.
 */
enum class ProductSortType {
    Default, ByPrice, ByPriceDesc, ByName, ByNameDesc
}
