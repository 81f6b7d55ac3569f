package ru.renrevia.data.feedback.model

// Типы обратной связи
enum class FeedbackTypeCode {
    Idea,       // Идея
    Error,      // Сообщить об ошибке
    Question,   // Задать вопрос
    OrderReview,// Оценить покупку
    /**
     * Operator asks for a handoff to a person rather than carrying feedback.
     */
    Operator,   // Перевести на оператора
    Comment
}
