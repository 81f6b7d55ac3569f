/*
 * Enumerates three analog kinds: Analog, InternalAnalogs and BuyTogether.
 */
package ru.renrevia.domain.product.models

enum class AnalogType {
    Analog,
    InternalAnalogs,
    BuyTogether
}
