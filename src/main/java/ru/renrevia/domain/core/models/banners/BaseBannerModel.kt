/*
 * Wraps one BannerResponse as the banner at position index on the page described by params,
 * exposing its fields with empty or default fallbacks. Subclasses override onClick and call
 * super.onClick() first, so the click event is sent before their navigation.
 * sendShowBannerAnalytics and onAvdClick work independently of onClick.
 */
package ru.renrevia.domain.core.models.banners

import ru.renrevia.utils.extensions.nonBlankValues
import io.ktor.http.Url
import ru.renrevia.analytics.Analytics
import ru.renrevia.analytics.EVENT_TYPE
import ru.renrevia.data.core.model.banner.BannerResponse
import ru.renrevia.data.core.model.banner.PosterTypeEnum
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route

abstract class BaseBannerModel(
    private val data: BannerResponse,
    private val params: BannerParams,
    private val index: Int
) {

    /**
     * Parsed once at construction, and an unparsable url gives null instead of an exception.
     */
    val uri = kotlin.runCatching { Url(url) }.getOrNull()

    val id: String get() = data.id.orEmpty()

    val type: PosterTypeEnum get() = data.type ?: PosterTypeEnum.Image

    val url: String get() = data.url.orEmpty()

    val hint: String get() = data.hint.orEmpty()

    val bannerName: String get() = data.bannerName.orEmpty()

    val mediaContent: BannerImage
        get() = data.imageSize?.toDomain(data.mediaContentUrl) ?: BannerImage(data.mediaContentUrl.orEmpty())

    val preview: BannerImage
        get() = data.imageSize?.toDomain(data.mediaContentWebp) ?: BannerImage()

    val advModel: AdvModel?
        get() = data.adInfo?.toDomain()

    open fun onClick() {
        val type = uri?.nonBlankValues()?.getOrNull(0).orEmpty()

        val params = linkedMapOf("content_type" to type)
        // Each query parameter joins its values with ", ", so ?a=1&a=2 gives a = "1, 2". A
        // parameter named content_type replaces the first entry.
        uri?.parameters?.forEach { key, values ->
            joinParamValues(params, key, values)
        }

        // On duplicate keys the right-hand map wins, so query parameters cannot override these
        // four. indexNumber is 1-based, so index 0 is reported as 1. this.params is the
        // constructor's BannerParams, not the local map.
        Analytics.sendEvent(EVENT_TYPE.CLICK_BANNER, params + mapOf(
            "bannerId" to id,
            "page" to this.params.pageType,
            "indexNumber" to index+1,
            "placeType" to "/Poster"
        ))

    }

    fun onAvdClick() {
        // Does nothing when adInfo is null.
        advModel?.copy(bannerId = id)?.let { model ->
            CommonNavigator.navigate(
                Route.AdvInfo(
                    title = model.title,
                    subTitle = model.subTitle,
                    bannerId = model.bannerId
                )
            )
        }
    }

    /**
     * The guard is per instance, so a new model for the same banner sends the show event again.
     */
    private var bannerWasShown = false

    fun sendShowBannerAnalytics() {
        if (bannerWasShown) return
        Analytics.sendEvent(EVENT_TYPE.SHOW_BANNER, mapOf(
            "bannerId" to id,
            "page" to params.pageType,
            "indexNumber" to index+1
        ))
        bannerWasShown = true
    }

    //добавляет в карту параметр и его значения через запятую
    private fun joinParamValues(
        productParams: LinkedHashMap<String, String>,
        key: String,
        values: List<String>
    ) {
        productParams[key] = values.joinToString(", ")
    }
}
