/*
 * Describes the review/getStatistics subrequest, sending the type and the whole ids list in
 * options and parsing the reply as ReviewGetStatisticsResponse.
 */
package ru.renrevia.screen.productreviews.data.model

import com.google.gson.reflect.TypeToken
import ru.renrevia.base.commonapi.TypedCommonSubrequest

class ReviewGetStatisticsRequest(
    override val screen: String,
    type: String,
    ids: List<String>
) : TypedCommonSubrequest<ReviewGetStatisticsResponse>() {
  override val name = "review/getStatistics"
  override val options: Map<String, Any> = mapOf("type" to type, "ids" to ids)
  override val typeToken: TypeToken<ReviewGetStatisticsResponse> = object : TypeToken<ReviewGetStatisticsResponse>() {}
}
