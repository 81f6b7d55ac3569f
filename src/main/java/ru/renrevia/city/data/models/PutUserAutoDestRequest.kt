/*
 * Carries one nullable id; implementing Serializable lets Java serialization write it.
 */
package ru.renrevia.city.data.models

import java.io.Serializable

data class PutUserAutoDestRequest(
  val id: String?
): Serializable
