/*
 * Builds the edit-profile screen by collecting the view state from the given StateFlow and laying
 * out a toolbar above the user-info content inside ScreenContainer. Every user action leaves the
 * screen as an EditProfileModel.Model event passed to obtainEvent.
 */
package ru.renrevia.androidApp.presentation.screens.profile.editprofile.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import kotlinx.coroutines.flow.StateFlow

import ru.renrevia.androidApp.presentation.screens.profile.editprofile.compose.subview.EditProfileToolbar
import ru.renrevia.androidApp.presentation.screens.profile.editprofile.compose.subview.EditProfileUserInfo
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.toolbar.ScreenContainer
import ru.renrevia.androidApp.utils.collectAsMutableState

@Composable
internal fun EditProfileScreen(
    viewStateFlow: StateFlow<EditProfileModel.State?>,
    snackbarHostState: SnackbarHostState,
    obtainEvent: (EditProfileModel.Model) -> Unit,
) {
    // The collected state goes to EditProfileUserInfo, and the same obtainEvent is passed along,
    // so the content both reads state and sends events.
    val viewState = viewStateFlow.collectAsMutableState()

    ScreenContainer(
        false,
        modifier = Modifier
            .fillMaxSize()
            .background(color = RenreviaTheme.colors().background),
        toolbar = {
            EditProfileToolbar(
                onBackClick = { obtainEvent(EditProfileModel.Model.Back) },
                deleteUser = { obtainEvent(EditProfileModel.Model.DeleteUser) },
            )
        },
        content = {
            EditProfileUserInfo(
                snackbarHostState = snackbarHostState,
                viewState = viewState,
                obtainEvent = obtainEvent,
            )
        },
    )
}
