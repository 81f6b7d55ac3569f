/*
 * Builds the screen state for picking values of one selected filter attribute, and sends the
 * changed selection back when the screen closes. The attribute is read once from the filters
 * repository. Its values live in a selection flow that is edited by click and clear events. A
 * search query flow is combined with that selection into a letter-grouped, alphabetically sorted
 * list plus a list of chosen values, computed off the main thread. Closing or saving compares the
 * selection with the original values, publishes a global event only when they differ, then
 * navigates back.
 */
package ru.renrevia.presentation.viewmodels.filters

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.kodein.di.instance
import ru.renrevia.di.Inject
import ru.renrevia.domain.core.models.attributes.AttributeModel
import ru.renrevia.domain.core.models.attributes.MultiValuesModel
import ru.renrevia.domain.core.models.attributes.toLiveModel
import ru.renrevia.domain.filters.IProductFiltersRepository
import ru.renrevia.domain.filters.allfilters.AllAttributesScreenAction
import ru.renrevia.domain.filters.allfilters.AllAttributesScreenEvent
import ru.renrevia.domain.filters.allfilters.AllAttributesViewState
import ru.renrevia.domain.filters.allfilters.AllAttributesViewType
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.utils.events.EventBus
import ru.renrevia.utils.events.GlobalEvent
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

class AllAttributesViewModel :
    BaseSharedViewModel<AllAttributesViewState, AllAttributesScreenAction, AllAttributesScreenEvent>(
        initialState = AllAttributesViewState(
            multiValues = null,
            query = "",
            filterName = "",
            saveBtnEnabled = false,
            selectedFilters = emptyList()
        )
    ) {

    private val productFiltersRepository: IProductFiltersRepository = Inject.directDI().instance()
    /**
     * Read once when the view model is built; later changes in the repository are not picked up.
     */
    val attribute: AttributeModel? = productFiltersRepository.getSelectedAttribute()
    val queryState = MutableStateFlow("")
    /**
     * The working copy of the values that all edits go into, while the attribute keeps the
     * original for comparison.
     */
    private val selectedMultiValuesState = MutableStateFlow(attribute?.multiValues ?: emptyList())


    init {
        // With no attribute the screen leaves at once, and no flow is started, so the state stays
        // at its initial value.
        if (attribute == null) {
            CommonNavigator.navigateBack()
        } else {
            viewModelScope.launch {
                // Emits again on every query or selection change, and mapLatest cancels a rebuild
                // that has not finished yet.
                combine(queryState, selectedMultiValuesState) { query, multiValues ->
                    query to multiValues
                }
                    .mapLatest { (query, multiValues) ->

                        val filteredList = multiValues.filter {
                            // Matching ignores case, and an empty query keeps every value because
                            // any string contains "".
                            it.name.contains(query, true) || it.humanName.contains(query, true)
                        }
                        // Taken from the full list rather than the filtered one, so chosen values
                        // stay listed whatever the query is.
                        val selectedFilters = multiValues.filter { it.used }

                        // Sorting comes before grouping so the groups come out in letter order.
                        // For example, "banana", "Avocado" and "apple" give A: apple, Avocado; B:
                        // banana. A value with an empty humanName goes under a blank header.
                        val groupedMap = filteredList
                            .sortedBy { it.humanName.lowercase() }
                            .groupBy { it.humanName.firstOrNull()?.uppercaseChar() ?: ' ' }

                        val newList = mutableListOf<AllAttributesViewType>()
                        groupedMap.forEach { (letter, values) ->
                            newList.add(AllAttributesViewType.LetterHeader(letter.toString()))
                            values.forEachIndexed { index, model ->
                                newList.add(
                                    AllAttributesViewType.FilterItem(
                                        model = model,
                                        isLast = index == values.lastIndex
                                    ),
                                )
                            }
                        }
                        AllAttributesViewState(
                            multiValues = newList,
                            query = query,
                            filterName = attribute?.name ?: "",
                            saveBtnEnabled = hasUsedChanges(),
                            selectedFilters = selectedFilters.mapIndexed { index, model ->
                                AllAttributesViewType.FilterItem(model = model, isLast = index == selectedFilters.lastIndex)
                            }
                        )
                    }
                    .flowOn(Dispatchers.Default)
                    .collectLatest { updateState(it) }
            }
        }
    }

    // True when any value's selection differs from the attribute's original one.
    private fun hasUsedChanges(): Boolean {
        val original = attribute?.multiValues ?: return false
        val current = selectedMultiValuesState.value
        // Values are compared by position, which holds because updateUsedByUrl maps the list
        // without reordering or removing anything.
        return original.zip(current).any { (before, after) -> before.used != after.used }
    }

    fun onViewEvent(viewEvent: AllAttributesScreenEvent) {
        when (viewEvent) {
            AllAttributesScreenEvent.CloseDialog -> applyAndClose()
            // Closing and saving behave the same, so a changed selection is sent in both cases.
            AllAttributesScreenEvent.SaveMultiValues -> applyAndClose()
            is AllAttributesScreenEvent.OnFilterClick -> updateUsedByUrl(
                url = viewEvent.model.url,
                transform = { !it }
            )
            is AllAttributesScreenEvent.ClearFilterClick -> {
                // Clearing always unselects, while a click flips the current state.
                updateUsedByUrl(url = viewEvent.model.url, transform = { false })
            }
            is AllAttributesScreenEvent.QueryChanged -> {
                queryState.update { viewEvent.query }
            }
        }
    }

    private fun applyAndClose() {
        // Nothing is sent when the selection matches the original, but navigation back happens
        // either way.
        if (hasUsedChanges()) {
            attribute?.let {
                EventBus.send(
                    GlobalEvent.UpdateAttributeMultiValues(
                        attribute = it.copy(multiValues = selectedMultiValuesState.value).toLiveModel()
                    )
                )
            }
        }
        CommonNavigator.navigateBack()
    }

    /**
     * Every value whose url matches is changed, and an unknown url leaves the values as they were.
     */
    private fun updateUsedByUrl(url: String, transform: (Boolean) -> Boolean) {
        selectedMultiValuesState.update { values ->
            values.map { model ->
                if (model.url == url) model.copy(used = transform(model.used)) else model
            }
        }
    }
}
