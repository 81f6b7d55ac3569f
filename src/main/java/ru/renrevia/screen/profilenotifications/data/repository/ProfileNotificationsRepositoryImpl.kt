/*
 * Implements the notifications repository. Each read or write of the order and sales notification
 * flags goes straight to the shared preference manager, with no caching or checks.
 */
package ru.renrevia.screen.profilenotifications.data.repository

import ru.renrevia.base.data.ISharedPreferenceManager
import ru.renrevia.screen.profilenotifications.domain.ProfileNotificationsRepository

class ProfileNotificationsRepositoryImpl(private val sm: ISharedPreferenceManager) : ProfileNotificationsRepository {
    override fun isReceiveOrderNotifications() = sm.isReceiveOrderNotifications()
    /**
     * A null allowReceive is passed through unchanged; the preference manager decides what it
     * means.
     */
    override fun setReceiveOrderNotifications(allowReceive: Boolean?) {
        sm.setReceiveOrderNotifications(allowReceive)
    }

    override fun isReceiveSalesNotifications() = sm.isReceiveSalesNotifications()
    override fun setReceiveSalesNotifications(allowReceive: Boolean?) {
        sm.setReceiveSalesNotifications(allowReceive)
    }
}
