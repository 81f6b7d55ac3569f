package ru.renrevia.presentation.viewmodels.orders

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.renrevia.domain.core.factory.AnalyticsInfoPages
import ru.renrevia.domain.core.models.ShortProductModel
import ru.renrevia.feature.orders.domain.model.OrdersHorizontalListType
import ru.renrevia.domain.usecases.cart.parammodel.AddProductToCartParams
import ru.renrevia.domain.usecases.cart.parammodel.toAddToCartProductInfo
import ru.renrevia.utils.indexOfProduct
import ru.renrevia.utils.updateGoodsWithCart

/**
 * Добавление товара в корзину из горизонтального списка
 *
 * Выполняет:
 * 1. Находит индекс товара в списке для аналитики
 * 2. Добавляет товар в корзину через ordersUseCase
 * 3. Обновляет список товаров с актуальными данными корзины, остальные данные контейнера не меняются
 */
fun OrdersListViewModel.addToCartFromHorizontalList(
    product: ShortProductModel,
    listType: OrdersHorizontalListType
) {
    // The goods list read before the suspending add-to-cart call gives the index; the cart result
    // is merged into the list present when the call finishes.
    viewModelScope.launch {
        val currentGoods = containerFlow.value?.horizontalGoodsList ?: emptyList()
        val indexOfProduct = currentGoods.indexOfProduct(product)
        val params = AddProductToCartParams(
            product = product.toAddToCartProductInfo(),
            index = indexOfProduct,
            page = AnalyticsInfoPages.USER_HISTORY,
            placeType = listType.getHistoryPath(),
        )

        // On failure the container stays as it was. If the container is null by then, it stays
        // null.
        ordersUseCase(params).onSuccess { updatedByCart ->
            containerFlow.update { container ->
                container?.copy(horizontalGoodsList = updatedByCart.updateGoodsWithCart(container.horizontalGoodsList))
            }
        }
    }
}
