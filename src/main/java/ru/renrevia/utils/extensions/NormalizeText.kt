package ru.renrevia.utils.extensions

/** The text as typed or received, trimmed, with each run of spaces, tabs or line breaks made one space. */
fun String.normalizeText(): String = trim().replace(Regex("\\s+"), " ")
