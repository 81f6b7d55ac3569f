package ru.renrevia.data.core.model.vitamins

// Типы событий, которые могут приходить в истории
enum class VitaminsEventType {
    Other,  // не учитываемые события
    Order,  // Заказ с сайта расход/зачисление
    ReferrlProgram,  // Реферальная программа
    SuperUser,  // За статус суперпользователя
    Charity,  // За пожертвование на благотворительность
    Wipe,  // Списание со счета
    DebitForOrder,  // Списание баллов при покупке
    DebitForReturnOrder,  // Списание при возврате бонусов
    CreditForItemReview,  // Оценка покупки
    FixBalance,  // Корректировка бонусного баланса в бд
    /**
     * If history events are mapped to these constants by name, renaming one changes which events
     * match.
     */
    CreditEvent,
    WipeEvent,
}
