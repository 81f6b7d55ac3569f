/*
 * Serializable vendor fields of an autocomplete result.
 */
package ru.renrevia.feature.search.data.model

import kotlinx.serialization.Serializable

@Serializable
data class KtorAutoCompleteExGoodVendor(
  val id: String? = null,
  val goodVendorId: String? = null,
  val goodVendorSourceUid: String? = null,
  val humanReadableName: String? = null,
  val preview: String? = null,
)
