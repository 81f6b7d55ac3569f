/*
 * Shows the code-entry screen in a back-arrow toolbar container, driven by a state flow and an
 * event callback. On first composition focus moves to the code field. An action state is derived
 * from the current view state, and both are passed to the content composable along with the
 * callback.
 */
package ru.renrevia.androidApp.presentation.screens.profile.changephone.verification.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.flow.StateFlow
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.components.toolbar.backToolbarScreenContainer
import ru.renrevia.androidApp.utils.collectAsMutableState

/**
 * Экран ввода кода подтверждения при смене номера внутри `BackToolbarScreenContainer`.
 *
 * @param viewStateFlow поток состояния экрана из ViewModel.
 * @param obtainEvent   функция передачи событий в ViewModel.
 */
@Composable
fun ChangePhoneVerificationCodeScreenView(
    viewStateFlow: StateFlow<ChangePhoneVerificationViewState>,
    obtainEvent: (ChangePhoneVerificationScreenEvent) -> Unit
) {
    val viewState by viewStateFlow.collectAsMutableState()

    val keyboardController = LocalSoftwareKeyboardController.current
    // The requester is remembered so the same instance survives recomposition, because the
    // LaunchedEffect below and the content both use it.
    val codeFieldFocusRequester = remember { FocusRequester() }
    // Сразу переводим фокус на поле ввода кода
    LaunchedEffect(Unit) { codeFieldFocusRequester.requestFocus() }
    val changePhoneVerificationCodeActionState = remember {
        // derivedStateOf reads the delegated viewState, so the action state is recomputed when the
        // collected state changes. remember keeps one derived object across recompositions.
        derivedStateOf { viewState.getChangePhoneVerificationCodeActionState() }
    }

    backToolbarScreenContainer(
        title = stringResource(R.string.change_phone_header),
        isScrollable = false,
        onBackClick = remember(keyboardController, obtainEvent) {
            {
                // The lambda is remembered against the controller and the callback. The keyboard
                // is hidden before the back event is sent, and the safe call skips this when there
                // is no controller.
                keyboardController?.hide()
                obtainEvent(ChangePhoneVerificationScreenEvent.OnBackClick)
            }
        }
    ) {
        ChangePhoneVerificationCodeContent(
            codeFieldFocusRequester,
            obtainEvent,
            viewState,
            changePhoneVerificationCodeActionState
        )
    }
}
