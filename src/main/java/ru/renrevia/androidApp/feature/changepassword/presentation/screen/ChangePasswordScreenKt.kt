package ru.renrevia.androidApp.feature.changepassword.presentation.screen

import androidx.compose.runtime.Composable
import kotlinx.coroutines.flow.asStateFlow
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import ru.renrevia.androidApp.feature.changepassword.presentation.view.ChangePasswordScreenView
import ru.renrevia.feature.changepassword.presentation.viewmodel.ChangePasswordViewModel
import ru.renrevia.feature.changepassword.presentation.viewmodel.ChangePasswordViewModelAction
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.smslistener.SmsCodeReceiver

/**
 * Koin builds the view model with this route as its parameter.
 */
@Composable
fun ChangePasswordScreen(
    route: Route.ChangePassword,
    viewModel: ChangePasswordViewModel = koinViewModel { parametersOf(route) },
) {
    // asStateFlow hands the view a read-only StateFlow, so the view cannot write state.
    val state = viewModel.state.asStateFlow()
    ChangePasswordScreenView(
        state = state,
        action = viewModel::action,
    )
    // Received SMS codes go through the same action handler as user input, wrapped as
    // SmsCodeReceived.
    SmsCodeListener(viewModel::action)
}

@Composable
fun SmsCodeListener(action: (ChangePasswordViewModelAction) -> Unit) {
    SmsCodeReceiver { code -> action(ChangePasswordViewModelAction.SmsCodeReceived(code)) }
}
