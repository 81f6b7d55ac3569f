/*
 * Serializable brand entry for autocomplete; absent fields decode as null.
 */
package ru.renrevia.feature.search.data.model

import kotlinx.serialization.Serializable

@Serializable
data class KtorBrandInAutocompleteModel(
  val name: String? = null,
  val photo: String? = null,
  val url: String? = null,
)
