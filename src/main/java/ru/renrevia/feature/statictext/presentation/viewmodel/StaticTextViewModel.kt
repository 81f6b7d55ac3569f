/*
 * Fetches one static text for the route's type id as soon as the view model is created. It shows
 * the name as the toolbar title and the text as the body. The load runs in viewModelScope. Every
 * result is passed to showErrorBanner, and only a success writes state.
 */
package ru.renrevia.feature.statictext.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.core.domain.repository.IStaticTextRepository
import ru.renrevia.feature.statictext.domain.model.StaticTextScreenAction
import ru.renrevia.feature.statictext.domain.model.StaticTextScreenEvent
import ru.renrevia.feature.statictext.domain.model.StaticTextScreenViewState
import ru.renrevia.ktor.showErrorBanner
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

class StaticTextViewModel(val route: Route.StaticText,val repository: IStaticTextRepository) :
    BaseSharedViewModel<StaticTextScreenViewState, StaticTextScreenAction, StaticTextScreenEvent>(
        StaticTextScreenViewState(false,"", "")
    ) {


    init {
        loadStaticText()
    }

    fun onBackClick() = CommonNavigator.navigateBack()

    private fun loadStaticText() {
        viewModelScope.launch {
            val result = repository.getStaticText(route.type.id)
            showErrorBanner(result)
            // A failed result leaves the initial empty title and text unchanged. A successful one
            // turns a null name or text into an empty string.
            result.onSuccess { response ->
                state.value = state.value.copy(
                    toolbarTitle = response.name ?: "",
                    text = response.text ?: "",
                )
            }
        }
    }

}
