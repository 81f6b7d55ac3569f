/*
 * Builds the all-categories scrolling list as a composable lambda that takes the view state and a
 * callback. The top showcase always comes first. Below it come the category rows when any exist;
 * otherwise a single item shows either the loading placeholder or the error view.
 */
package ru.renrevia.androidApp.presentation.screens.category.allcategories.compose.subview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.ui.RenreviaTheme

val AllCategoriesListLambda = @Composable { viewState: AllCategoriesViewState, callback: (AllCategoriesListCallback) -> Unit ->

    LazyColumn(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(20.dp),
        contentPadding = PaddingValues(bottom = RenreviaTheme.dims.defaultVerticalNestedPadding)
    ) {
        topShowcase(
            viewState = viewState,
            callback = callback,
        )

        if (viewState.categories.isNotEmpty()) {
            allCategory(
                categories = viewState.categories,
                callback = callback
            )
        } else {
            item {
                // Loading wins over error, so an empty list with isLoading set shows the
                // placeholder and not the error.
                if (viewState.isLoading) {
                    AllCategoriesPlaceholder(Modifier)
                } else {
                    AllCategoryError(callback)
                }
            }
        }
    }
}
