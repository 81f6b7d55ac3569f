/*
 * Holds the accent-coloured show-all label for a RowScope slot and a themed preview of
 * BaseHorizontalGoodsList.
 */
package ru.renrevia.androidApp.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import ru.renrevia.R
import ru.renrevia.androidApp.ui.RenreviaTheme

internal val showAllButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(id = R.string.show_all),
        color = RenreviaTheme.colors.textAccent,
        style = RenreviaTheme.typography.bodySemiBold
    )
}

/**
 * The preview passes an empty products list with isLoading false, so it renders the list under its
 * title with no products and no loading flag.
 */
internal val baseHorizontalGoodsListPreview = @Composable {
    RenreviaTheme {
        BaseHorizontalGoodsList(
            modifier = Modifier.fillMaxWidth(),
            title = "Ранее вы заказывали",
            products = emptyList(),
            isLoading = false
        )
    }
}
