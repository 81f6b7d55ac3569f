package ru.renrevia.feature.core.domain.repository

import ru.renrevia.feature.core.data.model.AnalyticInfoRequest
import ru.renrevia.feature.core.data.model.PagedListContainerResponse

/**
 * Интерфейс для репозитория, управляющего товарными подписками.
 */
interface IGoodSubscriptionRepository {

    /**
     * Подписывается на товар.
     * @param goodsId ID товара.
     * @param analytics Данные для аналитики.
     */
    suspend fun subscribe(goodsId: String, analytics: AnalyticInfoRequest): Result<Unit>

    /**
     * Отписывается от товара.
     * @param goodsId ID товара.
     * @param analytics Данные для аналитики.
     */
    suspend fun unsubscribe(goodsId: String, analytics: AnalyticInfoRequest): Result<Unit>

    /**
     * Получает список товаров, на которые подписан пользователь.
     * @param offset Смещение для пагинации.
     * @param limit Лимит для пагинации.
     */
    suspend fun getGoodSubscriptionProducts(offset: Int, limit: Int): Result<PagedListContainerResponse>
}
