/*
 * Holds the dialog state for picking values of one attribute, keeping the original model alongside
 * a working copy that selections edit. Every change rebuilds one SelectAttrVT per value, then
 * recomputes the confirm flag (copy differs from original) and the reset flag (any value used).
 * Item clicks reach onSelectClick through the callback set in updateViewType. Submit passes the
 * working copy to onAttributeClick and requests a close. onDestroy cancels the scope used for
 * close events.
 */
package ru.renrevia.domain.core.filters

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.update

import ru.renrevia.domain.core.models.attributes.AttributeModel
import ru.renrevia.domain.core.models.attributes.MultiValuesModel
import ru.renrevia.domain.core.models.attributes.OptionalAttributeVT

class OptionalAttrManager(
    private val attrModel: AttributeModel,
    private val onAttributeClick: (AttributeModel) -> Unit
) {

    /**
     * Working copy that selection and clearing replace, while attrModel stays the baseline for
     * change detection.
     */
    private var currentAttrModel = attrModel

    private val _showResetButton = MutableStateFlow(false)
    val showResetButton: StateFlow<Boolean> = _showResetButton.asStateFlow()

    private val _showConfirmButton = MutableStateFlow(false)
    val showConfirmButton: StateFlow<Boolean> = _showConfirmButton.asStateFlow()

    private val _optionalsVT = MutableStateFlow<List<OptionalAttributeVT>>(emptyList())
    /**
     * Empty lists are filtered out, so collectors do not see the clears in clearSelectedValue or
     * onDestroy, only the next non-empty list.
     */
    val optionalsVT: Flow<List<OptionalAttributeVT>> = _optionalsVT
        .asStateFlow()
        .filter { it.isNotEmpty() }

    private val _title = MutableStateFlow<String>("")
    val title: StateFlow<String> = _title.asStateFlow()

    /**
     * With default settings there is no replay, so a close emitted while nothing collects is
     * dropped.
     */
    private val _closeDialog = MutableSharedFlow<Unit>()
    val closeDialog: SharedFlow<Unit> = _closeDialog.asSharedFlow()

    /**
     * SupervisorJob keeps one failed launch from cancelling the scope.
     */
    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    init {
        updateViewType()
        checkShowingResetButton()

        _title.update { attrModel.name }
    }

    fun onSubmitClick() {
        onAttributeClick(currentAttrModel)
        closeDialogClick()
    }

    fun clearSelectedValue() {
        _optionalsVT.update { emptyList() }

        // Unselects every value, so confirm appears only if the original had some value used.
        currentAttrModel = currentAttrModel.copy(
            multiValues = currentAttrModel.multiValues.map {
                it.copy(used = false)
            }
        )

        updateViewType()
        checkShowingConfirmButton()
        checkShowingResetButton()
    }

    fun closeDialogClick() {
        scope.launch { _closeDialog.emit(Unit) }
    }

    fun onDestroy() {
        scope.cancel(message = "OptionalAttrManager was destroyed")
        _optionalsVT.update { emptyList() }
    }

    private fun checkShowingConfirmButton() {
        // Lists compare element by element: if the original has B unused, selecting then
        // deselecting B makes them equal again and hides confirm.
        val noChanges = attrModel.multiValues == currentAttrModel.multiValues
        _showConfirmButton.update { !noChanges }
    }

    private fun checkShowingResetButton() {
        val isVisibleResetButton = currentAttrModel.multiValues.any { it.used }
        _showResetButton.update { isVisibleResetButton }
    }

    private fun onSelectClick(
        model: MultiValuesModel,
        isSelect: Boolean
    ) {
        currentAttrModel = currentAttrModel.copy(
            multiValues = currentAttrModel.multiValues.map {
                // Values are matched by url, so every value sharing that url takes isSelect.
                if (it.url == model.url) it.copy(used = isSelect)
                else it.copy()
            }
        )

        updateViewType()
        checkShowingConfirmButton()
        checkShowingResetButton()
    }

    private fun updateViewType() {
        _optionalsVT.update {
            // Each item receives onSelectClick as its click callback, routing selections back into
            // this manager.
            currentAttrModel.multiValues.map { model ->
                OptionalAttributeVT.SelectAttrVT(
                    model,
                    onClick = this::onSelectClick
                )
            }
        }
    }

}
