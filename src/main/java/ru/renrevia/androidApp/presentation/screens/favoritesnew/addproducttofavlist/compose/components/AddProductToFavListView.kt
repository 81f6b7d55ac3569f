/*
 * Renders the favorites lists from the view state as a column of tappable rows. Tapping a row
 * sends an AddProductToFavList event with that list's id and name through obtainEvent. Each row
 * shows the list name and, below it, a goods-count line. The count is pluralized when it is
 * nonzero; at zero it becomes a fixed empty-list text in a dimmer color. The column itself neither
 * scrolls nor keys its children, so the caller's modifier controls size and scrolling.
 */
package ru.renrevia.androidApp.presentation.screens.favoritesnew.addproducttofavlist.compose.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.clickWithRipple
import ru.renrevia.domain.favoritesNew.models.addproducttofavlist.AddProductToFavListScreenEvent
import ru.renrevia.domain.favoritesNew.models.addproducttofavlist.AddProductToFavListViewState
import ru.renrevia.feature.favoriteslist.domain.model.FavListModel

@Composable
fun AddProductToFavListView(
    modifier: Modifier,
    viewState: AddProductToFavListViewState,
    obtainEvent: (AddProductToFavListScreenEvent) -> Unit,
) {
    Column(modifier = modifier) {
        viewState.favLists.forEach {
            // The click lambda is remembered with the list model and obtainEvent as keys. The same
            // instance is reused across recompositions until either changes, and a changed model
            // yields a lambda carrying the new id and name.
            AddProductToFavListItem(
                model = it,
                onClick = remember (it, obtainEvent){
                    {
                        obtainEvent.invoke(AddProductToFavListScreenEvent.AddProductToFavList(it.favoriteListId, it.name))
                    }
                }
            )
        }
    }
}

@Composable
fun AddProductToFavListItem(
    model: FavListModel,
    onClick: () -> Unit
) {
    // The whole row, spacers included, is the tap target. The wrapper lambda is remembered on
    // onClick, so it is rebuilt only when the passed callback changes.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickWithRipple(
                onClick = remember (onClick){
                    {
                        onClick()
                    }
                }
            )
    ) {
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = model.name,
            color = RenreviaTheme.colors.textPrimary,
            style = RenreviaTheme.typography.body
        )
        Spacer(modifier = Modifier.height(8.dp))
        // Any goodsCount other than zero, including a negative one, goes through the plurals
        // resource. For example, 3 selects the quantity form for 3 and also fills it in as the
        // format argument. Zero skips the plurals and uses the separate empty string in the
        // tertiary color.
        Text(
            text = if (model.goodsCount != 0) {
                pluralStringResource(
                    id = R.plurals.add_product_to_fav_list_goods_count_pluralized,
                    count = model.goodsCount,
                    model.goodsCount
                )
            } else {
                stringResource(
                    id = R.string.add_product_to_fav_list_goods_count_empty_text
                )
            },
            color = if (model.goodsCount != 0) RenreviaTheme.colors.textSecondary else RenreviaTheme.colors.textTertiary,
            style = RenreviaTheme.typography.caption
        )
        // With the 16 dp spacer above, this gives each row asymmetric vertical padding around its
        // two text lines.
        Spacer(modifier = Modifier.height(4.dp))

    }
}
