/*
 * Describes the review/add subrequest: type and id sit at the top level of options, and the review
 * fields are nested under a review map.
 */
package ru.renrevia.screen.productreviews.data.model

import com.google.gson.JsonNull
import com.google.gson.reflect.TypeToken
import ru.renrevia.base.commonapi.TypedCommonSubrequest

/** Класс для запроса добавления отзыва */
class ReviewAddRequest(
  override val screen: String,
  type: String,
  id: String,
  parent: String?,
  name: String,
  rating: Int?,
  text: String,
  email: String?
) : TypedCommonSubrequest<JsonNull>() {
  override val name = "review/add"
  override val options: Map<String, Any> = mapOf(
      "type" to type,
      "id" to id,
      "review" to mutableMapOf<String, Any?>().apply {
        // Parent, rating and email are put only when non-null, so a null leaves the key out
        // instead of sending null.
        parent?.let { put("parent", it) }
        put("name", name)
        rating?.let { put("rating", it) }
        put("text", text)
        email?.let { put("email", it) }
      }
  )
  override val typeToken: TypeToken<JsonNull> = object : TypeToken<JsonNull>() {}
}
