package ru.renrevia.screen.loyalty.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.call
import ru.renrevia.screen.loyalty.domain.LoyaltyInteractor

/**
 * ViewModel экрана c информацией по программе лояльности
 *
 * @param loyaltyInteractor Интерактор для доступа к данным о программе лояльности
 */
class LoyaltyInfoViewModel(
    loyaltyInteractor: LoyaltyInteractor,
    loyaltySection: String?
) : BaseViewModel() {

    /**
     * Событие "Закрыть"
     */
    val close = SingleLiveEvent<Unit>()

    /**
     * Событие "Открыть веб-страницу"
     */
    val openWeb: SingleLiveEvent<String> = SingleLiveEvent()

    val scrollToPosition = SingleLiveEvent<Int>()

    val items = MutableLiveData<List<BaseViewModel>>()

    /**
     * Stays -1 when no section is requested or no item has a matching anchor.
     */
    private var position = -1

    init {
        val contentList = loyaltyInteractor.getItems()

        // The url is read when the click fires, not when the observer is registered.
        contentList.filterIsInstance<InfoItemDetailsViewModel>().forEach {
            it.onClick.observe(this) {_ ->
                openWeb.value = it.url
            }
        }

        // Позиция первого элемента, чей якорь совпадает с запрошенным разделом
        if (loyaltySection != null) {
            // indexOfFirst returns -1 when nothing matches; items that are not
            // InfoItemCommonViewModel never match.
            position = contentList.indexOfFirst { item ->
                (item as? InfoItemCommonViewModel)?.anchor == loyaltySection
            }
        }

        items.value = contentList
    }

    /**
     * Выход с экрана
     */
    fun close() {
        close.call()
    }

    fun scrollToSelectedPosition() {
        // May emit -1, so observers must handle the case where no position was found.
        scrollToPosition.value = position
    }

}
