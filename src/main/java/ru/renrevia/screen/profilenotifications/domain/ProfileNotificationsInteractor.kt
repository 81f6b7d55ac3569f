/*
 * Thin domain layer over the notifications repository. Its setters take non-null Booleans, so
 * callers here cannot pass the null the repository allows.
 */
package ru.renrevia.screen.profilenotifications.domain

class ProfileNotificationsInteractor(private val repository: ProfileNotificationsRepository) {
    fun isReceiveOrderNotifications() = repository.isReceiveOrderNotifications()
    fun setReceiveOrderNotifications(allowReceive: Boolean) {
        repository.setReceiveOrderNotifications(allowReceive)
    }

    fun isReceiveSalesNotifications() = repository.isReceiveSalesNotifications()
    fun setReceiveSalesNotifications(allowReceive: Boolean) {
        repository.setReceiveSalesNotifications(allowReceive)
    }
}
