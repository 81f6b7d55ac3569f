/*
 * Brand name, link and photo, all nullable, with the whole class Serializable.
 */
package ru.renrevia.screen.categoryadditional.domain.model

import java.io.Serializable

data class ShortBrandModel(
    val name: String?,
    val url: String?,
    val photo: String?

):Serializable
