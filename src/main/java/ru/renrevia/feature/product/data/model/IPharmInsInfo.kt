/*
 * Serializable pair of an optional name and URL; either one may be omitted and stays null.
 */
package ru.renrevia.feature.product.data.model

import kotlinx.serialization.Serializable

@Serializable
data class IPharmInsInfo(
    val name: String? = null,
    val url: String? = null
)
