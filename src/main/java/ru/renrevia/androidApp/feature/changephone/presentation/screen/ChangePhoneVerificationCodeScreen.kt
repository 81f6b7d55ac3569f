/*
 * Hosts the verification-code step. Koin builds the view model with the whole route as its
 * parameter. The view renders its state and dispatches events to onEvent. A code that arrives by
 * SMS is fed in through the same event as a typed one.
 */
package ru.renrevia.androidApp.feature.changephone.presentation.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import kotlinx.coroutines.flow.asStateFlow
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import ru.renrevia.androidApp.feature.changephone.presentation.view.ChangePhoneVerificationCodeScreenView
import ru.renrevia.feature.changephone.domain.model.ChangePhoneVerificationScreenEvent
import ru.renrevia.feature.changephone.presentation.viewmodel.ChangePhoneVerificationViewModel
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.smslistener.SmsCodeReceiver

@Composable
internal fun ChangePhoneVerificationCodeScreen(
    code: Route.ChangePhoneVerificationCode,
    model: ChangePhoneVerificationViewModel = koinViewModel { parametersOf(code) }
) {
    ChangePhoneVerificationCodeScreenView(model.state.asStateFlow(), remember(model) { model::onEvent })
    // Codes from SmsCodeReceiver become CodeChanged events, exactly like typed input, so the model
    // handles both in one place.
    SmsCodeListener(remember(model) { { model.onEvent(ChangePhoneVerificationScreenEvent.CodeChanged(it)) } })
}

@Composable
fun SmsCodeListener(onChange: (String) -> Unit) {
    // Each string the receiver yields is passed on unchanged to onChange.
    SmsCodeReceiver { onChange(it) }
}
