/*
 * Builds the all-attributes filter screen from the attribute model cached in the repository. A
 * search query and a working copy of the multi-values are combined, filtered, sorted and grouped
 * by first letter into the view state. Selection edits go through updateMultiValue, and hasChanges
 * compares the working copy with the cached original. applyAndClose posts the edited copy to the
 * event bus and then navigates back. If no cached model exists, the view model navigates back at
 * once and builds no state.
 */
package ru.renrevia.feature.allattributes.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.renrevia.feature.allattributes.domain.model.AllAttributesScreenAction
import ru.renrevia.feature.allattributes.domain.model.AllAttributesScreenEvent
import ru.renrevia.feature.allattributes.domain.model.AllAttributesViewState
import ru.renrevia.feature.allattributes.domain.model.AllAttributesViewType
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.filters.domain.repository.IProductFiltersRepository
import ru.renrevia.utils.events.EventBus
import ru.renrevia.utils.events.GlobalEvent
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

class AllAttributesViewModel(

    val repository: IProductFiltersRepository
) : BaseSharedViewModel<AllAttributesViewState, AllAttributesScreenAction, AllAttributesScreenEvent>(
    AllAttributesViewState(
        multiValues = null,
        query = "",
        filterName = "",
        saveBtnEnabled = false,
        selectedFilters = emptyList()
    )
) {

    /**
     * Read once at construction. It is the baseline for hasChanges and the source of the name and
     * of the copy sent on save.
     */
    val attributeModel = repository.getAndUpdateCachedAttributeModel()

    val queryFlow = MutableStateFlow("")

    /**
     * Working copy of the values. It starts as the cached list, or empty, and in this class only
     * updateMultiValue changes it.
     */
    val multiValuesFlow = MutableStateFlow(attributeModel?.multiValues ?: emptyList())

    init {

        // With no cached model the state keeps its initial null list and empty name.
        if(attributeModel == null) {
            CommonNavigator.navigateBack()
        } else {

            viewModelScope.launch {
                // The whole pipeline runs again whenever the query or the working values emit a
                // new value.
                combine(queryFlow, multiValuesFlow) { q, v -> q to v }
                    .map { (query, values) ->
                        // Фильтрация
                        val filtered = values.filter {
                            // A value matches if the query occurs in either its raw name or its
                            // human name, ignoring case.
                            it.name.contains(query, ignoreCase = true) ||
                                    it.humanName.contains(query, ignoreCase = true)
                        }

                        // Selected values are taken from the full list rather than the filtered
                        // one, so the query does not affect them.
                        val selected = values.filter { it.used }

                        val sorted = filtered.sortedBy {
                            // Lowercasing makes the order case-insensitive, for example "apple"
                            // sorts before "Banana".
                            it.humanName.lowercase()
                        }

                        // Группировка по первой букве и добавление блоков
                        val result = buildList<AllAttributesViewType> {
                            // groupBy keeps first-seen order, so the groups follow the sorted
                            // order. A blank humanName falls under ' '. For example, Apple,
                            // avocado, Beet gives header A, Apple, avocado (isLast), header B,
                            // Beet (isLast).
                            sorted.groupBy { it.humanName.firstOrNull()?.uppercaseChar() ?: ' ' }
                                .forEach { (letter, items) ->
                                    // Добавляем заголовок буквы
                                    add(AllAttributesViewType.LetterHeader(letter.toString()))

                                    // Добавляем элементы этой буквы
                                    items.forEachIndexed { index, model ->
                                        val isLast = index == items.lastIndex
                                        add(
                                            AllAttributesViewType.FilterItem(
                                                model = model,
                                                isLast = isLast
                                            )
                                        )
                                    }
                                }
                        }

                        // hasChanges reads multiValuesFlow.value directly, not the values captured
                        // by combine, and this block runs on Dispatchers.Default.
                        AllAttributesViewState(
                            multiValues = result,
                            query = query,
                            filterName = attributeModel?.name ?: "",
                            saveBtnEnabled = hasChanges(),
                            selectedFilters = selected
                        )
                    }
                    .flowOn(Dispatchers.Default)
                    .collect { updateState(it) }
            }

        }
    }

    fun hasChanges(): Boolean {
        // Compares the used flags by index, which relies on updateMultiValue keeping the order and
        // length. zip ignores any elements beyond the shorter list, and a null model gives false.
        return attributeModel?.multiValues?.zip(multiValuesFlow.value)?.any { (original, current) ->
            original.used != current.used
        } ?: false
    }

    fun applyAndClose() {
        // Nothing is posted when no flag differs, but the screen navigates back in either case.
        if (hasChanges()) {
            // записываем обновлённый атрибут в EventBus
            attributeModel?.let {
                EventBus.send(
                    GlobalEvent.UpdateAttributeMultiValues(
                        it.copy(multiValues = multiValuesFlow.value)
                    )
                )
            }
        }
        CommonNavigator.navigateBack()
    }

    fun updateMultiValue(url: String, value: (Boolean) -> Boolean) {
        // MutableStateFlow.update retries on concurrent writes, so the value lambda may run more
        // than once.
        multiValuesFlow.update { current ->
            current.map { m ->
                if (m.url == url) {
                    val old = m.used
                    // The lambda maps the old flag to the new one, for example { !it } toggles it.
                    // Every entry with this url is changed, and all others are kept as they are.
                    val new = value(old)
                    m.copy(used = new)
                } else m
            }
        }
    }
}
