/*
 * Renders a stateless vertical menu of three text rows for a favorites list: add, make all
 * available and delete. Each row forwards a tap to its matching caller-supplied callback, so what
 * a tap does is decided entirely by the lambdas passed in.
 */
package ru.renrevia.androidApp.feature.favoriteslist.presentation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.clickableEnabled

/**
 * Each callback takes no arguments and the three are independent, so the caller must capture
 * whichever list they act on.
 */
@Composable
fun FavoritesListOptions(
    addList: () -> Unit,
    makeAllAvailable: () -> Unit,
    delete: () -> Unit
) {
    // Background comes before padding, so the fill spans the full width including the 16dp side
    // insets, while the rows sit inside them.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(RenreviaTheme.colors.background, RectangleShape)
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Spacing runs 22dp above the first row, then 30dp after each row.
        Spacer(modifier = Modifier.height(22.dp))
        Text(
            text = stringResource(R.string.favorites_list_add),
            modifier = Modifier
                .fillMaxWidth()
                .clickableEnabled(true, {
                    addList.invoke()
                }),
            color = RenreviaTheme.colors.text,
            style = RenreviaTheme.typography.body
        )
        // Each row text comes from string resources, so its wording follows the device locale.
        Spacer(modifier = Modifier.height(30.dp))
        Text(
            text = stringResource(R.string.favorites_list_make_all_available),
            modifier = Modifier
                .fillMaxWidth()
                .clickableEnabled(true, {
                    makeAllAvailable.invoke()
                }),
            color = RenreviaTheme.colors.text,
            style = RenreviaTheme.typography.body
        )
        Spacer(modifier = Modifier.height(30.dp))
        // Delete is the only row drawn in textRed rather than text.
        Text(
            text = stringResource(R.string.favorites_list_delete),
            modifier = Modifier
                .fillMaxWidth()
                .clickableEnabled(true, {
                    delete.invoke()
                }),
            color = RenreviaTheme.colors.textRed,
            style = RenreviaTheme.typography.body
        )
        // This trailing spacer leaves the same 30dp below the last row as between rows.
        Spacer(modifier = Modifier.height(30.dp))
    }
}
