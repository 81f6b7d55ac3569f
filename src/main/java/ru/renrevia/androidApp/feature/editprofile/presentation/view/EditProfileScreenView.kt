package ru.renrevia.androidApp.feature.editprofile.presentation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import kotlinx.coroutines.flow.StateFlow
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.toolbar.screenContainer

/**
 * Hands the state flow on without collecting it here; toolbar clicks become screen actions.
 */
@Composable
fun EditProfileScreen(
    state: StateFlow<EditProfileState>,
    action: (EditProfileAction) -> Unit,
) {
    // The toolbar's menu has a single entry, so its click is mapped straight to
    // OnHomeAddressClick.
    screenContainer(
        false,
        modifier =
            Modifier
                .fillMaxSize()
                .background(
                    color = RenreviaTheme.colors.b,
                    shape = RectangleShape,
                ),
        topBar = {
            EditProfileToolbar(
                onBackClick = { action(EditProfileAction.OnBackClick) },
                onMenuClick = { action(EditProfileAction.OnHomeAddressClick) },
            )
        },
    ) {
        EditProfileContent(
            state = state,
            action = action,
        )
    }
}
