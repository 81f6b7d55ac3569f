/*
 * Same two constant names as ItemType, but a distinct type, so converting between them goes
 * through the constant's name.
 */
package ru.renrevia.feature.core.data.model

enum class ItemTypeEnum {
    GoodVendor,
    IPhGoodSet
}
