package ru.renrevia.feature.core.data.model

import kotlin.text.substringBefore

/**
 * "123-aspirin" gives "123"; without a dash the whole string returns, and null stays null.
 */
fun ProductResponse.getProductIdFromHumanableUrl(): String? {
    return humanableUrl?.substringBefore("-")
}
