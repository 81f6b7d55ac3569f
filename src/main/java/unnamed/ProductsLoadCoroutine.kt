/*
 * Runs one of two coroutine bodies for a ScopedViewModel, chosen by variant: 0 loads products from
 * the remote source and turns them into list state, and any other value collects an event flow.
 * invoke builds a fresh copy through o and starts it with Unit, and label records where a
 * suspended body resumes. Variant 0 stores the response in owner.productsResult, then builds
 * either the option list of one chosen group or a flat list of group headers and items.
 */
package unnamed

import kotlin.jvm.functions.Function2

class ProductsLoadCoroutine(
    val owner: ScopedViewModel,
    completion: CoroutineContinuation?,
    val variant: Int,
) : SuspendLambda(2, completion), Function2<LaunchScope, CoroutineContinuation, Any?> {
    /**
     * Holds 0 before the first step and 1 once the load or the collection has started; any other
     * value reports an illegal state.
     */
    var label = 0

    override fun invoke(scope: LaunchScope, completion: CoroutineContinuation): Any? {
        val variant = this.variant
        return when (variant) {
            0 -> (o(completion, scope) as ProductsLoadCoroutine).invokeSuspend(Unit)
            else -> (o(completion, scope) as ProductsLoadCoroutine).invokeSuspend(Unit)
        }
    }

    override fun o(completion: CoroutineContinuation, value: Any?): CoroutineContinuation {
        val variant = this.variant
        val owner = this.owner
        return when (variant) {
            // The copy keeps owner and variant and takes the new completion; any non-zero variant
            // becomes 1, and the scope argument is not kept.
            0 -> ProductsLoadCoroutine(owner, completion, 0)
            else -> ProductsLoadCoroutine(owner, completion, 1)
        }
    }

    override fun invokeSuspend(value: Any?): Any? {
        val variant = this.variant
        val owner = this.owner
        when (variant) {
            0 -> {
                val updater = owner.stateFlow
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val fetchProductsResult: Any?
                // Label 0 starts the load, label 1 resumes with its result
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(value)
                        val remote = owner.remote
                        val query = owner.repository.query
                        // label is set before the call so that a suspended load resumes in branch
                        // 1.
                        label = 1
                        fetchProductsResult = (remote as RemoteSourceImpl).load(query, this)
                        if (fetchProductsResult === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(value)
                        // A resumed result arrives wrapped in a ResultBox and is unwrapped here.
                        fetchProductsResult = (value as ResultBox).value
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // A failure becomes null, which clears productsResult and sends the flow to the
                // flat branch, where it builds an empty list.
                val response = (if (fetchProductsResult is ResultFailure) null else fetchProductsResult) as GroupsResponse?
                owner.productsResult = response

                if (response?.singleGroup == true) {
                    // Prefer the first group holding a selected item, else the first group
                    val groups = owner.productsResult?.groups
                    // If group A has no selected item and group B has one, B is chosen; if no
                    // group has a selected item, A is.
                    val group = groups?.firstOrNull { itemGroup ->
                        itemGroup.items?.any { subGroup -> subGroup.selected == true } == true
                    } ?: groups?.firstOrNull()

                    // The query becomes the id of the chosen group's first item, or null when
                    // there is none.
                    owner.query = group?.items?.firstOrNull()?.id
                    val list = owner.buildOptionList(group)
                    owner.updateState(updater.value.create(list, false))
                } else {
                    // Each group adds a header built from the group and its labels, followed by
                    // its items; a group of three items yields a header and three items flagged
                    // false, false, true.
                    val list = buildList<Any> {
                        owner.productsResult?.groups?.forEach { itemGroup ->
                            add(AddGoodsToFavSubGroup(DrugLabelMapper.toPairFromGroup(itemGroup), itemGroup.labels?.map { DrugLabelMapper.toPairFromItem(it) } ?: listOf()))

                            // lastIndex is taken before sorting, but sorting keeps the size, so
                            // the last sorted item is the one that gets the flag.
                            val items = itemGroup.items ?: emptyList()
                            addAll(items.sortedWith(ItemComparator(22)).mapIndexed { index, item ->
                                AddGoodsToFavItem(owner.toItem(item), index == items.lastIndex)
                            })
                        }
                    }
                    owner.updateState(updater.value.create(list, false))
                }

                return Unit
            }
            else -> {
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(value)
                        val events = DispatchersProvider.events
                        val flow = IndexedFlowAdapter(events, 7)
                        val collector = ActionHandler(26, owner)
                        label = 1
                        // Branch 1 is entered when a suspended collection finishes, after which
                        // the body ends with Unit.
                        if (flow.collect(collector, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(value)
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
        }
    }
}
