package ru.renrevia.androidApp.feature.city.presentation

import androidx.compose.runtime.Composable

/**
 * Preview entry point; it holds no state, so one shared instance is enough.
 */
internal val selectCityPreviewContent: @Composable () -> Unit = {
    selectCityPreview()
}

/**
 * The content that SelectCityBottomSheet passes to setContent; it is built once and reused.
 */
internal val selectCityContent: @Composable () -> Unit = {
    SelectedCityBottomSheetContent(onCitySelect = { city ->
    })
}
