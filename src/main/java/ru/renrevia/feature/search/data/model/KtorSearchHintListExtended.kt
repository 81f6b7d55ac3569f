/*
 * Serializable search hint; a plain class, so no generated equals or copy.
 */
package ru.renrevia.feature.search.data.model

import kotlinx.serialization.Serializable

@Serializable
class KtorSearchHintListExtended(
  val id: String? = null,
  val searchHint: String? = null,
)
