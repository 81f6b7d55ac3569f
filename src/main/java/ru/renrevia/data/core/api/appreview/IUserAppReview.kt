package ru.renrevia.data.core.api.appreview

import ru.renrevia.ktor.ResultOf

/** Делаем запрос на проверку показа запроса на оценку приложения */
interface IUserAppReview {
    /**
     * Failures are returned as a ResultOf failure, not thrown.
     */
    suspend fun checkNeedRate(): ResultOf<Boolean>
}
