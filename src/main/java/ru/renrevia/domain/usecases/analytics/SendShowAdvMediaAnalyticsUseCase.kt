/*
 * Reports that an advertising photo or video was shown. It takes the ad token and parent item id
 * from the media, builds page and place info through AnalyticsInfoFactory, and sends a
 * VIEW_GV_MEDIA event. Media without a token gives a failure, and nothing is sent.
 */
package ru.renrevia.domain.usecases.analytics

import ru.renrevia.analytics.Analytics
import ru.renrevia.analytics.EVENT_TYPE
import ru.renrevia.domain.core.factory.AnalyticsInfoFactory
import ru.renrevia.domain.core.factory.PageTypeAddParam
import ru.renrevia.domain.core.models.productcard.ProductMediaContent
import ru.renrevia.domain.usecases.UseCase
import ru.renrevia.domain.usecases.analytics.parammodel.ShowAdvMediaAnalyticsParams

class SendShowAdvMediaAnalyticsUseCase() : UseCase<ShowAdvMediaAnalyticsParams, Result<Unit>> {

    override suspend operator fun invoke(params: ShowAdvMediaAnalyticsParams): Result<Unit> {
        val media = params.media

        // Both media variants carry advInfo, so a null advInfo or a null token both lead to the
        // failure below.
        val token = when (media) {
            is ProductMediaContent.PhotoContent -> media.advInfo
            is ProductMediaContent.VideoContent -> media.advInfo


        }?.token
        if (token.isNullOrEmpty()) return Result.failure(Exception("Media doesn't contain adv info token"))
        val parentId = when (media) {
            is ProductMediaContent.PhotoContent -> media.parentId
            is ProductMediaContent.VideoContent -> media.parentId

        }


        // The index is fixed at 0. Note that subsectionId feeds indexType and sectionId feeds
        // placeType.
        val showAdvMediaAnalyticInfo = AnalyticsInfoFactory.pageUrls.createSizedRequest(
            index = 0,
            pageTypeAddParam = PageTypeAddParam.PRODUCT_ADV_MEDIA_INFO_SHOHW,
            indexType = params.subsectionId,
            placeType = params.sectionId,
            page = params.pageType
        )
        val map = mapOf(
            "token" to token,
            "page" to showAdvMediaAnalyticInfo.pageType,
            "placeType" to showAdvMediaAnalyticInfo.placeType,
            "itemId" to parentId
        )

        Analytics.send(
            EVENT_TYPE.VIEW_GV_MEDIA,
            map
        )
        // Success only means the event was passed to Analytics.send.
        return Result.success(Unit)
    }
}
