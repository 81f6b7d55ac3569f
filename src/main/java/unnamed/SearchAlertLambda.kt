/*
 * Runs one of five suspend blocks against a ProductViewModel, chosen by switchCase, each written
 * as a resumable state machine. Block 0 collects queryFlow through a channel flow on
 * Dispatchers.Default into a ViewModelEffect. Block 4 collects the app-wide search events, and
 * block 2 fetches data for the current filter query and selection. Blocks 1 and 3 share one
 * preference key: block 1 reads it and raises the alert flag in ProductState, and block 3 writes
 * false to the key and lowers the flag.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Приостанавливаемые блоки [ProductViewModel]; выполняемый блок выбирается по [switchCase].
 */
class SearchAlertLambda(
    val viewModel: ProductViewModel,
    continuation: Continuation<Any?>?,
    val switchCase: Int,
) : SuspendLambda(2, continuation), Function2<CoroutineScope, Continuation<Any?>?, Any?> {

    /**
     * 0 before the first run and 1 after a suspending call has been issued; any other value
     * reaching invokeSuspend raises an illegal-state error.
     */
    var label = 0

    /**
     * Each call builds a fresh instance through create, so every launch has its own label; the
     * fallback branch returns COROUTINE_SUSPENDED whatever the block returned.
     */
    override fun invoke(
        scope: CoroutineScope, continuation: Continuation<Any?>?,
    ): Any? = when (switchCase) {
        0 -> (create(continuation, scope) as SearchAlertLambda).invokeSuspend(Unit)
        1 -> (create(continuation, scope) as SearchAlertLambda).invokeSuspend(Unit)
        2 -> (create(continuation, scope) as SearchAlertLambda).invokeSuspend(Unit)
        3 -> (create(continuation, scope) as SearchAlertLambda).invokeSuspend(Unit)
        else -> {
            (create(continuation, scope) as SearchAlertLambda).invokeSuspend(Unit)
            COROUTINE_SUSPENDED
        }
    }

    /**
     * Any switchCase above 3 maps to 4, which runs the search-events block.
     */
    override fun create(continuation: Continuation<Any?>?, receiver: Any?): Continuation<Any?> = when (switchCase) {
        0 -> SearchAlertLambda(viewModel, continuation, 0)
        1 -> SearchAlertLambda(viewModel, continuation, 1)
        2 -> SearchAlertLambda(viewModel, continuation, 2)
        3 -> SearchAlertLambda(viewModel, continuation, 3)
        else -> SearchAlertLambda(viewModel, continuation, 4)
    }

    override fun invokeSuspend(result: Any?): Any? {
        var value = result
        when (switchCase) {
            0 -> {
                when (label) {
                    0 -> {
                        CommonExtensions.throwOnFailure(value)
                        val upstream = viewModel.queryFlow
                        val block = CoroutineBlock(viewModel, null, 18)
                        val runner = BlockRunner(block, null, 0)
                        val flow = CommonExtensions.flowOn(
                            ChannelFlow(runner, upstream, EmptyCoroutineContext, -2, BufferOverflow.SUSPEND),
                            Dispatchers.Default
                        )
                        val collector = ViewModelEffect(viewModel, 0)
                        // label is set before collect so that a resumption lands in the branch
                        // that only rethrows a failure.
                        label = 1
                        if (flow.collect(collector, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> CommonExtensions.throwOnFailure(value)
                    else -> Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            1 -> {
                when (label) {
                    0 -> {
                        CommonExtensions.throwOnFailure(value)
                        val preferenceStore = viewModel.preferenceStore
                        val key = StringWrapper("prefs_show_single_search_result_alert")
                        label = 1
                        // The preference is read with true as its second argument; the Boolean
                        // result arrives here directly or through a later resume.
                        value = preferenceStore.read(key, true, this)
                        if (value === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> CommonExtensions.throwOnFailure(value)
                    else -> Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                }
                val showAlert = value as Boolean
                // The alert is raised only when the request is a single search and the preference
                // is true; if either is false, the state and the request stay unchanged.
                if (viewModel.searchRequest.isSingleSearch && showAlert) {
                    viewModel.updateState(
                        ProductState.copyWith(viewModel.state.value as ProductState, false, false, null, null, true, 31)
                    )

                    val searchRequest = viewModel.searchRequest
                    // The request is replaced by a copy that keeps every other field and passes
                    // false in the third position.
                    viewModel.searchRequest = SearchRequest(
                        searchRequest.cardId,
                        searchRequest.groupId,
                        false,
                        searchRequest.pageType,
                        searchRequest.pageTypeAddParam,
                        searchRequest.placeType,
                        searchRequest.index,
                        searchRequest.type,
                        searchRequest.typeKey,
                        searchRequest.indexType
                    )
                }

                return Unit
            }

            2 -> {
                when (label) {
                    0 -> {
                        CommonExtensions.throwOnFailure(value)
                        // Both values are read from currentState at launch, before the fetch
                        // suspends.
                        val filterQuery = viewModel.currentState().filterQuery
                        val filterSelection = viewModel.currentState().filterSelection
                        label = 1
                        value = viewModel.fetchData(filterQuery, filterSelection, this)
                        if (value === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> CommonExtensions.throwOnFailure(value)
                    else -> Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                }
                // A null response ends the block without touching state; otherwise the loaded data
                // is applied with the current title.
                val response = value as CartResponse?
                return if (response == null) Unit
                else {
                    val visibleTitle = viewModel.getTitle()
                    viewModel.applyLoadedData(response, visibleTitle)
                    Unit
                }
            }

            3 -> {
                when (label) {
                    0 -> {
                        CommonExtensions.throwOnFailure(value)
                        val preferenceStore = viewModel.preferenceStore
                        val key = StringWrapper("prefs_show_single_search_result_alert")
                        label = 1
                        // The preference is written before the state change, so the flag is
                        // lowered only after the write completes.
                        if (preferenceStore.write(key, false, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> CommonExtensions.throwOnFailure(value)
                    else -> Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                }

                // The same copyWith call as in block 1, but with false in the fifth argument.
                viewModel.updateState(
                    ProductState.copyWith(viewModel.state.value as ProductState, false, false, null, null, false, 31)
                )

                return Unit
            }

            else -> {
                when (label) {
                    0 -> {
                        CommonExtensions.throwOnFailure(value)
                        val events = AppEvents.searchEvents
                        val collector = ViewModelEffect(viewModel, 1)
                        label = 1
                        // Сбор событий не завершается, поэтому блок всегда остаётся приостановленным.
                        events.flow.collect(collector, this)
                        // Returns COROUTINE_SUSPENDED directly; a resume at label 1 is answered
                        // with an error from nothingValueError.
                        return COROUTINE_SUSPENDED
                    }

                    1 -> throw CommonHelpers.nothingValueError(value)
                    else -> Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                }
            }
        }
    }
}
