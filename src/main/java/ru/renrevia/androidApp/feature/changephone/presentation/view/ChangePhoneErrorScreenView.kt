/*
 * Renders the failure screen of the phone change: the phone and the error text taken from the
 * state flow, plus a button to try a different number. The view has no logic of its own. The
 * toolbar back action and the button only dispatch CloseScreen and EnterOtherPhone, leaving
 * navigation to whoever handles dispatch.
 */
package ru.renrevia.androidApp.feature.changephone.presentation.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.StateFlow
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.SecondaryPillButton
import ru.renrevia.androidApp.ui.components.toolbar.backToolbarScreenContainer
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.feature.changephone.domain.model.ChangePhoneErrorScreenEvent
import ru.renrevia.feature.changephone.domain.model.ChangePhoneErrorViewState

@Composable
internal fun ChangePhoneErrorScreenView(
    state: StateFlow<ChangePhoneErrorViewState>,
    dispatch: (ChangePhoneErrorScreenEvent) -> Unit
) {
    // currentState is read through .value at each use below instead of being copied into locals
    // here, so the texts show the latest collected state.
    val currentState = state.collectAsMutableState()
    // onBackClick is rebuilt only when dispatch changes.
    backToolbarScreenContainer(
        title = stringResource(R.string.change_password),
        onBackClick = remember(dispatch) { { dispatch(ChangePhoneErrorScreenEvent.CloseScreen) } },
    ) { topPadding ->
        Column(Modifier.fillMaxSize().padding(top = topPadding).padding(16.dp)) {
            Text(text = currentState.value.phone, style = RenreviaTheme.typography.title)
            Spacer(Modifier.height(8.dp))
            Text(text = currentState.value.error, style = RenreviaTheme.typography.body)
            // The weighted spacer takes all remaining column height, which pins the button to the
            // bottom of the screen.
            Spacer(Modifier.weight(1f))
            // The button has no enabled flag and only dispatches EnterOtherPhone; what screen
            // follows is decided by the receiver of the event.
            SecondaryPillButton(
                text = stringResource(R.string.change_phone_header),
                modifier = Modifier.fillMaxWidth(),
                onClick = { dispatch(ChangePhoneErrorScreenEvent.EnterOtherPhone) }
            )
        }
    }
}
