package ru.renrevia.screen.product.data.model

/**
Параметры сортировки запроса на получение списка товаров
 * */
data class Order(
        val popularity: String? = null,
        val price: String? = null,
        val name: String? = null
)
