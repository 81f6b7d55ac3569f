/*
 * Draws a fixed 56dp top bar with a back button on the left and a column holding an order title
 * and a date line. The caller supplies both strings and the back action, and the button only
 * forwards clicks to onBackClick. Each string is inserted into a string resource as its format
 * argument rather than shown as is. An empty title or subtitle removes that line, leaving the
 * other at the top of the column.
 */
package ru.renrevia.androidApp.feature.orderdetail.presentation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme

@Composable
fun OrderDetailToolbarView(title: String, subtitle: String, onBackClick: () -> Unit) {
    // Children are top-aligned in the 56dp row, so their vertical placement comes from the 3dp and
    // 8dp top paddings below, not from centring.
    Row(
        modifier = Modifier
            .background(RenreviaTheme.colors.backgroundPrimary, RectangleShape)
            .height(56.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        IconButton(
            modifier = Modifier.padding(top = 3.dp),
            onClick = onBackClick
        ) {
            Icon(
                modifier = Modifier.padding(
                    top = 4.dp,
                    bottom = 4.dp,
                    start = 8.dp,
                    end = 4.dp
                ),
                painter = painterResource(id = R.drawable.ic_back),
                contentDescription = "",
                tint = RenreviaTheme.colors.title
            )
        }
        Column(
            modifier = Modifier
                .padding(top = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The title fills the format of common_toolbar_order. Skipping it when empty lets the
            // subtitle move up to the 8dp offset.
            if (title.isNotEmpty()) Text(
                text = stringResource(id = R.string.common_toolbar_order, title),
                color = RenreviaTheme.colors.title,
                style = RenreviaTheme.typography.h3
            )
            // The subtitle goes unchanged into common_date_format as its argument, and no date
            // parsing happens here.
            if (subtitle.isNotEmpty()) Text(
                text = stringResource(
                    R.string.common_date_format,
                    subtitle
                ),
                color = RenreviaTheme.colors.subtitle,
                style = RenreviaTheme.typography.body12Normal
            )
        }
    }
}
