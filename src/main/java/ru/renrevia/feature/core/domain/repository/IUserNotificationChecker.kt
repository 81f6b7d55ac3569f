package ru.renrevia.feature.core.domain.repository

/**
 * Интерфейс для проверки наличия ожидающих уведомлений для пользователя.
 */
interface IUserNotificationChecker {
    /**
     * Проверяет, есть ли ожидающие просмотра уведомления.
     * @return `true`, если есть уведомления, иначе `false`.
     */
    fun hasPendingNotification(): Boolean
}
