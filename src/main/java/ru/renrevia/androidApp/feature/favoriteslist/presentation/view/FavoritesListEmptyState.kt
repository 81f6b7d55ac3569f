/*
 * Draws a full-screen placeholder for an empty favorites list. The caller's text becomes a heading
 * at the top left, and a centred image, message and button sit below it; the button passes its
 * click straight to onClick. A Box stacks the heading and the centred column in the same padded
 * area, so neither one pushes the other.
 */
package ru.renrevia.androidApp.feature.favoriteslist.presentation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.Image
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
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
internal fun EmptyStateView(
    text: String,
    onClick: () -> Unit
) {
    // The padding comes after the background, so the surface colour covers the whole screen while
    // content starts 56dp from the top.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                color = RenreviaTheme.colors.surface,
                shape = RectangleShape,
            )
            .padding(start = 16.dp, end = 16.dp, top = 56.dp),
    ) {
        // The extra 8dp moves only the heading; the column drawn over the same area does not
        // shift.
        Text(
            modifier = Modifier.padding(top = 8.dp),
            text = text,
            color = RenreviaTheme.colors.onSurface,
            style = RenreviaTheme.typography.titleLarge,
        )

        // The column centres within the area below the 56dp inset, so the group sits 28dp below
        // the screen's centre.
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A null contentDescription marks the image as decorative, so accessibility services
            // skip it.
            Image(
                painter = painterResource(id = R.drawable.ic_favorites_empty_state),
                contentDescription = null
            )

            Spacer(modifier = Modifier.height(22.dp))

            Text(
                text = stringResource(id = R.string.fav_list_empty_message),
                color = RenreviaTheme.colors.onSurface,
                style = RenreviaTheme.typography.titleMedium,
            )

            Spacer(modifier = Modifier.height(30.dp))

            // The 38dp height, minus 10dp of vertical padding on each side, leaves 18dp for the
            // label.
            Button(
                modifier = Modifier
                    .height(38.dp),
                onClick = onClick,
                shape = RoundedCornerShape(6.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = RenreviaTheme.colors.outline,
                ),
                contentPadding = PaddingValues(vertical = 10.dp, horizontal = 12.dp),
            ) {
                Text(
                    text = stringResource(id = R.string.go_to_catalog),
                    style = RenreviaTheme.typography.labelLarge,
                )
            }
        }
    }
}
