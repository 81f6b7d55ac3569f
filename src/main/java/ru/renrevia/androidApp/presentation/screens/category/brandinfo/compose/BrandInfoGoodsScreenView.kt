/*
 * Lays out the brand-info screen inside the app toolbar and passes the view state and callback
 * down to the toolbar content. Each toolbar gesture becomes a BrandInfoInteractionEvent sent
 * through obtainEvent: start icon tap and long press, end icon tap, and search tap.
 */
package ru.renrevia.androidApp.presentation.screens.category.brandinfo.compose

import androidx.compose.runtime.Composable
import ru.renrevia.androidApp.ui.components.toolbar.RenreviaToolbar
import ru.renrevia.domain.category.brandinfo.BrandInfoViewState

@Composable
fun BrandInfoGoodsScreenView(
    viewState: BrandInfoViewState,
    obtainEvent: (BrandInfoInteractionEvent) -> Unit
) {
    RenreviaToolbar(
        onStartIconClick = {
            obtainEvent(BrandInfoInteractionEvent.ShowCategories)
        },
        onStartIconLongClick = {
            obtainEvent(BrandInfoInteractionEvent.OpenSettings)
        },
        onEndIconClick = {
            obtainEvent(BrandInfoInteractionEvent.NavigateToCart)
        },
        isCartBadgeVisible = viewState.isLoading,
        children = BrandInfoGoodsScreenLambda,
        isSearchEnabled = true,
        onSearchClick = {
            obtainEvent(BrandInfoInteractionEvent.OpenSearch)
        },
        content = { BrandInfoToolbarContent(viewState, obtainEvent) }
    )
}
