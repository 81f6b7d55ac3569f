/*
 * Turns a list of category groups into rows of one lazy list, one row per subcategory item, with
 * each group added in order as its own itemsIndexed block. Every item gets a divider except the
 * last of its group, and only the final item of the final group is marked isLast.
 */
package ru.renrevia.androidApp.feature.allcategories.presentation.view

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.renrevia.feature.allcategories.domain.model.AllSubcategoriesViewState

internal val allCategoriesListLambda: (LazyListScope, List<AllSubcategoriesViewState>) -> Unit =
    { listScope, categories ->
        categories.forEachIndexed { _, category ->
            listScope.itemsIndexed(category.categories) { _, item ->
                CategoryItem(
                    category = item,
                    withDivider = item.id != category.categories.lastOrNull()?.id,
                    isLast = category == categories.lastOrNull() && item == category.categories.lastOrNull(),
                )
                // Both checks use equality, so the 8dp spacer goes under the last item of the last
                // group; an empty groups list adds nothing.
                if (categories.lastOrNull() == category && category.categories.lastOrNull() == item) {
                    Spacer(Modifier.height(8.dp))
                }
            }
        }
    }
