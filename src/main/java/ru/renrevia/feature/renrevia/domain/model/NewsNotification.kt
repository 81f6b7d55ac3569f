/*
 * Handles a news notification click by running the inherited action keyed by the link's first path
 * segment.
 */
package ru.renrevia.feature.renrevia.domain.model

import io.ktor.http.Url

class NewsNotification(model: UserNotificationModel) : BaseNotification(model) {
    override fun handleClick() {
        val item = Url(link).segments.getOrNull(0)
        navigationActions[item]?.invoke()
    }
}
