package ru.renrevia.feature.renrevia.domain.model

import io.ktor.http.Url

class UnknownNotification(model: UserNotificationModel) : BaseNotification(model) {

    override fun handleClick() {
        // The first path segment of the link selects the action to run.
        val url = Url(link).segments.getOrNull(0)
        // A link with no path segments looks up null; keys not in navigationActions do nothing.
        val function = navigationActions[url]
        if (function != null) {
            (function as () -> Unit).invoke()
        }
    }

}
