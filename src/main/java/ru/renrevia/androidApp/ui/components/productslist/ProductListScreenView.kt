package ru.renrevia.androidApp.ui.components.productslist

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.components.toolbar.backToolbarScreenContainer
import ru.renrevia.feature.core.domain.model.ProductListViewState

/**
 * Wraps ProductListContent in a back-toolbar screen with a search field in the header. Most
 * callbacks are passed through unchanged.
 */
@Composable
fun ProductListScreenView(
    state: ProductListViewState,
    title: String,
    showSortAndFilter: Boolean = false,
    isSortAndFilterEnabled: Boolean = false,
    onBackClick: () -> Unit,
    onSortClick: () -> Unit = {},
    onFilterClick: () -> Unit = {},
    onRefresh: () -> Unit,
    onProductClick: (String) -> Unit,
    onFavoriteClick: (String) -> Unit = {},
    onAddToCart: (String) -> Unit,
    onRetry: () -> Unit,
    onFilterRemoved: (String) -> Unit,
    onSortSelected: (String) -> Unit,
    onQuantityChanged: (String, Int) -> Unit,
    emptyMessage: String = stringResource(id = R.string.empty_product),
    onSearchClick: (String) -> Unit,
    onNavigate: (String) -> Unit,
    onClearFilters: () -> Unit = {},
    onCategoryClick: (String) -> Unit = {},
) {
    backToolbarScreenContainer(
        title = title,
        isLoading = state.isEnabled(),
        onBackClick = onBackClick,
        headerContent = {
            var focusRequester = remember { FocusRequester() }
            var query by remember { mutableStateOf("") }
            val focusManager = LocalFocusManager.current
            LaunchedEffect(true) {
                // The constant key runs this effect once, when the header enters composition, so
                // recomposition does not pull focus back to the field.
                focusRequester.requestFocus()
            }

            SearchFieldView(
                modifier = Modifier.align(Alignment.CenterVertically),
                input = query,
                focusRequester = focusRequester,
                onInputChate = {
                    query = it
                    if (query.trim().isBlank()) {
                        // Focus is cleared whenever the query becomes empty or whitespace-only.
                        // The text held in query is still updated first.
                        focusManager.clearFocus()
                    }
                },
                onSearchAction = {},
                onFocus = {},
                onClearInput = {},
            )
        },
    ) {
        // The list body gets the same state and handlers. The search query typed above is not
        // passed into it.
        ProductListContent(
            state = state,
            showSortAndFilter = showSortAndFilter,
            isSortAndFilterEnabled = isSortAndFilterEnabled,
            emptyMessage = emptyMessage,
            onFilterClick = onFilterClick,
            onSortClick = onSortClick,
            onClearFilters = onClearFilters,
            onCategoryClick = onCategoryClick,
            onRefresh = onRefresh,
            onProductClick = onProductClick,
            onFavoriteClick = onFavoriteClick,
            onAddToCart = onAddToCart,
            onRetry = onRetry,
            onFilterRemoved = onFilterRemoved,
            onSortSelected = onSortSelected,
            onQuantityChanged = onQuantityChanged,
            onSearchClick = onSearchClick,
            onNavigate = onNavigate,
        )
    }
}
