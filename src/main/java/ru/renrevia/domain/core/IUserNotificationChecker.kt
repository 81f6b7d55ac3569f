package ru.renrevia.domain.core

interface IUserNotificationChecker {
    /**
     * Resolves to a Boolean wrapped in Resource, so failure is distinct from false.
     */
    suspend fun hasUnreadNotifications(): Resource<Boolean>

    /** Calls back with whether the user gets notifications. */
    fun isNotificationEnabled(callback: (Boolean) -> Unit)
}
