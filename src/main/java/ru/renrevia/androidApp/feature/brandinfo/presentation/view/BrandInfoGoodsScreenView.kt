package ru.renrevia.androidApp.feature.brandinfo.presentation.view

import androidx.compose.runtime.Composable
import ru.renrevia.androidApp.ui.components.toolbar.SearchToolbarScreenContainer
import ru.renrevia.feature.brandinfo.domain.model.BrandInfoViewState
import unnamed.BrandInfoGoodsContent

@Composable
fun BrandInfoGoodsScreen(
    state: BrandInfoViewState,
    callback: (BrandInfoViewAction) -> Unit
) {
    // Toolbar and scroll events only emit BrandInfoViewAction values; reaching the list end
    // requests the next page, and state.isLoading drives the progress indicator.
    SearchToolbarScreenContainer(
        onSearchBackClick = { callback(BrandInfoViewAction.OnSearchBackClicked) },
        onSearchClick = { callback(BrandInfoViewAction.OnSearchClicked) },
        onSearchActionClick = { callback(BrandInfoViewAction.OnSearchActionClicked) },
        enableProgress = state.isLoading,
        toolbarActions = {},
        onScrollToEndOfList = { callback(BrandInfoViewAction.OnLoadNextPage) },
        horizontalPadding = true
    ) {
        BrandInfoGoodsContent(state, callback)
    }
}
