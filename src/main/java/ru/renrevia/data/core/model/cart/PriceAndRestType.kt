/*
 * Three price-and-rest variants, Base, Fix and Discount, with no data.
 */
package ru.renrevia.data.core.model.cart

enum class PriceAndRestType {
    Base,
    Fix,
    Discount,

}
