/*
 * A second design-time preview of the same view, also using a default view state and a no-op
 * callback, shown separately in the IDE.
 */
package ru.renrevia.androidApp.presentation.screens.city.selectcity.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Preview
import kotlinx.coroutines.flow.MutableStateFlow
import ru.renrevia.domain.city.selectcity.SelectCityViewState

@Preview
@Composable
private fun SelectCityScreenViewPreviewAlt() = SelectCityScreenView(
    viewStateFlow = MutableStateFlow(SelectCityViewState()),
    obtainEvent = remember { {} }
)
