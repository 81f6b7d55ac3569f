package ru.renrevia.utils

import java.math.BigDecimal

/** The number written out in full, without an exponent (1.0E7 is "10000000"); a missing number is "0". */
fun Double?.toPlainString(): String = BigDecimal.valueOf(this ?: 0.0).stripTrailingZeros().toPlainString()
