/*
 * Connects ChangePasswordViewModel to the screen view by passing its view state as a read-only
 * flow and obtainEvent as the single event callback, and forwards each SMS code received into the
 * view model as a SmsCodeReceived update.
 */
package ru.renrevia.androidApp.presentation.screens.profile.changepassword.compose

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlinx.coroutines.flow.asStateFlow
import ru.renrevia.presentation.viewmodels.profile.editprofile.ChangePasswordViewModel
import ru.renrevia.smslistener.SmsCodeReceiver

@Composable
internal fun ChangePasswordScreen(viewModel: ChangePasswordViewModel = viewModel()){
    ChangePasswordScreenView(
        viewStateFlow = viewModel.viewState.asStateFlow(),
        obtainEvent = viewModel::obtainEvent
    )
    // The listener stays active for as long as the screen is in composition.
    SmsCodeListener {
        viewModel.obtainEvent(ChangePasswordEvent.Update.SmsCodeReceived(it))
    }
}

/**
 * Passes every code from SmsCodeReceiver straight to the callback.
 */
@Composable
fun SmsCodeListener(onSmsCodeReceived: (String) -> Unit){
    SmsCodeReceiver {
        onSmsCodeReceived.invoke(it)
    }
}
