/*
 * Turns vendor search state into the shared product list screen and converts each of its callbacks
 * into a VendorSearchEvent for the caller.
 */
package ru.renrevia.androidApp.presentation.screens.search.vendor.compose

import androidx.compose.runtime.Composable
import kotlinx.coroutines.flow.StateFlow
import ru.renrevia.androidApp.ui.components.productslist.ProductListScreen
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.domain.search.vendor.VendorSearchViewState

@Composable
fun VendorSearchScreenView(
    viewStateFlow: StateFlow<VendorSearchViewState>,
    obtainEvent: (VendorSearchEvent) -> Unit,
) {
    // Every read of vendorSearchState.value below comes from this one holder, so the list and the
    // title (vendorName) come from the same state.
    val vendorSearchState = collectState(flow = viewStateFlow)
    // All arguments are positional, so their order must match ProductListScreen's parameter order
    // exactly. The null slots leave those callbacks unset, and OnInitClick is wired to two
    // different slots.
    ProductListScreen(
        vendorSearchState.value,
        vendorSearchState.value.vendorName,
        true,
        false,
        { obtainEvent(VendorSearchEvent.OnBackClick) },
        null,
        { obtainEvent(VendorSearchEvent.OnButtonClick) },
        { obtainEvent(VendorSearchEvent.OnInitClick) },
        { obtainEvent(VendorSearchEvent.OnProductCardClick(it)) },
        { obtainEvent(VendorSearchEvent.OnProductAddToBasketClick(it)) },
        { obtainEvent(VendorSearchEvent.OnProductIncreaseInBasketClick(it)) },
        { obtainEvent(VendorSearchEvent.OnInitClick) },
        { obtainEvent(VendorSearchEvent.OnProductDecreaseInBasketClick(it)) },
        { obtainEvent(VendorSearchEvent.OnProductChangeInBasketClick(it)) },
        { text, debounceTime ->
            obtainEvent(VendorSearchEvent.OnSearchTextChange(text, debounceTime))
            // A text change sends two events in order: first the new text with its debounce time,
            // then a button click. Typing therefore also triggers whatever the model does on
            // OnButtonClick.
            obtainEvent(VendorSearchEvent.OnButtonClick)
        },
        null,
        { obtainEvent(VendorSearchEvent.OnProductChangeQuantity(it)) },
        { obtainEvent(VendorSearchEvent.ChangeQuantity(it)) },
        null,
        null,
    )
}
