/*
 * Ruble sign with a leading space, so appending it to an amount leaves a gap between the number
 * and the sign.
 */
package ru.renrevia.utils

const val SYMBOL_RUBLE = " ₽"
