package ru.renrevia.feature.settings.domain.repository

interface ISubscriptionsRepository {
    suspend fun getSubscriptions(): Result<*>
    /**
     * All nine notification flags are passed together; there is no single-flag update.
     */
    suspend fun updateSubscriptions(
        cityNotifications: Boolean,
        dillerNotifications: Boolean,
        personalNotifications: Boolean,
        buyAnalogsNotifications: Boolean,
        orderReminderNotifications: Boolean,
        orderSettingsNotifications: Boolean,
        orderRatingNotifications: Boolean,
        bonusesNotifications: Boolean,
        feedbackNotifications: Boolean,
    ): Result<*>
}
