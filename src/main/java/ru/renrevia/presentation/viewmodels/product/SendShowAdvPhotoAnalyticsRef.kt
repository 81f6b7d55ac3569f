/*
 * Reports an ad banner impression on the product card as a VIEW_GV_MEDIA analytics event. The
 * banner's subTitle serves as the token, and page data comes from a PRODUCT analytics request.
 */
package ru.renrevia.presentation.viewmodels.product

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl
import ru.renrevia.analytics.Analytics
import ru.renrevia.analytics.EVENT_TYPE
import ru.renrevia.domain.core.factory.AnalyticsInfoFactory
import ru.renrevia.domain.core.factory.AnalyticsInfoPages
import ru.renrevia.domain.core.models.banners.AdvModel

/**
 * Callback для аналитики: пользователь увидел рекламный баннер.
 * Шлём VIEW_GV_MEDIA только если есть токен.
 */
internal class SendShowAdvPhotoAnalyticsRef(
    arity: Int,
    receiver: Any?,
    owner: java.lang.Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function2<AdvModel?, String?, Any?> {
    override fun invoke(card: AdvModel?, itemId: String?) {
        // A null card, a null subTitle or an empty subTitle all skip the event; only a non-empty
        // subTitle is sent.
        if (!card?.subTitle.isNullOrEmpty()) {
            val request = AnalyticsInfoFactory.createRequest(page = AnalyticsInfoPages.PRODUCT)
            // The map values may be null. itemId, for instance, is put in exactly as received.
            val params = mapOf(
                "token" to card?.subTitle,
                "page" to request.pageType,
                "placeType" to request.placeType,
                "itemId" to itemId,
            )
            Analytics.sendEvent(EVENT_TYPE.VIEW_GV_MEDIA, params)
        }
    }
}
