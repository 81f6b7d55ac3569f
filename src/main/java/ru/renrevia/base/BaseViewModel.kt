package ru.renrevia.base

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

open class BaseViewModel : ViewModel(), IOnReloadByListing {

    val loadingState = MutableStateFlow(false)
    /**
     * Replay 1 gives a late collector the latest event; with 5 extra slots, emit suspends once the
     * buffer fills.
     */
    val events = MutableSharedFlow<Any>(1, 5)

    open fun onInit() {}

    /** Перезагрузить данные на экране. Метод вызывается из onReload см. [IOnReloadByListing] */
    open fun reloadData() {}

    override fun onReload() {
        reloadData()
    }

    /**
     * A list item's model sees the binding of the row it is shown in.
     */
    open fun onBind(dataBinding: ViewDataBinding) {}

    /**
     * Whether a list item stays shown for a search query.
     */
    open fun passFilter(query: String): Boolean = true

    /**
     * Both helpers launch in viewModelScope, so their jobs are cancelled when the ViewModel is
     * cleared.
     */
    fun launchDefault(block: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launch { block() }

    fun launchViewModelScope(block: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launch { block() }
}
