/*
 * Serializable text block paired with a string type tag.
 */
package ru.renrevia.products.domain.model

import java.io.Serializable

data class About(val text: String, val type: String) : Serializable
