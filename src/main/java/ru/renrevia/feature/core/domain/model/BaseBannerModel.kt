/*
 * Wraps one banner response with its request params and list position. It tracks shown and click
 * analytics, reporting the position one-based. It picks the image to display and opens the ad
 * information screen. Subclasses extend onClick to navigate after the base tracking.
 */
package ru.renrevia.feature.core.domain.model

import io.ktor.http.Url

import ru.renrevia.analytics.Analytics
import ru.renrevia.analytics.events.BannerClicked
import ru.renrevia.analytics.events.BannerShown
import ru.renrevia.feature.core.data.model.BannerResponse
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route

abstract class BaseBannerModel(
    val response: BannerResponse,
    val params: BannerParams,
    private val position: Int
) {
    /**
     * The parse is wrapped so that a url that fails to parse becomes null instead of throwing;
     * subclasses must handle the null.
     */
    val url = runCatching { Url(response.url.orEmpty()) }.getOrNull()

    /**
     * Per-instance flag, so trackShown reports a banner at most once however often it is called.
     */
    private var shown = false

    fun trackShown() {
        if (shown) return
        // A position of 0 is reported as index 1.
        val idx = position + 1
        Analytics.track(
            BannerShown(
                response.id.orEmpty(),
                params.pageType,
                idx
            )
        )
        shown = true
    }

    fun getAdvModel()
        = response.adInfo?.toAdvModel()

    fun getImage()
        = response.imageSize?.create(response.mediaContentUrl) ?: BannerImage(
        response.mediaContentUrl ?: "",
        0,
        0
    )

    /**
     * Overrides should call super so that the click is still tracked.
     */
    open fun onClick() {
        val idx = position + 1
        Analytics.track(
            BannerClicked(
                response.id.orEmpty(),
                params.pageType,
                idx,
                "/Poster"
            )
        )
    }

    fun openAdvInfo() {
        // Does nothing when the response has no adInfo. The ad model is copied with bannerId set
        // to the response id. The destructuring then takes the first, second and fourth
        // components, so it depends on the declaration order of that model's properties.
        getAdvModel()?.also { model ->
            val advInformationBlockModel = model.copy(bannerId = response.id.orEmpty())
            val (title, description, _, responseId) = advInformationBlockModel
            CommonNavigator.navigate(Route.AdvInfo(title, description, responseId), false)
        }
    }
}
