package ru.renrevia.domain.orders.models.receivedorder

/**
 * Events are objects only, so they carry no data.
 */
sealed class ReceivedOrderScreenEvent {
    // открыть получение заказа повторно
    object OpenReceiveOrderAgain : ReceivedOrderScreenEvent()

    // загорелась Кнопка "Смотреть мои Вит"
    object GoToMyVits : ReceivedOrderScreenEvent()

    // нажали на крестик закрыть диалог
    object CloseDialog : ReceivedOrderScreenEvent()
}
