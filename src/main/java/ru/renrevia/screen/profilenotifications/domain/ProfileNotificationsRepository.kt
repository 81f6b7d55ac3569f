/*
 * Contract for reading and writing the order and sales notification flags; the setters accept
 * null.
 */
package ru.renrevia.screen.profilenotifications.domain

interface ProfileNotificationsRepository {
    fun isReceiveOrderNotifications(): Boolean
    fun setReceiveOrderNotifications(allowReceive: Boolean?)
    fun isReceiveSalesNotifications(): Boolean
    fun setReceiveSalesNotifications(allowReceive: Boolean?)
}
