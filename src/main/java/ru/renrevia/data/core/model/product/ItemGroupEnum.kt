/*
 * Has the same two constant names as ItemTypeEnum but is a separate, unrelated type.
 */
package ru.renrevia.data.core.model.product

enum class ItemGroupEnum {
    GoodVendor, IPhGoodSet
}
