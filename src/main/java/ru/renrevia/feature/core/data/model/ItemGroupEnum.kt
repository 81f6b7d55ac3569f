/*
 * Enum with two constants, GoodVendor and IPhGoodSet, the same names that ItemType and
 * ItemTypeEnum use.
 */
package ru.renrevia.feature.core.data.model

enum class ItemGroupEnum {
    GoodVendor,
    IPhGoodSet

}
