package ru.renrevia.feature.invitefriend.domain.repository

import ru.renrevia.feature.invitefriend.data.model.InviteUserResponse
import ru.renrevia.feature.invitefriend.data.model.InvitedUserResponse

/**
 * Интерфейс репозитория для работы с приглашением друзей
 */
interface IInviteFriendsRepository {

    /**
     * Получить реферальную ссылку
     */
    suspend fun getReferralLink(): Result<String>

    /**
     * Создание приглашения друга
     */
    suspend fun createInviteUser(phone: String): Result<InviteUserResponse>

    /**
     * Получение списка, ранее приглашенных друзей
     */
    suspend fun getInvitedFriends(): Result<List<InvitedUserResponse>>

}
