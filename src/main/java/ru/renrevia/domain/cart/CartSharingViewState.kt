package ru.renrevia.domain.cart

import ru.renrevia.base.BaseViewType

/**
 * @param viewTypes список элементов аптек
 * @param isNoProductForAdd флаг отображения сообщения об отстутствии аптек для добавления всех лекарств
 * @param isAddToCartButtonEnable флаг доступности кнопки добавления в корзину всех продуктов
 * @param buttonText текст поверх кнопки добавления всех продуктов в корзину
 */
data class CartSharingViewState(
    val viewTypes: List<BaseViewType>,
    val isNoProductForAdd: Boolean,
    val isAddToCartButtonEnable: Boolean,
    val buttonText: String
)
