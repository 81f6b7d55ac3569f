/*
 * Lists the four dialog states, Gender through FillProfile.
 */
package ru.renrevia.androidApp.presentation.screens.core.genderbirthdaybeggar.compose

enum class BeggarDialogState {
    Gender,
    Birthday,
    Finish,
    FillProfile
}
