/*
 * Composes SelectCityWarningDialog with empty lambdas for both of its callbacks.
 */
package ru.renrevia.androidApp.presentation.screens.city.selectcity.compose.dialogs

import androidx.compose.runtime.Composable

internal val SelectCityWarningDialogContent: @Composable () -> Unit = {
    SelectCityWarningDialog({}, { })
}
