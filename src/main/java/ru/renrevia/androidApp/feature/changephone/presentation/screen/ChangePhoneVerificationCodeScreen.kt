package ru.renrevia.androidApp.feature.changephone.presentation.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import kotlinx.coroutines.flow.asStateFlow
import org.koin.compose.viewmodel.koinViewModel
import ru.renrevia.androidApp.feature.changephone.presentation.view.ChangePhoneVerificationCodeScreenView
import ru.renrevia.feature.changephone.presentation.viewmodel.ChangePhoneVerificationViewModel
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.smslistener.SmsCodeReceiver
import unnamed.ChangePhoneCodeCallback
import unnamed.ChangePasswordRouteAction

@Composable
fun ChangePhoneVerificationCodeScreen(
    code: Route.ChangePhoneVerificationCode,
    model: ChangePhoneVerificationViewModel = koinViewModel(
        parameters = remember(code) { ChangePasswordRouteAction(code, 17) }
    )
) {
    // Both callbacks are remembered against model. The view and the SMS listener keep the same
    // instances until the view model changes.
    ChangePhoneVerificationCodeScreenView(model.state.asStateFlow(), remember(model) { ChangePhoneCodeCallback(model, 0) })
    SmsCodeListener(remember(model) { ChangePhoneCodeCallback(model, 1) })
}

/**
 * Every code reported by SmsCodeReceiver is passed on to onChange. The listener lives only while
 * this composable is composed.
 */
@Composable
fun SmsCodeListener(onChange: (String) -> Unit) {
    SmsCodeReceiver { onChange(it) }
}
