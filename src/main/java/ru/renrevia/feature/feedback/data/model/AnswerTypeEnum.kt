/*
 * Lists the three answer kinds for feedback: Single, Multi and InputText.
 */
package ru.renrevia.feature.feedback.data.model

enum class AnswerTypeEnum {
    Single,
    Multi,
    InputText,
}
