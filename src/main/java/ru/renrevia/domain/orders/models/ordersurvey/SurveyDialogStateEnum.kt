/*
 * Names which survey dialog is shown; Empty is the view state's default.
 */
package ru.renrevia.domain.orders.models.ordersurvey

enum class SurveyDialogStateEnum {
    Single,
    Multi,
    InputText,
    Email,
    Empty
}
