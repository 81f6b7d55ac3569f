package ru.renrevia.androidApp.presentation.screens.city.selectcity.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

/**
 * Identical to SelectCityViewPlaceholderPreview, since the placeholder takes no arguments.
 */
@Composable
@Preview
private fun SelectCityViewPlaceholderPreview2() = SelectCityViewPlaceholder()
