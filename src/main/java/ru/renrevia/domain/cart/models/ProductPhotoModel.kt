package ru.renrevia.domain.cart.models

/**
 * @param url ссылка на изображение
 * @param countGoods количество товаров, которые прикреплены к фото
 * @param isLastPhoto флаг последнего элемента списка фото
 */
data class ProductPhotoModel(
    val url: String,
    val countGoods: Int,
    val isLastPhoto: Boolean
)
