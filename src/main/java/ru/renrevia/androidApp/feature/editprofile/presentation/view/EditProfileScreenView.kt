/*
 * Builds the edit-profile screen by putting a toolbar and a content area inside screenContainer on
 * the theme background. Toolbar and content both report user input as EditProfileAction values
 * through one shared lambda, and that lambda forwards each action's event to onEvent. The
 * toolbar's menu click is mapped to OnHomeAddressClick.
 */
package ru.renrevia.androidApp.feature.editprofile.presentation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import kotlinx.coroutines.flow.StateFlow
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.toolbar.screenContainer
import ru.renrevia.feature.editprofile.domain.model.EditProfileScreenEvent
import ru.renrevia.feature.editprofile.domain.model.EditProfileViewState

@Composable
fun EditProfileScreenView(
    uiState: StateFlow<EditProfileViewState>,
    onEvent: (EditProfileScreenEvent) -> Unit,
) {
    // This lets the child composables work with EditProfileAction while the caller sees only
    // EditProfileScreenEvent, because each action's event is passed on unchanged.
    val action: (EditProfileAction) -> Unit = { onEvent(it.event) }
    screenContainer(
        false,
        modifier =
            Modifier
                .fillMaxSize()
                .background(
                    color = RenreviaTheme.colors.background,
                    shape = RectangleShape,
                ),
        toolbarContent = {
            EditProfileToolbar(
                onBackClick = { action(EditProfileAction.OnBackClick) },
                onMenuClick = { action(EditProfileAction.OnHomeAddressClick) },
            )
        },
    ) {
        // The StateFlow itself is passed down and is not collected here, so state is read inside
        // EditProfileContent.
        EditProfileContent(
            state = uiState,
            action = action,
        )
    }
}
