/*
 * Renders each favourite list as a full-width clickable row with its name and an item-count line.
 * Tapping a row sends AddProductToFavList with that list's id and name through onEvent.
 */
package ru.renrevia.androidApp.feature.addproducttofavlist.presentation.view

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
import ru.renrevia.androidApp.utils.compose.clickableEnabled
import ru.renrevia.feature.addproducttofavlist.domain.model.AddProductToFavListScreenEvent
import ru.renrevia.feature.favoriteslist.domain.model.FavListModel

@Composable
fun AddProductToFavList(
    modifier: Modifier,
    menu: List<FavListModel>,
    onEvent: (AddProductToFavListScreenEvent) -> Unit
) {
    Column(
        modifier = modifier
    ) {
        // An empty menu produces an empty column, with no message.
        menu.forEach { favListModel ->
            val onClick = remember(onEvent, favListModel) {
                { onEvent(AddProductToFavListScreenEvent.AddProductToFavList(favListModel.favoriteListId, favListModel.name)) }
            }
            FavListItem(
                model = favListModel,
                onClick = onClick
            )
        }
    }
}

@Composable
fun FavListItem(
    model: FavListModel,
    onClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickableEnabled(
                onClick = { onClick() }
            ),
    ) {

        Spacer(modifier = Modifier.height(16.dp))

        Text(
            text = model.name,
            color = RenreviaTheme.colors.textBody,
            style = RenreviaTheme.typography.bodySemiBold
        )

        Spacer(modifier = Modifier.height(8.dp))

        // A count of zero uses a dedicated string and a muted colour. Any other count picks the
        // plural form by goodsCount and also formats it in; for example, 3 selects the form for 3
        // and inserts "3".
        Text(
            text = if (model.goodsCount == 0) stringResource(R.string.selectCompilationZero)
            else pluralStringResource(
                R.plurals.selectCompilationWithCount,
                model.goodsCount,
                model.goodsCount
            ),
            color = if (model.goodsCount == 0) RenreviaTheme.colors.iconSeparator
            else RenreviaTheme.colors.buttonCounter,
            style = RenreviaTheme.typography.body12Bold
        )

        Spacer(modifier = Modifier.height(4.dp))
    }
}
