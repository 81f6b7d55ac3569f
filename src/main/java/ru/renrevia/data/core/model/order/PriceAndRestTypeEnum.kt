/*
 * Declares three price-and-rest kinds as plain constants: Base, Fix and Discount.
 */
package ru.renrevia.data.core.model.order

enum class PriceAndRestTypeEnum {
    Base, Fix, Discount
}
