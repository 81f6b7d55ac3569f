/*
 * Draws the edit-profile toolbar: a 56dp bar with rounded bottom corners that holds a back button
 * and a title, with a three-dots menu laid over its right end. The back button passes its click
 * straight to the caller. The menu keeps its own open flag and offers a single item, and choosing
 * that item closes the menu and then calls the caller's callback.
 */
package ru.renrevia.androidApp.feature.editprofile.presentation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme

@Composable
fun EditProfileToolbar(
    onBackClick: () -> Unit,
    onMenuClick: () -> Unit,
) {
    // The Box lets the menu sit on top of the Row, aligned to its end, instead of taking a slot
    // inside the Row.
    Box(modifier = Modifier) {
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .height(height = 56.dp)
                    .background(
                        color = RenreviaTheme.colors.backgroundSecondary,
                        shape = RoundedCornerShape(bottomStart = 16.dp, bottomEnd = 16.dp),
                    ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            IconButton(
                onClick = onBackClick,
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_arrow_back),
                    contentDescription = "Close",
                )
            }
            // weight(1f) makes the title take all the width left after the back button, so the Row
            // fills the bar.
            Text(
                modifier = Modifier.weight(1f),
                text = stringResource(id = R.string.edit_data),
                color = RenreviaTheme.colors.textAccent2,
                style = RenreviaTheme.typography.bodySemiBold,
            )
        }
        // onMenuClick is passed by position as onMenuItemClick, and CenterEnd centres the dots
        // button vertically at the bar's right edge.
        ToolbarMenu(modifier = Modifier.align(alignment = Alignment.CenterEnd), onMenuClick)
    }
}

@Composable
fun ToolbarMenu(
    modifier: Modifier,
    onMenuItemClick: () -> Unit,
) {
    // The open flag belongs to this composable and survives recomposition. It starts closed and is
    // reset if ToolbarMenu leaves composition.
    val expanded = remember { mutableStateOf(false) }
    Box(modifier = modifier) {
        IconButton(
            modifier =
                Modifier
                    .clip(shape = CircleShape),
            onClick = { expanded.value = true },
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_dots),
                contentDescription = "Menu",
            )
        }
        // A dismiss request, such as a tap outside the menu, only closes the menu and does not
        // call onMenuItemClick.
        DropdownMenu(
            expanded = expanded.value,
            onDismissRequest = { expanded.value = false },
            shape = RoundedCornerShape(4.dp),
            containerColor = RenreviaTheme.colors.backgroundPrimary,
            tonalElevation = 0.dp,
        ) {
            // On each item click the menu is closed first and the callback runs after that.
            DropdownMenuItem(
                onClick = {
                    expanded.value = false
                    onMenuItemClick()
                },
                text = {
                    Text(
                        modifier = Modifier.padding(16.dp),
                        text = stringResource(id = R.string.active_home_address),
                        color = RenreviaTheme.colors.backgroundGreen,
                        style = RenreviaTheme.typography.body,
                    )
                },
            )
        }
    }
}
