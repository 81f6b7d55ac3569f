/*
 * Sends an AdvMediaViewed analytics event for a shown photo or video that carries an advertising
 * token. The token and item id come from the content variant. The placement, referrer and pages
 * are turned into page and place types by buildAnalyticInfoRequest before tracking.
 */
package ru.renrevia.feature.core.domain.usecase

import ru.renrevia.analytics.Analytics
import ru.renrevia.analytics.events.AdvMediaViewed
import ru.renrevia.feature.core.domain.model.AdvInfoModel
import ru.renrevia.feature.core.domain.model.ProductMediaContent
import ru.renrevia.feature.core.domain.model.buildAnalyticInfoRequest

class SendShowAdvMediaAnalyticsUseCase : UseCase<ShowAdvMediaAnalyticsParams, Result<Unit>> {

    override suspend operator fun invoke(params: ShowAdvMediaAnalyticsParams): Result<Unit> {
        val advInfo: AdvInfoModel?
        val caption: String?
        when (val content = params.content) {
            is ProductMediaContent.PhotoContent -> {
                advInfo = content.advInfo
                caption = content.caption
            }
            is ProductMediaContent.VideoContent -> {
                // For videos the title, not a caption, is used as the item id.
                advInfo = content.advInfo
                caption = content.title
            }
        }

        // Covers both missing advInfo and a null or empty token, which lets the non-null assertion
        // below succeed.
        if (advInfo?.token.isNullOrEmpty()) {
            return Result.failure(Exception("Media doesn't contain adv info token"))
        }

        val analyticInfo = buildAnalyticInfoRequest(
            placeType = params.placement,
            pageType = params.referrer,
            analyticInfoPages = params.pages
        )

        Analytics.track(
            AdvMediaViewed(
                adInfoToken = advInfo?.token!!,
                pageType = analyticInfo.pageType,
                itemId = caption,
                placeType = analyticInfo.placeType
            )
        )

        return Result.success(Unit)
    }
}
