/*
 * Kinds of product group; getProductId branches on IPhGoodSet.
 */
package ru.renrevia.data.product.models.productCard

enum class GroupType {
    GoodVendor, IPhGoodSet,
}
