/*
 * Renders the GoodsDopVitsViewState through the shared ProductListScreenView, with the title taken
 * from a string resource and the location bottom sheet and resume handling switched on. Each user
 * action is wrapped in the matching GoodsDopVitsScreenEvent and passed to a single obtainEvent
 * callback, so the view holds no logic of its own.
 */
package ru.renrevia.androidApp.presentation.screens.discounts.goodsdopvits.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.components.productslist.ProductListScreenView
import ru.renrevia.domain.discounts.models.goodsdopvits.GoodsDopVitsScreenEvent
import ru.renrevia.domain.discounts.models.goodsdopvits.GoodsDopVitsViewState

@Composable
fun GoodsDopVitsScreenView(
    viewState: GoodsDopVitsViewState,
    obtainEvent: (GoodsDopVitsScreenEvent) -> Unit,
) {
    // Parameterless callbacks send a fixed event object, while callbacks with arguments build a
    // new event carrying the value, such as the search text, item, filter or sort choice.
    ProductListScreenView(
        viewState = viewState,
        title = stringResource(R.string.dop_vitamins_banner_text_1),
        showLocationBottomSheet = true,
        showLifecycleResume = true,
        onSelectRegion = { obtainEvent(GoodsDopVitsScreenEvent.OnRegionSelect) },
        onSelectCity = { obtainEvent(GoodsDopVitsScreenEvent.OnCitySelect) },
        onSelectAddress = { obtainEvent(GoodsDopVitsScreenEvent.OnAddressSelect) },
        onSearchAction = { obtainEvent(GoodsDopVitsScreenEvent.OnSearchAction) },
        onSearchSend = { obtainEvent(GoodsDopVitsScreenEvent.OnSearchSend(it)) },
        onSearchTextChanged = { obtainEvent(GoodsDopVitsScreenEvent.OnSearchTextChanged(it)) },
        onItemClick = { obtainEvent(GoodsDopVitsScreenEvent.OnItemClick(it)) },
        onCartClick = { obtainEvent(GoodsDopVitsScreenEvent.OnCartClick) },
        onFilterSelect = { obtainEvent(GoodsDopVitsScreenEvent.OnFilterSelect(it)) },
        onSortSelect = { obtainEvent(GoodsDopVitsScreenEvent.OnSortSelect(it)) },
        onAddClick = { item, count -> obtainEvent(GoodsDopVitsScreenEvent.OnAddClick(item, count)) },
        onCheckClick = null,
        onRemoveClick = { obtainEvent(GoodsDopVitsScreenEvent.OnRemoveClick(it)) },
        onFavoriteClick = { obtainEvent(GoodsDopVitsScreenEvent.OnFavoriteClick(it)) },
        onRetryClick = { obtainEvent(GoodsDopVitsScreenEvent.OnRetryClick) },
        onDialogSelect = { obtainEvent(GoodsDopVitsScreenEvent.OnDialogSelect(it)) },
    )
}
