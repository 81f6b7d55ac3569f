package ru.renrevia.feature.core.domain.repository

import ru.renrevia.feature.core.data.model.ClaimType

/**
 * Интерфейс для управления жалобами на проекты (акции).
 */
interface IClaimRepository {
    /**
     * Отправляет жалобу на проект.
     *
     * @param type Тип жалобы.
     * @param text Комментарий / описание жалобы.
     */
    suspend fun sendClaim(
        projectId: String,
        type: ClaimType,
        text: String
    ): Result<Unit>

    /**
     * Unlike sendClaim, this takes no ClaimType or project id.
     */
    suspend fun sendAdvClaim(
        idAdv: String,
        text: String
    ): Result<Unit>
}
