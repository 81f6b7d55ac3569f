/*
 * Connects ChangePhoneErrorViewModel to the stateless ChangePhoneErrorScreenView; by default
 * viewModel() takes it from the nearest ViewModelStoreOwner.
 */
package ru.renrevia.androidApp.presentation.screens.profile.changephone.error.compose

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel

import kotlinx.coroutines.flow.asStateFlow

import ru.renrevia.presentation.viewmodels.profile.changephone.ChangePhoneErrorViewModel

@Composable
fun ChangePhoneErrorScreen(
    viewModel: ChangePhoneErrorViewModel = viewModel(),
) {
    // asStateFlow gives the view read-only state, so only the view model can write it.
    ChangePhoneErrorScreenView(viewModel.viewState.asStateFlow(), viewModel::onEvent)
}
