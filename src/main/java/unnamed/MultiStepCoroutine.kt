/*
 * Runs twenty-one separate suspend bodies through one resumable state machine. Each instance
 * carries a fixed caseId that selects a branch in r, a captured object that the branch casts and
 * works on, and a label that records whether the branch has already made its single suspending
 * call. invoke asks o for a fresh instance for the given completion and starts it by calling r
 * with Unit. Every branch works the same way: at label 0 it sets label to 1 and makes one call
 * that can suspend, returning the suspended marker if that call suspends. When r is called again
 * with the awaited result, the branch takes the label-1 path and finishes its remaining work.
 */
package unnamed

import android.util.Log
import java.util.concurrent.ExecutorService
import java.util.concurrent.ForkJoinPool
import java.util.concurrent.TimeUnit

/**
 * Several suspend blocks in one class: [caseId] picks the block, [captured] holds what it works on
 * and [label] is the resume point.
 */
class MultiStepCoroutine : gza, Function2<Any?, Any?, Any?> {
    /**
     * Resume point. It is 0 before a branch's first step and 1 after its one suspension point. Any
     * other value sends r into that branch's else path, which calls h.s and returns null.
     */
    @JvmField
    var label: Int = 0

    /**
     * Set at construction and never reassigned. Values 0 to 19 select their own branch in r, and
     * any other value falls through to the final else branch, which casts captured to
     * ConfigHolder.
     */
    @JvmField
    val caseId: Int

    /**
     * Each branch casts this to the type it expects. If caseId and the runtime type of captured do
     * not match, r throws ClassCastException at that cast.
     */
    @JvmField
    val captured: Any?

    constructor(completion: zj2?, captured: sqb) : super(2, completion) {
        // Only caseId 14 has a typed constructor, so the sqb passed here is what branch 14 later
        // casts captured to.
        this.caseId = 14
        this.captured = captured
    }

    /**
     * No range check is made here: any caseId is stored as given, and r treats every value outside
     * 0..19 as the final branch.
     */
    constructor(captured: Any?, completion: zj2?, caseId: Int) : super(2, completion) {
        this.caseId = caseId
        this.captured = captured
    }

    /**
     * completion is cast to zj2 without a check, so any other argument type throws. scope reaches
     * o only as its value parameter, which o does not read. The new instance is then started with
     * Unit as its first result.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (o(completion as zj2, scope) as MultiStepCoroutine).r(Unit)
    }

    /**
     * Returns a new instance with label 0, so one run's progress never carries into another run.
     * The order of the when matters: 14 is matched before the 0..19 range so that it uses the sqb
     * constructor. Any caseId outside 0..19 becomes 20; for example, 25 becomes 20, and both reach
     * the same final branch in r.
     */
    override fun o(completion: zj2?, value: Any?): zj2 {
        val captured = this.captured
        return when (caseId) {
            14 -> MultiStepCoroutine(completion, captured as sqb)
            in 0..19 -> MultiStepCoroutine(captured, completion, caseId)
            else -> MultiStepCoroutine(captured, completion, 20)
        }
    }

    /**
     * The branch is picked by caseId, and the label-0 or label-1 step by label. Most branches end
     * with Unit. Branches 10 and 15 return the inner call's own value, and on resumption they
     * return result unchanged.
     */
    @Suppress("UNCHECKED_CAST")
    override fun r(result: Any?): Any? {
        // Each inner call's return value is compared by identity with this marker to detect
        // suspension.
        val suspended = im2.COROUTINE_SUSPENDED
        when (caseId) {
            0 -> {
                when (label) {
                    0 -> {
                        rj2.h0(result)
                        val state = captured as AnimState
                        val anim = state.v
                        // label must be set before the call: if the call suspends and this object
                        // is later resumed, r has to take the label-1 path instead of repeating
                        // the call.
                        label = 1
                        if (anim.f(this, 0.0f) === suspended) {
                            return suspended
                        }
                    }
                    // Resumed after the call above suspended; the only work left is the rj2.h0
                    // call on the resumed result.
                    1 -> rj2.h0(result)
                    else -> {
                        h.s("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }

            1 -> {
                when (label) {
                    0 -> {
                        rj2.h0(result)
                        val source = captured as SyncSource
                        label = 1
                        if (source.M(this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> rj2.h0(result)
                    else -> {
                        h.s("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }

            2 -> {
                val source = captured as DataSource
                val flow = source.b
                val response: Any?
                when (label) {
                    0 -> {
                        rj2.h0(result)
                        // source.f is called with a copy built by EventState.a from the current
                        // flow value before the request is sent.
                        source.f(EventState.a(flow.value as EventState, 0, null, 3))
                        // flow.value is read again after the source.f call, so the quantity uses
                        // whatever value the flow holds by then. Example: a of 3 and source.f of 2
                        // give a quantity of 6.
                        val qty = (flow.value as EventState).a * source.f
                        val api = source.d as VitaminsRepository
                        val req = CartUseVitaminsRequest(qty)
                        label = 1
                        response = api.o(req, this)
                        if (response === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        rj2.h0(result)
                        // On resumption, result must be a c79; its a field becomes the response,
                        // and any other type throws ClassCastException.
                        response = (result as c79).a
                    }
                    else -> {
                        h.s("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // A z69 response skips the cart update. EventBus.c runs in both cases, after the
                // request finishes.
                if (response !is z69) {
                    val cartResp = response as CartResponse
                    AppDispatchers.a(ProductInfoHolder(cartResp))
                }
                EventBus.c()
                return Unit
            }

            3 -> {
                val task = captured as oda
                // Collects a failure from either the first call or the resumed step, so both paths
                // share the handling below.
                var error: Exception? = null
                when (label) {
                    0 -> {
                        rj2.h0(result)
                        try {
                            label = 1
                            // The call sits inside try, so an exception thrown while starting the
                            // call is handled the same way as one raised on the resumed path.
                            if (task.e.a(xg(task, null, 23), this) === suspended) {
                                return suspended
                            }
                        } catch (e: Exception) {
                            error = e
                        }
                    }
                    1 -> {
                        try {
                            // Any exception raised by rj2.h0 on resumption is caught here and goes
                            // to the same error handling.
                            rj2.h0(result)
                        } catch (e: Exception) {
                            error = e
                        }
                    }
                    else -> {
                        h.s("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // On failure, task.h is replaced by the t7a.a result, built from the previous
                // value and acb.a(). The branch still completes with Unit.
                if (error != null) {
                    Log.d("FirebaseSessions", "App backgrounded, failed to update data. Message: ${error.message}")
                    // If h is null, this throws instead of updating it, and the exception leaves
                    // r.
                    val data = task.h
                        ?: throw UninitializedPropertyAccessException("lateinit property localSessionData has not been initialized")
                    task.h = t7a.a(data, null, acb.a(), null, 5)
                }
                return Unit
            }

            4 -> {
                val holder = captured as PageApiHolder
                when (label) {
                    0 -> {
                        rj2.h0(result)
                        val flow = (holder.d as ProductDetailRepository).c
                        var taken: ProductDetail?
                        do {
                            taken = flow.value as ProductDetail?
                        } while (!flow.l(taken, null))
                        val detail = taken

                        // When a detail was taken, the offers are mapped and published and the
                        // branch returns at once, skipping both the wait and EventBus.c.
                        if (detail != null) {
                            // If h or its X is null, mapped is null and an empty list is
                            // published.
                            val offers = ProductInfoUtils.h(detail)?.X
                            val mapped = offers?.map { offer ->
                                val productInfo2 = ProductInfoUtils.h(detail)
                                val lifeTime = productInfo2?.C
                                val priceType = offer.a
                                val shortType = offer.a

                                val name1: String
                                // Base-priced offers take their first name from lifeTime.b. Other
                                // offers take a date formatted from offer.j with the pattern
                                // dd.MM.yy, and a null format result becomes an empty string.
                                if (priceType == PriceType.Base) {
                                    name1 = lifeTime?.b ?: ""
                                } else {
                                    val dateRaw = offer.j ?: ""
                                    name1 = FormatUtils.a(dateRaw, "dd.MM.yy") ?: ""
                                }

                                val name2: String
                                if (shortType == PriceType.Base) {
                                    name2 = lifeTime?.c ?: ""
                                } else {
                                    name2 = ""
                                }

                                // A null offer price becomes 0.0, so hasDiscount is false for it.
                                // Example: price 150.0 gives true, while null or 0.0 gives false.
                                val price = offer.d ?: 0.0
                                // isCurrent needs two matches: detail.b with the offer's type, and
                                // detail.c with offer.b.
                                val isCurrent = detail.b == shortType && detail.c == offer.b
                                val hasDiscount = price > 0.0
                                // A null offer type is stored as Base.
                                val type = if (shortType != null) shortType else PriceType.Base

                                OfferDetails(name1, name2, price, hasDiscount, isCurrent, type, offer.b)
                            }
                            val list = mapped ?: emptyList()
                            holder.f(ShelfState.a(list, false))
                            return Unit
                        }

                        // Nothing to show yet: wait two seconds before finishing
                        label = 1
                        if (fq2.z(rj2.i0(2, ah3.SECONDS), this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> rj2.h0(result)
                    else -> {
                        h.s("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Reached only when no detail was taken, either straight after the wait or when r
                // is called again after it suspended.
                EventBus.c()
                return Unit
            }

            5 -> {
                val vm = captured as ProgramViewModel
                val response: Any?
                when (label) {
                    0 -> {
                        rj2.h0(result)
                        // The key is read from vm.d.b.a before suspending; that field is not read
                        // again after the request.
                        val key = vm.d.b.a
                        label = 1
                        response = (vm.e as StaticTextRepository).a(key, this)
                        if (response === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        rj2.h0(result)
                        response = (result as c79).a
                    }
                    else -> {
                        h.s("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // ErrorClassifier.e receives every response, whether it is a success or a z69.
                ErrorClassifier.e(response)
                if (response !is z69) {
                    val successResp = response as StaticTextResponse
                    // Null fields become empty strings, and currentState.a is carried over so only
                    // the two text fields change.
                    val state = successResp.b ?: ""
                    val title = successResp.c ?: ""
                    val currentState = vm.b.value as StaticTextViewState
                    vm.f(StaticTextViewState(state, title, currentState.a))
                }
                return Unit
            }

            6 -> {
                when (label) {
                    0 -> {
                        rj2.h0(result)
                        val holder = captured as ImageHolder
                        // The counter starts from g29(0) and has a set to 1 before it is passed
                        // into the CapturedBlock, which therefore receives that same object.
                        val counter = g29(0)
                        counter.a = 1
                        val producer = fq2.P(CapturedBlock(9, holder, counter))
                        label = 1
                        // ij2.n gets the producer, a collector built from the same holder, and
                        // this as continuation. If it does not suspend, the branch ends with Unit
                        // at once.
                        if (ij2.n(producer, ImageHolderCollector(holder, null), this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> rj2.h0(result)
                    else -> {
                        h.s("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }

            7 -> {
                when (label) {
                    0 -> {
                        rj2.h0(result)
                        val provider = captured as TimerProvider
                        label = 1
                        // xg is built from the provider with null and 10, and hm2.u is called with
                        // it and this.
                        if (hm2.u(xg(provider, null, 10), this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> rj2.h0(result)
                    else -> {
                        h.s("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }

            8 -> {
                when (label) {
                    0 -> {
                        rj2.h0(result)
                        val node = captured as i6b
                        // Both packed float halves are NaN
                        val target = je7(9205357640488583168L)
                        label = 1
                        // Called with this as continuation and the target built above.
                        if (node.v.f(this, target) === suspended) {
                            return suspended
                        }
                    }
                    1 -> rj2.h0(result)
                    else -> {
                        h.s("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }

            9 -> {
                when (label) {
                    0 -> {
                        rj2.h0(result)
                        val wrapper = captured as SignalWrapper
                        label = 1
                        val handler = SignalHolder()
                        // Whatever vca.n returns is discarded, so this step can never complete the
                        // branch. The branch finishes only when r is called again with label 1.
                        vca.n(wrapper.a.a, QueryCallback(6, handler, wrapper), this)
                        // Always reported as suspended
                        return suspended
                    }
                    1 -> {
                        rj2.h0(result)
                        return Unit
                    }
                    else -> {
                        h.s("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }

            10 -> {
                when (label) {
                    0 -> {
                        rj2.h0(result)
                        val source = captured as SuspendSource
                        label = 1
                        // Whatever source.j returns is returned unchanged, either the suspended
                        // marker or a final value. Because label is already 1, a later resume
                        // returns its result as-is.
                        return source.j(this)
                    }
                    1 -> {
                        rj2.h0(result)
                        return result
                    }
                    else -> {
                        h.s("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }

            11 -> {
                when (label) {
                    0 -> {
                        rj2.h0(result)
                        val counter = g29(0)
                        val source = captured as DbSource
                        val query = source.o.a
                        // The callback shares the new counter and the source with the query; as in
                        // branch 9, vca.n's own return value is not used.
                        val callback = QueryCallback(12, counter, source)
                        label = 1
                        vca.n(query, callback, this)
                        // Always reported as suspended
                        return suspended
                    }
                    1 -> {
                        rj2.h0(result)
                        return Unit
                    }
                    else -> {
                        h.s("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }

            12 -> {
                when (label) {
                    0 -> {
                        rj2.h0(result)
                        val action = captured as SuspendCallback
                        label = 1
                        // The captured callback is invoked with this as continuation; a
                        // non-suspended return finishes the branch with Unit.
                        if (action.invoke(this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> rj2.h0(result)
                    else -> {
                        h.s("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }

            13 -> {
                when (label) {
                    0 -> {
                        rj2.h0(result)
                        val action = captured as SuspendAction
                        label = 1
                        // Same pattern as branch 12, but through SuspendAction.h.
                        if (action.h(this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> rj2.h0(result)
                    else -> {
                        h.s("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }

            14 -> {
                when (label) {
                    0 -> {
                        rj2.h0(result)
                        val holder = captured as sqb
                        // Logs only when p7d.i(3, "CXCP") returns true.
                        if (p7d.i(3, "CXCP")) {
                            Log.d("CXCP", "Closing $holder")
                        }
                        val cache = holder.a
                        // The cached value is released only when cache.e.c() is true. Otherwise
                        // the branch goes straight to stopping the manager.
                        if (cache.e.c()) {
                            val value = cache.a()
                            // AutoCloseable is checked first, so a value that is both
                            // AutoCloseable and an ExecutorService is closed rather than shut down
                            // through the loop below.
                            if (value is AutoCloseable) {
                                value.close()
                            } else if (value is ExecutorService) {
                                val executor = value
                                // The shared common ForkJoinPool is left running, and an executor
                                // that has already terminated needs no shutdown.
                                if (executor != ForkJoinPool.commonPool() && !executor.isTerminated()) {
                                    executor.shutdown()
                                    var interrupted = false
                                    var done = false
                                    // Waits in one-day slices until termination. The first
                                    // interrupt escalates to shutdownNow; later interrupts are
                                    // absorbed and the wait continues.
                                    while (!done) {
                                        try {
                                            done = executor.awaitTermination(1L, TimeUnit.DAYS)
                                        } catch (e: InterruptedException) {
                                            if (!interrupted) {
                                                executor.shutdownNow()
                                                interrupted = true
                                            }
                                        }
                                    }
                                    // The interrupt flag is restored after the loop, so code
                                    // further up the thread still sees the interrupt that was
                                    // absorbed above.
                                    if (interrupted) {
                                        Thread.currentThread().interrupt()
                                    }
                                }
                            } else {
                                // Any other value type ends the branch with null after df7.f, and
                                // the manager below is not stopped.
                                df7.f()
                                return null
                            }
                        }

                        val manager = holder.i.value as yrb
                        // Both the check and the setup run under manager.e's lock. If manager.i
                        // already holds an r82, that one is reused, so repeated stop requests wait
                        // on one object instead of creating several.
                        val stopping: r82 = synchronized(manager.e) {
                            val currentRunning = manager.i
                            if (currentRunning != null) {
                                if (p7d.i(5, "CXCP")) {
                                    Log.w("CXCP", "UseCaseSurfaceManager is already stopping!")
                                }
                                currentRunning
                            } else {
                                val activeJob = manager.f
                                if (activeJob != null) {
                                    activeJob.m(null)
                                }
                                manager.c.a()
                                manager.h = null
                                val created = r82()
                                // manager.i is assigned before manager.e() is called, so anything
                                // that runs during that call already sees a stop in progress.
                                manager.i = created
                                manager.e()
                                created
                            }
                        }
                        label = 1
                        // The branch finishes only after stopping.j completes, or after a resume
                        // if that call suspends.
                        if (stopping.j(this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> rj2.h0(result)
                    else -> {
                        h.s("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }

            15 -> {
                when (label) {
                    0 -> {
                        rj2.h0(result)
                        val holders = captured as List<b33>
                        // Each holder's c() goes through ldd.e, and the results keep the holders'
                        // list order.
                        val deferredList = ArrayList(holders.map { ldd.e(it.c()) })
                        val allCallback = kb6(deferredList, false, o93.a())
                        label = 1
                        // The value from b7d.b is returned unchanged, as in branch 10.
                        return b7d.b(allCallback, this)
                    }
                    1 -> {
                        rj2.h0(result)
                        return result
                    }
                    else -> {
                        h.s("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }

            16 -> {
                val holder = captured as DelayHolder
                when (label) {
                    0 -> {
                        rj2.h0(result)
                        label = 1
                        // Waits 10000 ms. holder.a() then runs on both paths, after the wait has
                        // finished.
                        if (fq2.z(rj2.j0(10000L, ah3.MILLISECONDS), this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> rj2.h0(result)
                    else -> {
                        h.s("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                holder.a()
                return Unit
            }

            17 -> {
                val vm = captured as SelectionViewModel
                val flow = vm.b
                val response: Any?
                when (label) {
                    0 -> {
                        rj2.h0(result)
                        label = 1
                        response = (vm.e as PharmacyRepository).d(this)
                        if (response === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        rj2.h0(result)
                        response = (result as c79).a
                    }
                    else -> {
                        h.s("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                ErrorClassifier.e(response)
                if (response !is z69) {
                    val data = response as List<PharmacyInfo>
                    val config = vm.d
                    val currentSelected = config.c
                    val selectedId = config.b

                    // hasMatch is true when no entry's i equals config.c, and that includes an
                    // empty data list.
                    val hasMatch = data.none {
                        it.i == currentSelected
                    }

                    // Sorting happens before grouping, so the entries inside each group keep their
                    // sorted order.
                    val sorted = data.sortedWith(SortComparator2(5, vm))

                    // LinkedHashMap keeps the groups in the order each key first appears. Example:
                    // keys A, B, A give group A, then group B, with A holding the first and third
                    // entries. A null key forms its own group.
                    val groups = LinkedHashMap<String?, ArrayList<PharmacyInfo>>()
                    for (info in sorted) {
                        val key = info.k
                        var list = groups.get(key)
                        if (list == null) {
                            list = ArrayList<PharmacyInfo>()
                            groups.put(key, list)
                        }
                        list.add(info)
                    }

                    val pairs = groups.entries
                    val newList = buildList<Any> {
                        for (entry in pairs) {
                            // A null group key produces a header with an empty string.
                            val groupKey = entry.key ?: ""
                            add(GroupHeader(groupKey))

                            val items = entry.value
                            for (info in items) {
                                // Null text fields become empty strings and null flags become
                                // false, so PharmacyDetails never receives nulls.
                                val id = info.a ?: ""
                                val name = info.b ?: ""
                                val address = info.d ?: ""
                                val phone = info.h ?: ""
                                val isActive = info.n ?: false
                                val hasPhone = info.o ?: false

                                val details = PharmacyDetails(id, name, address, phone, isActive, hasPhone)
                                // The id is compared after its null default is applied, so with a
                                // null info.a, an empty selected id would match.
                                val isSelected = id == selectedId
                                add(PharmacyRow(isSelected, details))
                            }
                        }
                    }

                    val currentState = flow.value as PharmacyState
                    // The state is rebuilt from the current value with hasMatch, config.d, the new
                    // list, false and 16.
                    val newState = PharmacyState.a(currentState, hasMatch, config.d, newList, false, 16)
                    vm.f(newState)
                }
                // This check runs for both outcomes. Only when c79.a(response) yields a non-null
                // value that ErrorClassifier.c also maps to non-null does the state get the
                // variant built with false, null, null, false and 30.
                val error = c79.a(response)
                if (error != null && ErrorClassifier.c(error) != null) {
                    val currentState = flow.value as PharmacyState
                    vm.f(PharmacyState.a(currentState, false, null, null, false, 30))
                }
                return Unit
            }

            18 -> {
                when (label) {
                    0 -> {
                        rj2.h0(result)
                        label = 1
                        // The ActionHolder check below starts only after the fq2.y call with 1000L
                        // has finished.
                        if (fq2.y(1000L, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> rj2.h0(result)
                    else -> {
                        h.s("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }

                val holder = captured as ActionHolder
                val mutex = holder.f
                // The check and the update happen together under holder.f's lock, so only one
                // caller can see c false with b equal to 0 and then set c to true. The callback
                // runs after the lock is released.
                synchronized(mutex) {
                    val isCompleted = holder.c
                    val hasJob = holder.b != 0
                    // Returning here exits r from inside the lock and skips the callback.
                    if (isCompleted || hasJob) {
                        return Unit
                    }
                    holder.g = null
                    holder.c = true
                }
                ((captured as ActionHolder).e as ActionCallback).invoke()
                return Unit
            }

            19 -> {
                val vm = captured as ReminderViewModel
                when (label) {
                    0 -> {
                        rj2.h0(result)
                        val repo = vm.d as VitaminsRepository
                        val flow = repo.d
                        var pending: List<*>?

                        do {
                            pending = flow.value as List<*>?
                        } while (!flow.l(pending, null))

                        // An empty list is treated like null, and both go on to the two-second
                        // wait.
                        if (pending != null && pending.isNotEmpty()) {
                            val currentList = vm.b.value as ReminderState
                            // Publishes the taken list with false, replacing the previous state.
                            vm.f(ReminderState(pending, false))
                            return Unit
                        }

                        // Nothing to show yet: wait two seconds before finishing
                        label = 1
                        if (fq2.z(rj2.i0(2, ah3.SECONDS), this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> rj2.h0(result)
                    else -> {
                        h.s("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Reached only when nothing was taken, after the wait.
                EventBus.c()
                return Unit
            }

            else -> {
                val holder = captured as ConfigHolder
                val response: Any?
                when (label) {
                    0 -> {
                        rj2.h0(result)
                        val repo = holder.d as NotificationRepository
                        label = 1
                        // If repo.i does not suspend, its return value is used directly below.
                        response = repo.i(false, this)
                        if (response === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        rj2.h0(result)
                        // Unlike the branches that unwrap c79, this one uses the resumed result
                        // as-is.
                        response = result
                    }
                    else -> {
                        h.s("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // A nullable cast: a null response leads to a state with a null id and a count of
                // 0, not to an exception.
                val notification = response as NotificationInput?

                val activeOrdersId = notification?.c
                // Example: a null notification, or a notification whose a is null, gives a pending
                // count of 0; a of 4 gives 4.
                val pendingCount = if (notification?.a != null) notification.a!! else 0
                val currentState = holder.b.value as NotificationState
                // The state is built fresh with false as its first argument, and the previous
                // value read into currentState is not used.
                val newState = NotificationState(false, activeOrdersId, pendingCount)
                holder.f(newState)
                return Unit
            }
        }
    }
}
