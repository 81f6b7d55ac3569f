/*
 * Serializable icon holding a url that may be null.
 */
package ru.renrevia.screen.categorylist.model.domain

import java.io.Serializable

data class Icon(
    val url: String?
): Serializable
