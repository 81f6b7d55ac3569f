/*
 * Serializable brand entry with four optional string fields; keys missing from the input decode as
 * null.
 */
package ru.renrevia.data.core.model.product

import kotlinx.serialization.Serializable

@Serializable
class KtorBrandInSearchModel (
    val name: String? = null,
    val photo: String? = null,
    val url:String? = null,
    val brandPageId:String? = null,
)
