/*
 * Runs one of several suspend jobs picked by an integer case, and is passed where a suspend
 * function of CoroutineScope is expected. Each public constructor packs its arguments into the
 * same five private slots in its own order, and invoke casts them back for each case. Cases 0, 2
 * and 3 delete an item and restore the saved list state if the delete fails. Case 1 feeds one flow
 * into a shared channel.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow

class BatchLoadCoroutine private constructor(
    private val caseId: Int,
    private val firstArg: Any,
    private val secondArg: Any?,
    private val thirdArg: Any?,
    private val intArg: Int
) : suspend (CoroutineScope) -> Unit {

    /**
     * The item supplies the id to delete, and items and total are the state put back if that
     * delete fails.
     */
    constructor(viewModel: BaseViewModel<*>, item: ItemRef, items: List<ItemRef>, total: Int, caseId: Int) :
        this(caseId, viewModel, items, item, total)

    /**
     * For case 1, index picks which flow of the array this job collects, and remaining is shared
     * by every job that writes to the channel.
     */
    constructor(flows: Array<Flow<*>>, index: Int, remaining: AtomicInteger, channel: SendChannel<*>) :
        this(1, flows, channel, remaining, index)

    /**
     * Case 3 reads the list and total from the view model itself, so only the item and the view
     * model are kept.
     */
    constructor(item: ItemRef, viewModel: ItemsViewModel) : this(3, viewModel, null, item, 0)

    /**
     * Case 4 matches none of the numbered branches, so invoke handles it in the else branch.
     */
    constructor(source: ListSource, items: List<*>, count: Int, action: Function1<*, *>) :
        this(4, source, items, action, count)

    override suspend fun invoke(scope: CoroutineScope) {
        when (caseId) {
            0 -> {
                val viewModel = firstArg as FeedbackViewModel
                val batchId = (thirdArg as ItemRef).id
                val res = (viewModel.feedbackSink as ItemRepositoryImpl).delete(batchId)
                ResultHandler.handle(res)
                val retryIds = secondArg as List<ItemRef>
                val pagesLoaded = intArg
                
                // Restore the previous list when the delete fails.
                if (res.exceptionOrNull() != null) {
                    viewModel.setState(viewModel.stateFlow.value.copy(items = retryIds, total = pagesLoaded))
                }
                return Unit
            }
            1 -> {
                val emitted = thirdArg as AtomicInteger
                val sharedFlow = secondArg as SendChannel<*>
                try {
                    val flows = firstArg as Array<Flow<*>>
                    val flow = flows[intArg]
                    val emittingCollector = IndexedEmitter(sharedFlow, intArg)
                    flow.collect(emittingCollector)
                } finally {
                    // The decrement sits in finally so a job that fails or is cancelled still
                    // counts down. If remaining starts at 3, the third job to finish sees 0 and is
                    // the only one that closes the channel.
                    if (emitted.decrementAndGet() == 0) {
                        sharedFlow.close(null)
                    }
                }
                return Unit
            }
            2 -> {
                val viewModel = firstArg as ItemListViewModel
                val itemId = (thirdArg as ItemRef).id
                val result = (viewModel.fetcher as ItemRepositoryImpl).delete(itemId)
                ResultHandler.handle(result)
                val list = secondArg as List<ItemRef>
                val pg = intArg
                // Restore the previous list when the delete fails.
                if (result.exceptionOrNull() != null) {
                    viewModel.setState(viewModel.stateFlow.value.copy(items = list, total = pg))
                }
                return Unit
            }
            3 -> {
                val item = thirdArg as ItemRef
                val viewModel = firstArg as ItemsViewModel
                val articleId = item.id
                
                // An id that is null or empty leaves state untouched and deletes nothing.
                if (articleId.isNullOrEmpty()) return Unit

                // The list and total are read before the removal so the failure branch can put
                // back exactly this state.
                val itemsSnapshot = viewModel.stateFlow.value.items
                val prevTotal = viewModel.stateFlow.value.total

                // Remove the item right away and put the old list back if the delete fails.
                val newList = itemsSnapshot.filter { it.id != articleId }
                viewModel.setState(
                    viewModel.stateFlow.value.copy(
                        items = newList,
                        total = (prevTotal - 1).coerceAtLeast(0)
                    )
                )

                val result = (viewModel.repository as ItemRepositoryImpl).delete(articleId)
                ResultHandler.handle(result)
                if (result.exceptionOrNull() != null) {
                    viewModel.setState(
                        viewModel.stateFlow.value.copy(
                            items = itemsSnapshot,
                            total = prevTotal
                        )
                    )
                }
                return Unit
            }
            else -> {
                // Builds a flow from the source and the list, then collects it with a
                // ListCollector given the count, the list and the action.
                val list = secondArg as List<*>
                val source = firstArg as ListSource
                val flow = FlowOperators.transform(FlowBuilders.fromBlock(SourceLambda(23, source, list)))
                flow.collect(ListCollector(intArg, list, thirdArg as Function1<*, *>))
                return Unit
            }
        }
    }
}
