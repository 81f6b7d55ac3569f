/*
 * Describes the review/list subrequest for one entity, whose reply is parsed into
 * ReviewListResponse.
 */
package ru.renrevia.screen.productreviews.data.model

import com.google.gson.reflect.TypeToken
import ru.renrevia.base.commonapi.TypedCommonSubrequest

/**
 * @param id ИД оцениваемой сущности
 * @param limit кол-во загружаемых отзывов
 */
class ReviewListRequest(
  override val screen: String,
  type: String,
  id: String,
  limit: Int? = null,
  offset: Int? = null
) : TypedCommonSubrequest<ReviewListResponse>() {
  override val name = "review/list"
  override val options: Map<String, Any> = mutableMapOf<String, Any>().apply {
    put("type", type)
    put("id", id)
    // Limit and offset default to null and are added only when given, so leaving both out sends no
    // paging keys at all.
    limit?.let { put("limit", it) }
    offset?.let { put("offset", it) }
  }
  override val typeToken: TypeToken<ReviewListResponse> = object : TypeToken<ReviewListResponse>() {}
}
