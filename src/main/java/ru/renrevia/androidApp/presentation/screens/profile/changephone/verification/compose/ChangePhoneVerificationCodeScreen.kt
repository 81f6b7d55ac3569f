/*
 * Connects the verification view model to the code-entry view and to SMS code listening. The view
 * gets the model's state as a read-only flow and sends events back through obtainEvent. A code
 * delivered by SMS reaches the model through that same entry point, as a SetCode event.
 */
package ru.renrevia.androidApp.presentation.screens.profile.changephone.verification.compose

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlinx.coroutines.flow.asStateFlow
import ru.renrevia.presentation.viewmodels.profile.changephone.ChangePhoneVerificationViewModel
import ru.renrevia.smslistener.SmsCodeReceiver

/**
 * Контейнер экрана подтверждения смены номера из Compose-фрагмента.
 *
 * @param model ViewModel, на которую можно подписаться.
 */
@Composable
fun ChangePhoneVerificationCodeScreen(model: ChangePhoneVerificationViewModel = viewModel()) {
    ChangePhoneVerificationCodeScreenView(
        viewStateFlow = model.viewState.asStateFlow(),
        obtainEvent = { event: ChangePhoneVerificationScreenEvent ->
            model.obtainEvent(event)
        }
    )
    // Codes received by SMS use the model's normal event entry point, not a separate method.
    ObserveSmsCode { code: String ->
        model.obtainEvent(ChangePhoneVerificationScreenEvent.SetCode(code))
    }
}

/**
 * Подписка на входящие SMS.
 */
@Composable
fun ObserveSmsCode(onCodeReceived: (String) -> Unit) {
    SmsCodeReceiver { code: String ->
        onCodeReceived(code)
    }
}
