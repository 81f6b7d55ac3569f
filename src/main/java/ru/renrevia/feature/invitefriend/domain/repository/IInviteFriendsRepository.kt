package ru.renrevia.feature.invitefriend.domain.repository

/**
 * Интерфейс репозитория для работы с приглашением друзей
 */
interface IInviteFriendsRepository {

    /**
     * Получить реферальную ссылку
     */
    suspend fun getReferralLink(): Result<Any>

    /**
     * Создание приглашения друга
     */
    suspend fun createInviteUser(phone: String): Result<Any>

    /**
     * Получение списка, ранее приглашенных друзей
     */
    suspend fun getInvitedFriends(): Result<Any>

}
