/*
 * Notification whose click runs the typeNavigation handler matching its URL key; an unmatched key
 * does nothing.
 */
package ru.renrevia.domain.renrevia.models

import ru.renrevia.domain.renrevia.UserNotificationModel

class UnknownNotification(model: UserNotificationModel) : BaseNotification(model){


    override fun onClick() {
        super.onClick()
        (typeNavigation[key] as (() -> Unit)?)?.invoke()
    }
}
