/*
 * Draws the edit-profile top bar: a 56dp row with a back button and a title, with a three-dot menu
 * laid over its right end. The menu keeps its own open or closed flag, and picking its single item
 * closes it before calling the deleteUser callback. Back taps go straight to onBackClick.
 */
package ru.renrevia.androidApp.presentation.screens.profile.editprofile.compose.subview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaIcons
import ru.renrevia.androidApp.ui.RenreviaTheme

@Composable
internal fun EditProfileToolbar(
    onBackClick: () -> Unit,
    deleteUser: () -> Unit,
) {
    // The Box layers the menu over the full-width row instead of giving it a slot in the row, so
    // the weighted title can run under the menu at the right edge.
    Box(
        contentAlignment = Alignment.TopStart,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth(1F)
                .height(56.dp)
                .background(
                    color = RenreviaTheme.colors().background,
                    shape = RoundedCornerShape(
                        bottomStart = 16.dp,
                        bottomEnd = 16.dp,
                    ),
                ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            IconButton(onClick = onBackClick) {
                Icon(
                    modifier = Modifier
                        .size(24.dp),
                    imageVector = RenreviaIcons.BackArrow,
                    tint = RenreviaTheme.colors().iconTint,
                    contentDescription = null,
                )
            }

            // weight(1F) makes the title take all width left after the back button.
            Text(
                text = stringResource(R.string.edit_profile_caption),
                modifier = Modifier.weight(1F),
                style = RenreviaTheme.typography().title,
                color = RenreviaTheme.colors().textPrimary,
            )
        }
        ToolbarMenu(
            modifier = Modifier.align(Alignment.CenterEnd),
            onClick = deleteUser,
        )
    }
}

/**
 * Opens a dropdown from a three-dot button and calls onClick when its only item is chosen.
 */
@Composable
internal fun ToolbarMenu(
    modifier: Modifier,
    onClick: () -> Unit,
) {
    // remember keeps the flag across recompositions, and the flag is local to this composable, so
    // the caller never sees whether the menu is open.
    var showDialog by remember { mutableStateOf(false) }
    Box(modifier = modifier) {
        IconButton(
            onClick = { showDialog = true },
            modifier = Modifier.clip(CircleShape),
        ) {
            Icon(
                modifier = Modifier
                    .size(24.dp),
                imageVector = RenreviaIcons.ThreeDots,
                tint = RenreviaTheme.colors().iconTint,
                contentDescription = null,
            )
        }
        DropdownMenu(
            expanded = showDialog,
            containerColor = RenreviaTheme.colors().surface,
            shape = RoundedCornerShape(4.dp),
            onDismissRequest = {
                showDialog = false
            },
        ) {
            DropdownMenuItem(
                text = {
                    Text(
                        text = "Удалить аккаунт",
                        style = RenreviaTheme.typography().body,
                    )
                },
                onClick = {
                    showDialog = false
                    onClick.invoke()
                },
            )
        }
    }
}
