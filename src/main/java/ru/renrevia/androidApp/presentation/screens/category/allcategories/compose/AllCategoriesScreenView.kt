/*
 * Renders the all-categories screen from a view-state flow and turns toolbar and list interactions
 * into AllCategoriesListScreenEvent values passed to obtainEvent. The toolbar container wraps the
 * category list and receives the loading flag. The list receives the current state and reports
 * which category was tapped.
 */
package ru.renrevia.androidApp.presentation.screens.category.allcategories.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlinx.coroutines.flow.StateFlow
import ru.renrevia.androidApp.presentation.screens.category.allcategories.compose.subview.AllCategoriesList
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.toolbar.SearchToolbarScreenContainer
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.domain.category.categorieslist.AllCategoriesListScreenEvent
import ru.renrevia.domain.category.categorieslist.AllCategoriesListViewState

@Composable
fun AllCategoriesScreenView(
    viewStateFlow: StateFlow<AllCategoriesListViewState>,
    obtainEvent: (AllCategoriesListScreenEvent) -> Unit,
) {

    val viewState = viewStateFlow.collectAsMutableState()

    // The fourth and fifth arguments are positional: the loading flag and an empty lambda, so the
    // callback in that slot does nothing here. Their meaning follows
    // SearchToolbarScreenContainer's parameter order.
    SearchToolbarScreenContainer(
        onBackClick = { obtainEvent(AllCategoriesListScreenEvent.OnBackClick) },
        onSearchOpen = { obtainEvent(AllCategoriesListScreenEvent.OnSearchOpen) },
        onSearchClose = { obtainEvent(AllCategoriesListScreenEvent.OnSearchClose) },
        viewState.value.isLoading,
        {},
        isEnableBackButton = true,
        onCartClick = { obtainEvent(AllCategoriesListScreenEvent.OnCartClick) },
    ) {
        // The list fills the container's content area on the theme's view background. A tap wraps
        // the clicked model in OnCategoryClick before it reaches obtainEvent.
        AllCategoriesList(
            modifier = Modifier
                .fillMaxSize()
                .background(RenreviaTheme.colors.viewBackground),
            viewState = viewState.value,
            onCategoryClick = {
                obtainEvent(AllCategoriesListScreenEvent.OnCategoryClick(it))
            }
        )
    }
}
