/*
 * Two group kinds; IPhGoodSet sends getProductId down the goodSetItems path.
 */
package ru.renrevia.feature.product.data.model

enum class GroupType {
    GoodVendor,
    IPhGoodSet
}
