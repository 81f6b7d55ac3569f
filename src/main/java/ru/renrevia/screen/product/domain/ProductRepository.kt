package ru.renrevia.screen.product.domain

import io.reactivex.Single

import ru.renrevia.base.Resolution
import ru.renrevia.products.domain.model.ProductFull
import ru.renrevia.products.domain.model.ProductSlim

/**
 * Every method takes the calling screen's name as screen and returns a Single of Resolution.
 * checkInWaitingList yields only product ids, not products, so callers must match ids themselves.
 */
interface ProductRepository{
    /**
     * Возвращает тонкие продукты для определённой аптеки
     */
    fun getSlimProducts(screen: String, ids: List<String>, onlyAvailable: Boolean?): Single<Resolution<List<ProductSlim>>>

    /**
     * Возвращает продукт полностью для определённой аптеки
     */
    fun getFullProduct(screen: String, id: String): Single<Resolution<ProductFull>>

    /**
     * Добавление в лист ожидания
     */
    fun addToWaitingList(screen: String, id: String): Single<Resolution<Unit>>

    /**
     * Удаление из листа ожидания
     */
    fun removeFromWaitingList(screen: String, id: String): Single<Resolution<Unit>>

    /**
     * Запрос листа ожидания (в ответе список id)
     */
    fun checkInWaitingList(screen: String): Single<Resolution<List<String>>>

    /***
     * Возвращает аналоги выбранного продукта
     */
    fun getAnalogsForProduct(screen: String, id: String, limit: Int, offset: Int): Single<Resolution<List<ProductSlim>>>
}
