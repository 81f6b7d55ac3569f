/*
 * Defines two order item kinds as plain enum constants without extra data.
 */
package ru.renrevia.data.core.model.order

enum class ItemTypeEnum {
    GoodVendor, IPhGoodSet
}
