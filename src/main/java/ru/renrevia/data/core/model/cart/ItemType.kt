/*
 * Two cart item kinds, GoodVendor and IPhGoodSet, as plain constants.
 */
package ru.renrevia.data.core.model.cart

enum class ItemType {
    GoodVendor,
    IPhGoodSet,

}
