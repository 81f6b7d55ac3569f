/*
 * Shows one static text, chosen by the id of the route's type. The repository fetch runs once in
 * viewModelScope when the view model is created. A successful result fills the toolbar title and
 * the body text.
 */
package ru.renrevia.presentation.viewmodels.statictext

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import kotlinx.coroutines.launch
import org.kodein.di.instance
import ru.renrevia.di.Inject
import ru.renrevia.feature.core.domain.repository.IStaticTextRepository
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.domain.statictext.StaticTextScreenAction
import ru.renrevia.domain.statictext.StaticTextScreenEvent
import ru.renrevia.domain.statictext.StaticTextScreenViewState
import ru.renrevia.ktor.logResult
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

class StaticTextViewModel(savedStateHandle: SavedStateHandle) :
    BaseSharedViewModel<StaticTextScreenViewState, StaticTextScreenAction, StaticTextScreenEvent>(
        initialState = StaticTextScreenViewState()
    ) {
    /**
     * Resolved from the DI container during construction, so a binding for IStaticTextRepository
     * must exist before this view model is created.
     */
    private val repository: IStaticTextRepository = Inject.di.instance()

    private val route = savedStateHandle.toRoute<Route.StaticText>()

    init {
        viewModelScope.launch {
            // Only success updates state. On failure nothing here changes state, so the title and
            // text keep their initialState values. A null name or text becomes an empty string.
            repository.getStaticText(route.type.id).logResult().onSuccess { aboutUsModel ->
                updateState(
                    state.value.copy(
                        toolbarTitle = aboutUsModel.name.orEmpty(),
                        text = aboutUsModel.text.orEmpty()
                    )
                )
            }
        }
    }
}
