/*
 * Composes ShowCityByLocationView with the fixed city name "Москва" and empty lambdas for its two
 * callbacks.
 */
package ru.renrevia.androidApp.presentation.screens.city.selectcity.compose.dialogs

import androidx.compose.runtime.Composable

internal val ShowCityByLocationDialogContent: @Composable () -> Unit = {
    ShowCityByLocationView(
        "Москва",
        { },
        { },
    )
}
