package ru.renrevia.utils.extensions

import ru.renrevia.utils.extentions.clearHtmlTagFromText

/**
 * The server's texts (descriptions, reviews, claim details) as the older screens show them: the
 * HTML tags and product links taken out, paragraphs one blank line apart.
 */
fun String.clean(): String = clearHtmlTagFromText(this)

fun String.cleanText(): String = clean()

fun String.toDisplayText(): String = clean()

fun String.toDisplayString(): String = clean()

fun String.formatForDisplay(): String = clean()

/** Whether the text has nothing to show once its tags are taken out; a missing text counts as blank. */
fun String?.isBlankText(): Boolean = clearHtmlTagFromText(this).isBlank()
