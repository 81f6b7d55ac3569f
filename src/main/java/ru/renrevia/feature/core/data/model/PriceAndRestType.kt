/*
 * Two-value enum, Base or Discount, read into ProductResponse.type.
 */
package ru.renrevia.feature.core.data.model

enum class PriceAndRestType {
    Base,
    Discount
}
