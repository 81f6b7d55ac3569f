package ru.renrevia.domain.orders.models.receiveorder

/**
 * Only ReceiveCodeChanged carries data; as a plain class, two events with the same code are not
 * equal.
 */
sealed class ReceiveOrderScreenEvent {
    // нажали на крестик в шапке формы, для того что бы закрыть окно
    object CloseDialog : ReceiveOrderScreenEvent()

    // нажали на кнопку получить
    object ReceiveOrder : ReceiveOrderScreenEvent()

    // нажали на кнопку получить без кода
    object ReceiveOrderWithoutCode : ReceiveOrderScreenEvent()

    // нажали на кнопку сканирование QR
    object OnScannerClick : ReceiveOrderScreenEvent()

    // изменился код подтверждения
    class ReceiveCodeChanged(val code: String) : ReceiveOrderScreenEvent()
}
