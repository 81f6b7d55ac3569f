/*
 * Enum whose constants match ItemGroupEnum's names one for one, though it is a separate type.
 */
package ru.renrevia.feature.core.data.model

enum class ItemType {
    GoodVendor,
    IPhGoodSet
}
