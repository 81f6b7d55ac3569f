/*
 * Draws the placeholder shown when a favourites list has no products. The list name sits at the
 * top start, and a centred column below it holds an image, a title, and one button. The button
 * calls addGoodsFromList, which the caller supplies. EmptyState keeps no state of its own: it
 * shows only what its two parameters provide, plus fixed string and drawable resources.
 */
package ru.renrevia.androidApp.presentation.screens.favoritesnew.favoriteslist.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Add
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.ui.RenreviaTheme

@Composable
fun EmptyState(listName:String, addGoodsFromList: () -> Unit) {
    // Background is applied before padding, so the colour fills the whole box including the 16dp
    // side and 56dp top insets. Padding added after it only shifts the content.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(RenreviaTheme.colors.background, RectangleShape)
            .padding(horizontal = 16.dp)
            .padding(top = 56.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // Placed as a direct Box child with TopStart alignment, so the list name is pinned to the
        // top-left of the padded area. It sits 8dp lower than the column's first item.
        Text(
            text = listName,
            modifier = Modifier.padding(top = 8.dp),
            color = RenreviaTheme.colors.textPrimary,
            style = RenreviaTheme.typography.bodyLarge
        )
        // Drawn after the list name in the same Box, so it starts at the same top offset and is
        // centred horizontally across the full padded width.
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // With contentDescription null, accessibility services skip this image, and only the
            // title text below is announced.
            Image(
                painter = painterResource(id = ru.renrevia.androidApp.R.drawable.img_logo_cross_green),
                contentDescription = null
            )
            Spacer(modifier = Modifier.height(22.dp))
            Text(
                text = stringResource(ru.renrevia.androidApp.R.string.empty_list_in_favorites_title),
                color = RenreviaTheme.colors.textPrimary,
                style = RenreviaTheme.typography.titleMedium
            )
            Spacer(modifier = Modifier.height(30.dp))
            // The button height is fixed at 38dp, with accent colour and 6dp corners. Button
            // content is laid out in a row, so the label box, the 10dp spacer, and the add icon
            // sit side by side.
            Button(
                onClick = addGoodsFromList,
                modifier = Modifier.height(38.dp),
                shape = RoundedCornerShape(6.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = RenreviaTheme.colors.accent
                ),
                contentPadding = PaddingValues(horizontal = 12.dp, vertical = 10.dp),
                content = {
                    Box(
                        modifier = Modifier.padding(horizontal = 4.dp, vertical = 0.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        // Limited to one line with an ellipsis, so a long localised label is cut
                        // off rather than wrapping inside the fixed-height button.
                        Text(
                            text = stringResource(ru.renrevia.androidApp.R.string.empty_list_in_favorites_add),
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                            style = RenreviaTheme.typography.bodyMedium,
                            color = RenreviaTheme.colors.textSecondary
                        )
                    }

                    Spacer(modifier = Modifier.width(10.dp))

                    Icon(
                        modifier = Modifier.size(24.dp),
                        imageVector = Icons.Rounded.Add,
                        contentDescription = null,
                        tint = RenreviaTheme.colors.textSecondary

                    )
                })
        }
    }
}
