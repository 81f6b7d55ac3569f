/*
 * Previews SelectCityViewPlaceholder, which needs no arguments, so no sample data is built.
 */
package ru.renrevia.androidApp.presentation.screens.city.selectcity.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Composable
@Preview
private fun SelectCityViewPlaceholderPreview() = SelectCityViewPlaceholder()
