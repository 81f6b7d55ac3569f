package ru.renrevia.screen.cart.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.call
import ru.renrevia.base.commonapi.response.CartPromoCode

/** Вью модель элемента списка примененных промо-кодов */
class CartPromocodeItemViewModel(
        /** Код промо-акции */
        val promocode: CartPromoCode
) : BaseViewModel() {
    /** Наименование кода промо-акции */
    val promocodeName = MutableLiveData<String>(promocode.promoCode)

    /** Подсказка к промо-коду */
    val promocodeHint = MutableLiveData<String>(promocode.hint)

    /** Флаг отображения кнопки удаления промо-кода */
    val canDelete = MutableLiveData<Boolean>(promocode.isUsed == false && promocode.hasError == true)

    /** Флаг отображения кнопки отмены промо-кода */
    val canCanceled = MutableLiveData<Boolean>(promocode.isUsed == true || promocode.isUsed == false && promocode.hasError == false)

    /** Флаг устаревания промо-кода */
    val outdated = MutableLiveData<Boolean>(promocode.isUsed == false && promocode.hasError == false)

    /** Команда на удаление промо-кода */
    val onDelete = SingleLiveEvent<Unit>()

    /** Команда на отмену промо-кода */
    val onCanceled = SingleLiveEvent<Unit>()

    /** Обработка нажатия на кнопку удаления промо-кода */
    fun onDeleteClicked() {
        // Reached only when the button is shown: isUsed is false and hasError is true. A null in
        // either flag hides it.
        onDelete.call()
    }

    /** Обработка нажатия на кнопку отмены промо-кода */
    fun onCanceledClicked() {
        // Reached only when the button is shown: for a used code, or an unused one without error.
        // Null flags hide it.
        onCanceled.call()
    }
}
