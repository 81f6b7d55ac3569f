package ru.renrevia.data.feedback.model

import kotlinx.serialization.Serializable

// Тональность сообщения
@Serializable
enum class ResponseToneEnum {
    /**
     * This enum is Serializable, so renaming a constant changes its serialized name.
     */
    None,       // Тональность не указана
    Positive,   // Явно позитивный ответ
    Negative,   // Явно выраженное неудовольствие
}
