package ru.renrevia.screen.cart.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.call
import ru.renrevia.base.commonapi.response.FullCartResponse

/**
 * Вью модель информации о стоимости в корзине.
 */
class CartPricingViewModel : BaseViewModel() {
    /** Минимальная сумма заказа */
    val minSum = MutableLiveData(0.0)

    /** Сумма товаров без учета скидки */
    val summary = MutableLiveData<String>()

    /** Скидка */
    val discount = MutableLiveData<String>()

    /** Итоговая сумма */
    val total = MutableLiveData<String>()

    /** Чистое значение итоговой суммы для дальнейших расчетов */
    val totalF = MutableLiveData<Double>()

    /** Количество бонусных витаминок */
    val extraVitamins = MutableLiveData<Int>()

    /** Отображать предупреждение о минимальной сумме заказа */
    val isShowMinimumOrderPriceWarning = MutableLiveData<Boolean>()

    /** Флаг отображения информации о максимальной скидке */
    val isShowDiscountInfo = MutableLiveData(false)

    /** Событие нажатия на иконку показа информации о максимальной скидке */
    val discountInfoClick = SingleLiveEvent<Unit>()

    /**
     * Сохранение нового состояния корзины
     * @param cartInfo информация о корзине
     */
    fun applyCart(cartInfo: FullCartResponse) {
        // Posts null when vitaminsInfo is absent; otherwise vitaminsAccrued wins, then
        // promoVitsAccrued, then 0.
        extraVitamins.postValue(cartInfo.vitaminsInfo?.run {
            vitaminsAccrued ?: (promoVitsAccrued ?: 0)
        })
        // Uses the default locale, so 12.5 may show as "12,50 ₽".
        summary.postValue("%.2f ₽".format(cartInfo.totalNoDiscSum))
        total.postValue("%.2f ₽".format(cartInfo.totalSum))
        // A null total becomes 0.0 here for calculations.
        totalF.postValue(cartInfo.totalSum ?: 0.0)
        minSum.postValue(cartInfo.minQuerySum ?: 0.0)
        discount.postValue("%.2f ₽".format(cartInfo.totalProfit))
        // Parsed as it > (totalSum ?: 0.0). With no minimum the warning stays off; a missing total
        // counts as zero, so a 500.0 minimum with a null total shows it.
        isShowMinimumOrderPriceWarning.postValue(cartInfo.minQuerySum
                ?.let { it > cartInfo.totalSum ?: 0.0 }
                ?: false)
    }

    /** Обработка нажатия на кнопку отображения информации о максимальной скидке */
    fun onDiscountInfoClick() {
        discountInfoClick.call()
    }
}
