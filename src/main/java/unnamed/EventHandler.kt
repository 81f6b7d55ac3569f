/*
 * One collector routes UI and result events to a target object. The branch is chosen by the
 * multipleEvents index, and onDismiss is cast to that branch's type. Branches 1, 3 and 4 ignore
 * events whose id differs from the target's toString(). Some work runs inline, and some is
 * launched in viewModelScope so that emit returns without waiting for it. The final branch works
 * under holder.lock: it re-wraps success data, stores it and re-emits it.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * multipleEvents and onDismiss must be chosen as a pair, because a mismatched pair fails with
 * ClassCastException on the first emission.
 */
internal class EventHandler2(
    @JvmField val multipleEvents: Int,
    @JvmField val onDismiss: Any
) : FlowCollector<Any?> {

    // Events are matched to a view model by comparing the event's id with the view model's toString()
    override suspend fun emit(value: Any?) {
        when (multipleEvents) {
            0 -> {
                val event = value as UiEvent
                val viewModel = onDismiss as LoginViewModel
                // PostStateEvent is matched by equality, while AccessorUtils2 is matched by type,
                // and its onStart is passed to finish in a new coroutine.
                if (event == PostStateEvent) {
                    viewModel.postState()
                } else if (event is AccessorUtils2) {
                    val onStart = event.onStart
                    viewModel.viewModelScope.launch {
                        viewModel.finish(onStart)
                    }
                }
            }

            1 -> {
                val event = value as UiEvent
                val viewModel = onDismiss as CategoryViewModel
                if (event is SortEvent) {
                    if (event.id == viewModel.toString()) {
                        val sortOrder = event.sortOrder
                        // The new sort order is written into state before reload is launched, so
                        // state already holds it when reload starts.
                        viewModel.setState(viewModel.state.value.copy(sortOrder = sortOrder))
                        viewModel.viewModelScope.launch {
                            viewModel.reload()
                        }
                    }
                } else if (event is TaggedMessage) {
                    if (event.id == viewModel.toString()) {
                        // filterParams and the refresh request are set synchronously, and only
                        // reload runs in a launched coroutine.
                        viewModel.filterParams = event.response
                        viewModel.requestRefresh()
                        viewModel.viewModelScope.launch {
                            viewModel.reload()
                        }
                    }
                }
            }

            2 -> {
                // Every String emission clears the loading flag on the GoodsViewModel; any other
                // type throws ClassCastException.
                value as String
                (onDismiss as GoodsViewModel).loading.value = false
            }

            3 -> {
                val event = value as UiEvent
                val viewModel = onDismiss as ItemsViewModel
                if (event is ItemToggleAction2) {
                    if (event.id == viewModel.toString()) {
                        viewModel.post(ShowLoading())
                        // An ordinal of 0 refreshes in place, 1 launches reloadItems, and any
                        // other ordinal throws NoWhenBranchMatchedException.
                        when (event.mode.ordinal) {
                            0 -> viewModel.refresh()
                            1 -> viewModel.viewModelScope.launch {
                                viewModel.reloadItems()
                            }
                            else -> throw NoWhenBranchMatchedException()
                        }
                    }
                } else if (event is ItemSelectAction2) {
                    if (event.id == viewModel.toString()) {
                        viewModel.post(HideLoading())
                        when (event.mode.ordinal) {
                            0 -> viewModel.refresh()
                            1 -> viewModel.viewModelScope.launch {
                                viewModel.reloadItems()
                            }
                            else -> throw NoWhenBranchMatchedException()
                        }
                    }
                } else if (event is ItemLoadAction) {
                    if (event.id == viewModel.toString()) {
                        viewModel.viewModelScope.launch {
                            viewModel.loadItems()
                        }
                    }
                } else if (event is ItemClearAction && event.id == viewModel.toString()) {
                    viewModel.refresh()
                }
            }

            4 -> {
                val event = value as UiEvent
                val viewModel = onDismiss as VendorSearchViewModel
                val state = viewModel.state
                if (event is SortEvent) {
                    if (event.id == viewModel.toString()) {
                        val sortOrder = event.sortOrder
                        // The state is set to loading with the new sort order, then the pager is
                        // reset, and loadInitial runs inline rather than in a launched coroutine.
                        viewModel.setState(state.value.copy(isLoading = true, sortOrder = sortOrder))
                        viewModel.pager.reset()
                        viewModel.setState(state.value.copy(isLoading = true))
                        viewModel.loadInitial()
                    }
                }
            }

            else -> {
                val event = value as ResultEvent
                val holder = onDismiss as ResultHolder
                // Holding holder.lock makes storing wrapped and emitting the event a single step
                // for any other code that takes the same lock.
                synchronized(holder.lock) {
                    if (event is SuccessEvent) {
                        // SuccessEvent data is wrapped as WrappedPayload, stored and emitted in a
                        // new SuccessEvent, while any other ResultEvent is emitted unchanged.
                        val wrapped = WrappedPayload(event.data as PayloadData)
                        holder.wrapped = wrapped
                        holder.emit(SuccessEvent(wrapped))
                    } else {
                        holder.emit(event)
                    }
                }
            }
        }
    }
}
