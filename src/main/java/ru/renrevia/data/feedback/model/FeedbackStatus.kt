package ru.renrevia.data.feedback.model

// Статус обратной связи
enum class FeedbackStatus {
    Pending,  // Создана, на рассмотрении
    Answered, // Отвечена
    /**
     * Closed differs from Answered: the feedback ends without any reply.
     */
    Closed,   // Закрыта, ответ не требуется
}
