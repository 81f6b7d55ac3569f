package ru.renrevia.domain.search

import ru.renrevia.domain.core.models.DialModel

/**
 * One-off commands telling the screen to show or close a dialog; only the open commands carry
 * data.
 */
sealed class HistoryScreenEvent {

    /**
    * Открыть диалоговое окно "Заказать звонок"
    * */
    class OpenCallDialog(val model: DialModel): HistoryScreenEvent()

    /**
     * Открыть диалоговое окно "Позвонить"
     * */
    class OpenDialPhone(val phone: String): HistoryScreenEvent()

    /**
     * Закрыть диалоговое окно "Заказать звонок"
     * */
    object DismissDialog: HistoryScreenEvent()
}
