package ru.renrevia.data.core.model.product

/**
 * Removes only one trailing dash, so "abc--" becomes "abc-"; a null url stays null.
 */
fun ProductResponse.stripTrailingDash(): String? = this.humanableUrl?.removeSuffix("-")
