/*
 * Adds one row drawn by drawPlaceholder for each LoadingItem to the receiving lazy list; only the
 * number of items matters, and their contents are ignored.
 */
package ru.renrevia.androidApp.feature.allcategories.presentation.view

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import ru.renrevia.feature.allcategories.domain.model.AllCategoriesViewState

internal val allCategoriesScreenViewLambda: LazyListScope.(List<AllCategoriesViewState.LoadingItem>) -> Unit =
    { list ->
        items(list) { _ ->
            drawPlaceholder()
        }
    }
