package ru.renrevia.data.feedback.model

// Тип ответа на вопрос
enum class AnswerTypeEnum {
    Single,     // Один варинта ответа
    Multi,      // Можно выбрать несколько вариантов ответа
    /**
     * InputText takes the user's own text instead of a listed option.
     */
    InputText,  // Свое значение
}
