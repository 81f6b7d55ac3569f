package ru.renrevia.feature.core.domain.repository

import ru.renrevia.feature.core.data.model.CharityVitsRequest

/**
 * Интерфейс для управления всеми операциями, связанными с витаминками.
 *
 * Этот репозиторий отвечает за:
 * - Получение данных для истории транзакций витаминок.
 * - Получение сводной статистики о благотворительных пожертвованиях.
 *
 * Баланс витаминок управляется через IProfileRepository.
 */
interface IVitaminsRepository {

    /**
     * Отправляет запрос на благотворительное пожертвование.
     * @return Результат операции с типом Getable<Unit> - либо успех, либо ошибка.
     */
    suspend fun putCharityVits(request: CharityVitsRequest): Result<Getable<Unit>>

    /**
     * Запрашивает список ожидающих зачисления витаминок.
     * @return Результат операции с типом Getable или ошибка.
     */
    suspend fun getWaitingVitamins(): Result<Getable<Long>>

    /**
     * Запрашивает детализацию баланс витаминок
     */
    suspend fun getVitBalanceDetails(): Result<UserBalance?>

    /**
     * Получает сводную статистику по благотворительным пожертвованиям.
     * @return Результат операции с типом Getable или ошибка.
     */
    suspend fun getCharityStats(): Result<Getable<CharityStats>>

    /**
     * minSum and maxSum are strings and either may be null; offset and limit page the
     * ResponseAccumPage.
     */
    suspend fun getVitaminsLog(
        offset: Int,
        limit: Int,
        minSum: String?,
        maxSum: String?
    ): Result<ResponseAccumPage<HistoryPageItem>>
}
