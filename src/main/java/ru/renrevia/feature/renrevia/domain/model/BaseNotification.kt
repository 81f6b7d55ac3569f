/*
 * Wraps a UserNotificationModel as a clickable notification, copying its fields and mapping a
 * link's first path segment to a private navigation routine. Subclasses look up and run the
 * matching action in handleClick, whose default does nothing.
 */
package ru.renrevia.feature.renrevia.domain.model

import io.ktor.http.Url
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route

open class BaseNotification(model: UserNotificationModel) {
    val id = model.id
    val title = model.head
    val text = model.body
    val imageUrl = model.photoPreview.firstOrNull()?.url
    val date = model.date
    val type = model.type
    val params = model.notificationParams
    val link = model.url

    // Navigation per first path segment of the link; a missing segment opens the link as an article
    protected val navigationActions = hashMapOf(
        "product" to ::openProductCard,
        "pharmacy" to ::openPharmacyInfo,
        null to ::openArticleFragment
    )

    private fun openProductCard() {
        // The product id is the second path segment of the link; a missing segment still
        // navigates, with an empty id.
        val id = Url(link).segments.getOrNull(1)
            ?.removePrefix("/")
            ?: ""
        // Ids longer than 24 characters lose a leading dash before routing.
        if (id.length > 24) {
            CommonNavigator.navigate(Route.ProductCard(id.removePrefix("-")), false)
        } else {
            CommonNavigator.navigate(Route.ProductCard(id), false)
        }
    }

    private fun openPharmacyInfo() {
        // No navigation happens when the link has no second segment.
        Url(link).segments.getOrNull(1)
            ?.let {
                CommonNavigator.navigate(Route.AutoDestInfo(it), false)
            }
    }

    private fun openArticleFragment() {
        if (link.isNotEmpty()) {
            CommonNavigator.navigate(Route.Article(link), false)
        }
    }

    open fun handleClick() {}
}
