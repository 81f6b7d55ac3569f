package ru.renrevia.screen.product.data.model

import ru.renrevia.products.data.api.model.ProductSlimApiEntity

/**
 * Прием ответа на запрос получения списка "ожидаемых" товаров
 * Параметры:
 * products - список товаров из листа ожидания
 * totalCount - количество товаров всего
 * */
class GetWaitingListResponse(
        val products: List<ProductSlimApiEntity>,
        val totalCount: Int
)
