/*
 * Builds the brand goods screen: a search toolbar with a back button wraps content picked from
 * BrandInfoViewState. Every user action becomes a BrandInfoScreenEvent passed up to the caller.
 */
package ru.renrevia.androidApp.feature.brandinfo.presentation.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.ui.components.toolbar.SearchToolbarScreenContainer
import ru.renrevia.feature.brandinfo.domain.model.BrandInfoScreenEvent
import ru.renrevia.feature.brandinfo.domain.model.BrandInfoViewState

/**
 * Holds no state of its own, so the caller supplies the state and must handle each event, back
 * navigation included.
 */
@Composable
fun BrandInfoGoodsScreen(
    state: BrandInfoViewState,
    callback: (BrandInfoScreenEvent) -> Unit
) {
    // Toolbar events only emit BrandInfoScreenEvent values; state.isLoading shows the placeholder.
    SearchToolbarScreenContainer(
        onClick = { callback(BrandInfoScreenEvent.OpenSearchHistory) },
        onVoiceClick = { callback(BrandInfoScreenEvent.OpenSpeechRecognizer) },
        onCameraClick = { callback(BrandInfoScreenEvent.OpenBarcodeScanner) },
        visible = true,
        showBack = true,
        onBackClick = { callback(BrandInfoScreenEvent.OnBackClick) },
        content = { BrandInfoGoodsContent(state, callback) },
        bottomBar = {},
    )
}

/** The goods list, or the empty view once loading ends with no products. */
@Composable
fun BrandInfoGoodsContent(state: BrandInfoViewState, onEvent: (BrandInfoScreenEvent) -> Unit) {
    // Branch order matters: loading is checked first, so an empty productPairs during loading
    // shows the placeholder, not the empty view.
    when {
        state.isLoading -> BrandInfoGoodsPlaceholder()
        state.productPairs.isEmpty() -> BrandInfoGoodsEmptyView(state, viewSubmit = onEvent)
        else -> BrandInfoGoodsView(state, 0.dp, onEvent)
    }
}
