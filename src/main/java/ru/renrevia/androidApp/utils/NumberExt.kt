package ru.renrevia.androidApp.utils

import kotlin.math.round

/** The number rounded to two decimal places (0.256 gives 0.26). */
fun Double.roundToTwo(): Double = round(this * 100) / 100
