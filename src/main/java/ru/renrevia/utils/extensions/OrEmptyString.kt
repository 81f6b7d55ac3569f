package ru.renrevia.utils.extensions

/** The text, or an empty one when it is missing. */
fun String?.orEmptyString(): String = this ?: ""
