package ru.renrevia.domain.search

/**
 * Input events from the search history screen; only EditQuery carries data, the current query
 * text.
 */
sealed class HistoryEvent {
    /**
    * Смена текста в строке поиска
    * */
    class EditQuery(val text: String) : HistoryEvent()

    /**
    * Активировали строку поиска
    * */
    object SearchFieldActivated: HistoryEvent()

    /**
    * Нажали кнопку поиска
    * */
    object OnSearchActionClick: HistoryEvent()

    /**
    * Нажали кнопку "Штрих-код"
    * */
    object OpenBarcode: HistoryEvent()

    /**
     * Нажали кнопку "Голосовой поиск"
     * */
    object OpenVoiceRecorder: HistoryEvent()

    /**
    * Закрыть диалоговое окно
    * */
    object DismissDialog: HistoryEvent()
}
