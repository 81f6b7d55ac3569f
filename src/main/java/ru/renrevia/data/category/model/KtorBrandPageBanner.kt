/*
 * Serializable brand page banner whose fields all default to null, so missing keys still decode.
 */
package ru.renrevia.data.category.model

import kotlinx.serialization.Serializable

@Serializable
data class KtorBrandPageBanner(
    val photo: String? = null,
    val id: Long? = null,
    val link: String? = null,
    val blank: Boolean? = null
)
