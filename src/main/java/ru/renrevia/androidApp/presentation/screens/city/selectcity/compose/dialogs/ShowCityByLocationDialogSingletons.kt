/*
 * Exposes the internal ShowCityByLocationButtonText lambda publicly as
 * showCityByLocationDialogButtonText, and both names hold the same instance.
 */
package ru.renrevia.androidApp.presentation.screens.city.selectcity.compose.dialogs

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

val showCityByLocationDialogButtonText: @Composable RowScope.() -> Unit = ShowCityByLocationButtonText
