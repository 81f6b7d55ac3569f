/*
 * Serves the review repository by building one typed subrequest per call and handing it to the
 * shared helper, each call returning a Single of a Resolution. The lambda passed to commonRequest
 * receives the response parsed by that subrequest and picks out the part the domain interface
 * returns.
 */
package ru.renrevia.screen.productreviews.data

import com.google.gson.JsonNull
import io.reactivex.Single
import ru.renrevia.base.Resolution
import ru.renrevia.base.commonapi.CommonRepositoryHelper
import ru.renrevia.products.domain.model.Statistics
import ru.renrevia.screen.productreviews.data.model.ReviewAddRequest
import ru.renrevia.screen.productreviews.data.model.ReviewGetStatisticsRequest
import ru.renrevia.screen.productreviews.data.model.ReviewListRequest
import ru.renrevia.screen.productreviews.domain.ReviewRepository
import ru.renrevia.screen.productreviews.domain.model.ProductReview

class ReviewRepositoryImpl(private val helper: CommonRepositoryHelper) : ReviewRepository {

  override fun reviewAdd(
      screen: String,
      type: String,
      id: String,
      parent: String?,
      name: String,
      rating: Int?,
      text: String,
      email: String?
  ): Single<Resolution<JsonNull>> =
      helper
          .commonRequest(ReviewAddRequest(screen, type, id, parent, name, rating, text, email)) {
            // The add request is typed to JsonNull, so the response is passed through unchanged as
            // the result.
            it
          }

  override fun reviewGetStatistics(
      screen: String,
      type: String,
      ids: List<String>
  ): Single<Resolution<Map<String, Statistics>>> =
      helper.commonRequest(ReviewGetStatisticsRequest(screen, type, ids)) { it.statistics }

  override fun reviewList(
      screen: String,
      type: String,
      id: String,
      limit: Int?,
      offset: Int?
  ): Single<Resolution<Pair<Statistics, List<ProductReview>?>>> =
      helper
          .commonRequest(ReviewListRequest(screen, type, id, limit, offset)) {
            // Pairs the statistics with the reviews; the reviews list stays nullable as in
            // ReviewListResponse, so callers must handle a missing list.
            it.statistics to it.reviews
          }
}
