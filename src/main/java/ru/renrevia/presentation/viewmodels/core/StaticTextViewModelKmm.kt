/*
 * Fetches a static text for the route's type and exposes its title and body as state flows. onInit
 * raises the loading flag, calls the repository and clears the flag. It then either fills title
 * and body or emits an error message on events.
 */
package ru.renrevia.presentation.viewmodels.core

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

import org.kodein.di.instance

import ru.renrevia.base.BaseViewModel
import ru.renrevia.di.Inject
import ru.renrevia.domain.aboutus.toStaticTextModel
import ru.renrevia.feature.core.domain.repository.IStaticTextRepository
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.ktor.getErrorOrNull
import ru.renrevia.ktor.toAlertError

@Deprecated("")
abstract class StaticTextViewModelKmm(savedStateHandle: SavedStateHandle) : BaseViewModel() {

    val staticTextRepository: IStaticTextRepository = Inject.directDI().instance()
    val route = savedStateHandle.toRoute<Route.StaticText>()

    val mutableTitle = MutableStateFlow("")
    val title = mutableTitle.asStateFlow()

    val mutableBody = MutableStateFlow("")
    val body = mutableBody.asStateFlow()

    override fun onInit() {
        loadingState.value = true
        launchDefault {
            val result = staticTextRepository.getStaticText(route.type.id)

            // The flag is cleared before the result is checked, so loading ends on success and on
            // failure alike.
            this@StaticTextViewModelKmm.loadingState.value = false
            result.onSuccess {
                val data = it.toStaticTextModel()
                mutableTitle.value = data.title
                mutableBody.value = data.body
            }
            result.onFailure {
                // A failure with no error object emits nothing; a missing alert message falls back
                // to "Unknown error".
                it.getErrorOrNull()?.let {
                    events.tryEmit(it.toAlertError()?.message ?: "Unknown error")
                }
            }
        }
    }
}
