/*
 * Wraps a user notification model, copying its display fields and mapping its URL to a navigation
 * action that subclasses run from onClick. The URL's first path segment, exposed as key, selects a
 * handler in typeNavigation, and each handler parses the URL again and navigates through
 * CommonNavigator.
 */
package ru.renrevia.domain.renrevia.models

import io.ktor.http.Url
import kotlin.reflect.KFunction
import ru.renrevia.domain.renrevia.UserNotificationModel
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route

open class BaseNotification(model: UserNotificationModel) {

    private val PRODUCT = "product"
    private val PHARMACY = "pharmacy"

    // Action chosen by the first URL path segment; a URL without segments opens an article
    val typeNavigation: HashMap<String?, KFunction<Unit>> = hashMapOf(
        PRODUCT to ::openProductCard,
        PHARMACY to ::openPharmacyInfo,
        null to ::openArticleFragment
    )

    /**
     * Empty here; subclasses override it and call super first.
     */
    open fun onClick() {
    }

    val id = model.id
    val type = model.type
    val date = model.date
    /**
     * Null when the model has no preview photos.
     */
    val iconUrl = model.photoPreview.firstOrNull()
    val title = model.head
    val subtitle = model.body

    val notificationParams = model.notificationParams


    private val url = model.url

    private fun getKeyByNotificationUrl(): String? {
        return this.url.let { url ->
            Url(url).segments.getOrNull(0)
        }
    }

    private fun openArticleFragment() {
        // An empty URL opens nothing.
        if(url.isNotEmpty())
        CommonNavigator.navigate(Route.Article(url))
    }

    private fun openPharmacyInfo() {
        val str = this.url.let { url ->
            Url(url).segments.getOrNull(1)
        }?:return
        CommonNavigator.navigate(Route.AutoDestInfo(str))
    }

    private fun openProductCard() {
        val str = this.url.let { url ->
            Url(url).segments.getOrNull(1)
        }?.substringAfterLast("/")

        val result = str?.let {
            // Segments over 24 characters keep only the text after the last hyphen, so
            // "omega-3-complex-capsules-1042" (29 chars) gives "1042"; a missing second segment
            // still navigates, with an empty id.
            if (it.length > 24 ) it.substringAfterLast("-")
            else it
        } ?: ""

        CommonNavigator.navigate(Route.ProductCard(result))
    }

    val key: String?
        get() = getKeyByNotificationUrl()
}
