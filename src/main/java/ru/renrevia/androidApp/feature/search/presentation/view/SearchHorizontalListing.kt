/*
 * Renders one titled horizontal product carousel for the search screen, or nothing when hidden.
 * Taps on a product and on its add button are wrapped into SearchScreenEvent values and passed up
 * through onEvent, so the caller's handler owns every resulting action.
 */
package ru.renrevia.androidApp.feature.search.presentation.view

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.components.producthorizontalcarditem.HorizontalGoodsList
import ru.renrevia.domain.search.HorizontalSearchListTypeEnum
import ru.renrevia.feature.core.domain.model.ShortProductModel
import ru.renrevia.feature.search.domain.model.SearchScreenEvent

@Composable
fun showHorizontalSearchList(
    visible: Boolean,
    items: List<ShortProductModel>,
    listType: HorizontalSearchListTypeEnum,
    onEvent: (SearchScreenEvent) -> Unit
) {
    // Returning early emits no composable, so a hidden list takes no space, not even its 16dp top
    // padding.
    if (!visible) return
    HorizontalGoodsList(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp),
        list = items,
        title =
            when (listType.ordinal) {
                // Titles follow the enum's declaration position: 0, 1 and 2 pick the three strings
                // and any later constant gets an empty title, so reordering the enum changes the
                // headings.
                0 -> stringResource(R.string.search_recomended)
                1 -> stringResource(R.string.search_last_seen)
                2 -> stringResource(R.string.search_recent_search)
                else -> ""
            },
        onProductClick = {
            onEvent(SearchScreenEvent.OnHorizontalProductClick(it))
        },
        onAddClick = {
            onEvent(SearchScreenEvent.AddToCartHorizontalClick(it))
        },

    )
}
