/*
 * Runs many unrelated suspend bodies through one class, picked by label, with four untyped fields
 * (scope, owner, param1, param2) that carry the captured inputs and the values each body needs
 * after it resumes. A body starts from invoke, which calls create to copy the captured fields into
 * a new instance bound to the caller's completion and then runs invokeSuspend on that copy with
 * Unit. Before any call that can suspend, a body stores its live locals in the fields and advances
 * state. If the callee reports COROUTINE_SUSPENDED, the body returns that marker; the later resume
 * re-enters invokeSuspend, reads the fields back in its state branch and continues. Labels 15 to
 * 27 are handled in the private helpers, while labels 0 to 14 and the fallback are written inline
 * in invokeSuspend.
 */
package unnamed

import android.content.Context
import android.graphics.Rect
import android.util.Log
import android.view.ScrollCaptureSession
import android.view.View
import android.view.textclassifier.TextClassifier
import androidx.work.impl.WorkDatabase_Impl
import java.util.UUID
import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.locks.ReentrantLock
import java.util.function.Consumer
import kotlin.coroutines.CoroutineContext

/**
 * Several suspend blocks sharing one class: [label] selects the block, [state] is the resume point
 * and [scope], [owner], [param1], [param2] hold captured values and values kept across suspensions.
 */
class SuspendTask2 : SuspendBlock, (Any?, Any?) -> Any? {
    /**
     * Starts at 0. A body sets it to the next resume point just before each call that may suspend.
     * A body that finds a value it never sets raises illegalState and returns null.
     */
    @JvmField
    var state: Int = 0

    /**
     * Fixed for the life of an instance. create hands the same label to the copy it builds, and
     * both invoke and invokeSuspend branch on it. The fallback branches build and run label 28.
     */
    @JvmField
    val label: Int

    /**
     * For labels that take a receiver, create stores the receiver here on the new copy. Several
     * bodies also reuse this field and the three below for values that must survive a suspension,
     * and null them once those values are no longer read.
     */
    @JvmField
    var scope: Any? = null

    @JvmField
    var owner: Any? = null

    @JvmField
    var param1: Any? = null

    @JvmField
    var param2: Any? = null

    /**
     * create uses this for labels 6 and 7. The sync owner goes to scope, then the three captured
     * values go to owner, param1 and param2 in order. The completion comes second here, unlike in
     * the other multi-value constructors.
     */
    constructor(
        syncOwner: SyncOwner?,
        completion: TaskContinuation?,
        first: Any?,
        second: Any?,
        third: Any?,
        label: Int
    ) : super(2, completion) {
        this.label = label
        this.scope = syncOwner
        this.owner = first
        this.param1 = second
        this.param2 = third
    }

    /**
     * Label 0 only. The card view model is kept in param1, where the label 0 body reads it, and
     * label is fixed to 0.
     */
    constructor(viewModel: CardViewModel?, completion: TaskContinuation?) : super(2, completion) {
        this.label = 0
        this.param1 = viewModel
    }

    /**
     * Single-capture form. The value lands in param2, which is where the bodies for labels 2, 3,
     * 10, 11, 17, 24 and 27 read their view model, processor or loader.
     */
    constructor(value: Any?, completion: TaskContinuation?, label: Int) : super(2, completion) {
        this.label = label
        this.param2 = value
    }

    /**
     * Two captures go to param1 and param2. create uses this form for labels 13, 14 and 16.
     */
    constructor(first: Any?, second: Any?, completion: TaskContinuation?, label: Int) : super(2, completion) {
        this.label = label
        this.param1 = first
        this.param2 = second
    }

    /**
     * Three captures go to owner, param1 and param2. create uses this form for labels 1, 4, 8, 9,
     * 18, 20, 21, 22 and 25. Several of these labels then get their receiver written into scope
     * afterwards.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        completion: TaskContinuation?,
        label: Int
    ) : super(2, completion) {
        this.label = label
        this.owner = first
        this.param1 = second
        this.param2 = third
    }

    /**
     * Four captures fill scope, owner, param1 and param2 in that order. create uses this form for
     * labels 5, 12, 15, 19, 23, 26 and the fallback label 28.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        completion: TaskContinuation?,
        label: Int
    ) : super(2, completion) {
        this.label = label
        this.scope = first
        this.owner = second
        this.param1 = third
        this.param2 = fourth
    }

    /**
     * Label 21. With the receiver in scope, builds a PointerBlock from the captured target and
     * options and hands it to runGestures on the captured pointer scope. State 1 only rethrows a
     * failed result, and the body ends with Unit either way.
     */
    private fun detectPointer(result: Any?): Any? {
        val suspended = CoroutineSignal.COROUTINE_SUSPENDED
        if (state != 0) {
            if (state != 1) {
                // Any state value other than 0 or 1 means a resume arrived that this body never
                // scheduled. The null return follows the illegalState call.
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // On resume, result is the outcome of the call that suspended. throwOnFailure rethrows
            // a failure carried in it, so an error from the gesture run propagates out of this
            // body instead of being treated as completion.
            ResultSupport.throwOnFailure(result)
        } else {
            ResultSupport.throwOnFailure(result)
            val taskScope = scope as TaskScope
            val pointerScope = owner as PointerScope
            val block = PointerBlock(param1 as InputTarget, param2 as InputOptions, taskScope, null)
            // state is set before the call, so that if runGestures suspends, the resume lands in
            // the state-1 branch and does not start the gestures a second time.
            state = 1
            if (PointerSupport.runGestures(pointerScope, block, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }

    /**
     * Label 22. Like label 21, but a new PointerTracker is built on the pointer scope and passed
     * with the dispatcher and callback into a DragBlock, which is then run through runGestures.
     */
    private fun detectDrag(result: Any?): Any? {
        val pointerScope = owner as PointerScope
        val suspended = CoroutineSignal.COROUTINE_SUSPENDED
        if (state != 0) {
            if (state != 1) {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultSupport.throwOnFailure(result)
        } else {
            ResultSupport.throwOnFailure(result)
            val taskScope = scope as TaskScope
            val tracker = PointerTracker(pointerScope)
            val block = DragBlock(null, taskScope, param1 as ScrollDispatcher, tracker, param2 as (Any?) -> Any?)
            state = 1
            if (PointerSupport.runGestures(pointerScope, block, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }

    /**
     * Label 23. Reads the input state from the node in scope, then builds a selection block, a
     * gesture callback and a tracker on the pointer scope. It bundles them into one ScopedBlock
     * and runs it through coroutineScope, suspending until that call completes.
     */
    private fun detectSelection(result: Any?): Any? {
        val suspended = CoroutineSignal.COROUTINE_SUSPENDED
        if (state != 0) {
            if (state != 1) {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultSupport.throwOnFailure(result)
        } else {
            ResultSupport.throwOnFailure(result)
            val node = scope as InputNode
            val inputState = node.inputState
            val handler = owner as SelectionHandler
            val pointerScope = param1 as PointerScope
            val config = param2 as InputConfig
            val callback = NodeCallback(node, 11)
            state = 1
            val selection = SelectionBlock(inputState, handler, null, 1)
            val gesture = GestureCallback(config, handler, callback, 5)
            val tracker = PointerTracker(pointerScope)
            val block = ScopedBlock(pointerScope, selection, gesture, tracker, null)
            // state was already set to 1 before the blocks were built. Building them does not
            // suspend, so the resume point is in place when coroutineScope is entered.
            if (ScopeSupport.coroutineScope(block, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }

    /**
     * Label 24. Loops while the receiver scope's job is active: it receives an event from the
     * processor's channel and then passes the event to processor.handle with the target. State 1
     * resumes after a receive, with the event in result. State 2 resumes after a handle call,
     * which sends control back into the loop for the next receive.
     */
    private fun processEvents(result: Any?): Any? {
        val processor = param2 as EventProcessor
        val suspended = CoroutineSignal.COROUTINE_SUSPENDED
        val taskScope: TaskScope
        when (state) {
            0 -> {
                ResultSupport.throwOnFailure(result)
                taskScope = scope as TaskScope
            }
            1 -> {
                // When receive suspended, the processor had been saved in owner and the target in
                // param1. This branch restores them and finishes the interrupted handle step
                // before the loop re-reads target and channel.
                val target = param1 as EventTarget
                val handler = owner as EventProcessor
                taskScope = scope as TaskScope
                try {
                    ResultSupport.throwOnFailure(result)
                    val event = result as Event
                    // owner and param1 are cleared before handle because the state-2 branch reads
                    // only scope.
                    scope = taskScope
                    owner = null
                    param1 = null
                    state = 2
                    if (handler.handle(target, event, this) === suspended) {
                        return suspended
                    }
                } catch (e: Throwable) {
                    // A failure while handling resets processor.current to null before rethrowing.
                    // A failure inside the loop does the same, and so does the loop ending once
                    // the scope's job stops being active.
                    processor.current = null
                    throw e
                }
            }
            2 -> {
                taskScope = scope as TaskScope
                try {
                    ResultSupport.throwOnFailure(result)
                } catch (e: Throwable) {
                    processor.current = null
                    throw e
                }
            }
            else -> {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        try {
            // Target and channel are read from the processor again on every pass, so each round
            // uses whatever values the processor holds at that time.
            while (JobSupport.isActive(taskScope.context())) {
                val target = processor.target
                val channel = processor.channel
                scope = taskScope
                owner = processor
                param1 = target
                state = 1
                val received = channel.receive(this)
                if (received === suspended) {
                    return suspended
                }
                val event = received as Event
                scope = taskScope
                owner = null
                param1 = null
                state = 2
                if (processor.handle(target, event, this) === suspended) {
                    return suspended
                }
            }
        } catch (e: Throwable) {
            processor.current = null
            throw e
        }
        processor.current = null
        return Unit
    }

    /**
     * Label 25. Raises a usage count for each table id under the counter's lock. If any table
     * became newly counted, it runs SyncBlock inside a transaction context obtained from the
     * database. It then collects the registry's trigger flow into a TableCollector. The body never
     * returns normally: once collection ends, the counts are lowered again and a throwable leaves.
     */
    private fun processWorkQueue(result: Any?): Any? {
        val tableIds = param1 as IntArray
        val registry = owner as TableObserverRegistry
        val suspended = CoroutineSignal.COROUTINE_SUSPENDED
        val failure: Throwable
        // State 3 is the resume after collect. A success is turned into NothingValueError and a
        // failure is kept, so both cases reach the count rollback below with a throwable to
        // rethrow.
        if (state == 3) {
            try {
                ResultSupport.throwOnFailure(result)
                throw NothingValueError(0)
            } catch (e: Throwable) {
                failure = e
            }
        } else {
            val collector: ValueCollector
            var context: Any? = null
            var needsSync = false
            when (state) {
                0 -> {
                    ResultSupport.throwOnFailure(result)
                    collector = scope as ValueCollector
                    val counter = registry.counter as TableCounter
                    // All count changes happen under the counter's ReentrantLock, and the unlock
                    // sits in finally, so the lock is released even if indexing throws.
                    val lock = counter.lock as ReentrantLock
                    lock.lock()
                    var added = false
                    try {
                        for (id in tableIds) {
                            // Post-increment compares the old count. For example, counts[id] going
                            // from 0 to 1 reads as 0 and marks pendingSync, while 1 to 2 changes
                            // nothing else. An id listed twice is incremented twice, and only its
                            // first step from 0 marks it.
                            if ((counter.counts as LongArray)[id]++ == 0L) {
                                counter.pendingSync = true
                                added = true
                            }
                        }
                    } finally {
                        lock.unlock()
                    }
                    // The transaction context is fetched and SyncBlock runs only when some table
                    // went from 0 to 1. Otherwise needsSync stays false and collection starts at
                    // once.
                    if (added) {
                        val database = registry.database as WorkDatabase_Impl
                        scope = collector
                        state = 1
                        // If transactionContext suspends, the context arrives as result in state
                        // 1, which sets needsSync so the sync still runs.
                        context = DatabaseSupport.transactionContext(database, this)
                        if (context === suspended) {
                            return suspended
                        }
                        needsSync = true
                    }
                }
                1 -> {
                    collector = scope as ValueCollector
                    ResultSupport.throwOnFailure(result)
                    context = result
                    needsSync = true
                }
                2 -> {
                    collector = scope as ValueCollector
                    ResultSupport.throwOnFailure(result)
                }
                else -> {
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            if (needsSync) {
                val sync = SyncBlock(registry, null, 13)
                scope = collector
                state = 2
                // Runs the sync block inside the transaction context. Its resume in state 2 only
                // checks for failure before falling through to collection.
                if (Coroutines.withContext(context as CoroutineContext, sync, this) === suspended) {
                    return suspended
                }
            }
            try {
                val ref = RefHolder(0)
                val triggers = registry.triggers as TriggerFlow
                val tableCollector = TableCollector(ref, collector, param2 as Array<String>, tableIds, 1)
                // scope is cleared and state set to 3 before collect. Whatever collect returns is
                // ignored and COROUTINE_SUSPENDED is reported, so this body continues only through
                // a later resume into state 3.
                scope = null
                state = 3
                triggers.collect(tableCollector, this)
                return suspended
            } catch (e: Throwable) {
                failure = e
            }
        }
        // Undo the observer counts taken when collection started.
        val counter = registry.counter as TableCounter
        val lock = counter.lock as ReentrantLock
        lock.lock()
        try {
            for (id in tableIds) {
                // Mirror of the entry step. A count dropping from 1 to 0 marks pendingSync, and
                // counts still above zero just decrease.
                if ((counter.counts as LongArray)[id]-- == 1L) {
                    counter.pendingSync = true
                }
            }
        } finally {
            lock.unlock()
        }
        throw failure
    }

    /**
     * Label 26. Asks the manager for a request with the key, values and options, which may suspend
     * and yields an AsyncResult. It then awaits that result. The awaited value is discarded and
     * the body returns Unit.
     */
    private fun requestAndAwait(result: Any?): Any? {
        val suspended = CoroutineSignal.COROUTINE_SUSPENDED
        // out starts as result, so a state-1 resume carries the AsyncResult delivered by the
        // suspended request straight to the cast and await below.
        var out: Any? = result
        if (state != 0) {
            if (state != 1) {
                if (state == 2) {
                    ResultSupport.throwOnFailure(result)
                    return Unit
                }
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultSupport.throwOnFailure(result)
        } else {
            ResultSupport.throwOnFailure(result)
            val manager = scope as RequestManager
            val key = owner as RequestKey
            val values = param1 as Map<*, *>
            val options = param2 as RequestOptions
            state = 1
            out = manager.request(key, values, options, this)
            if (out === suspended) {
                return suspended
            }
        }
        val pending = out as AsyncResult
        state = 2
        if (pending.await(this) === suspended) {
            return suspended
        }
        return Unit
    }

    /**
     * Label 27. Starts three LoadStep jobs on the receiver scope before waiting on any of them. It
     * then joins the first, awaits the second and awaits the third, in that order, and discards
     * their values.
     */
    private fun runStartupSteps(result: Any?): Any? {
        val loader = param2 as StartupLoader
        val taskScope = scope as TaskScope?
        val suspended = CoroutineSignal.COROUTINE_SUSPENDED
        if (state == 3) {
            ResultSupport.throwOnFailure(result)
            return Unit
        }
        val third: AsyncResult
        if (state == 2) {
            third = param1 as AsyncResult
            ResultSupport.throwOnFailure(result)
        } else {
            val second: AsyncResult
            if (state == 1) {
                third = param1 as AsyncResult
                second = owner as AsyncResultImpl
                ResultSupport.throwOnFailure(result)
            } else if (state == 0) {
                ResultSupport.throwOnFailure(result)
                // All three async calls happen before the first wait, so none of the jobs waits
                // for another to be started.
                val first: JobHandle = Coroutines.async(taskScope, null, LoadStep(loader, null, 1), 3)
                second = Coroutines.async(taskScope, null, LoadStep(loader, null, 0), 3)
                third = Coroutines.async(taskScope, null, LoadStep(loader, null, 2), 3)
                scope = null
                owner = second
                param1 = third
                state = 1
                // The second and third jobs are parked in owner and param1 while the join is
                // pending. The state-1 branch restores them.
                if (first.join(this) === suspended) {
                    return suspended
                }
            } else {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // After the join, only the third job is still needed, so owner is dropped and param1
            // keeps the third job across the second await.
            scope = null
            owner = null
            param1 = third
            state = 2
            if (second.await(this) === suspended) {
                return suspended
            }
        }
        scope = null
        owner = null
        param1 = null
        state = 3
        if (third.await(this) === suspended) {
            return suspended
        }
        return Unit
    }

    /**
     * Label 15. When scope holds a tag value, swaps it onto the view through the two callbacks.
     * When it is null, runs a ViewBlock with the view and the detach callback on the main
     * dispatcher instead.
     */
    private fun updateViewTag(result: Any?): Any? {
        val onDetach = param2 as (Any?, Any?) -> Any?
        val view = owner as View
        val current = scope as TagValue?
        val suspended = CoroutineSignal.COROUTINE_SUSPENDED
        var previous: TagValue? = null
        if (state != 0) {
            if (state != 1) {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultSupport.throwOnFailure(result)
        } else {
            ResultSupport.throwOnFailure(result)
            if (current != null) {
                val tag = view.tag
                if (tag is TagValue) {
                    previous = tag
                }
                // previous != current uses equals, so an equal value already set as the tag is not
                // passed to onDetach. A tag that is not a TagValue gives a null previous and is
                // never detached.
                if (previous != null && previous != current && (previous as TagValueImpl).supports(27)) {
                    onDetach.invoke(previous, view)
                }
                // The tag is attached through the param1 callback and written only when current
                // passes the same supports check. Otherwise the view keeps its old tag, even if
                // onDetach already ran for it above.
                if ((current as TagValueImpl).supports(27)) {
                    (param1 as (Any?, Any?) -> Any?).invoke(current, view)
                    view.tag = current
                }
            } else {
                // The null case is the only path that can suspend. Its state-1 resume just
                // rethrows any failure from the main-dispatcher block.
                val main = MainDispatchers.main
                val block = ViewBlock(view, onDetach, null, 17)
                state = 1
                if (Coroutines.withContext(main, block, this) === suspended) {
                    return suspended
                }
            }
        }
        return Unit
    }

    /**
     * Label 16. Looks up the store by id in the view model's cache and loads it from the
     * repository on a miss. The store is cached only when it was loaded here. The body then loads
     * the items for that id and posts id, store and items to the view model in one update.
     */
    private fun fetchCachedItem(result: Any?): Any? {
        val storeId = param2 as String
        val viewModel = param1 as StoreViewModel
        val suspended = CoroutineSignal.COROUTINE_SUSPENDED
        val store: StoreInfo?
        val itemsResult: Any?
        if (state == 2) {
            store = scope as StoreInfo?
            ResultSupport.throwOnFailure(result)
            itemsResult = result
        } else {
            var cached: Any? = null
            var loaded: Any? = null
            var cache: MutableMap<Any?, Any?>? = null
            var key: String? = null
            if (state == 0) {
                ResultSupport.throwOnFailure(result)
                val map = viewModel.storeCache as MutableMap<Any?, Any?>
                cached = map.get(storeId)
                // A miss also covers a key whose cached value is null, such as an earlier failed
                // load stored as null, so that id is fetched again.
                if (cached == null) {
                    val repository = viewModel.repository
                    scope = map
                    owner = storeId
                    state = 1
                    loaded = (repository as StoreRepositoryImpl).loadStore(storeId, this)
                    if (loaded === suspended) {
                        return suspended
                    }
                    cache = map
                    key = storeId
                }
            } else if (state == 1) {
                key = owner as String
                cache = scope as MutableMap<Any?, Any?>
                ResultSupport.throwOnFailure(result)
                loaded = (result as Outcome).value
            } else {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // cache is set only on the load path, so a cache hit skips the put. A failed load is
            // stored as null under the id.
            if (cache != null) {
                val info = (if (loaded is OutcomeFailure) null else loaded) as StoreInfo?
                cache.put(key, info)
                cached = info
            }
            // The store, possibly null, waits in scope across loadItems, and the state-2 branch
            // reads it back from there.
            store = cached as StoreInfo?
            scope = store
            owner = null
            state = 2
            itemsResult = StoreViewModel.loadItems(viewModel, storeId, this)
            if (itemsResult === suspended) {
                return suspended
            }
        }
        val items = itemsResult as List<*>
        viewModel.updateState(DeferredAction(storeId, store, items, 23))
        return Unit
    }

    /**
     * Label 17. Loads the profile for the argument id and chooses a store id. It loads and caches
     * that store, then loads its items. Finally it replaces the header's profile and store and the
     * content's items inside the current LoadedState.
     */
    private fun loadProfileStore(result: Any?): Any? {
        val viewModel = param2 as StoreViewModel
        val repository = viewModel.repository
        val suspended = CoroutineSignal.COROUTINE_SUSPENDED
        var storeId = ""
        val profile: UserProfile?
        val store: StoreInfo?
        val itemsResult: Any?
        if (state == 3) {
            store = param1 as StoreInfo?
            profile = scope as UserProfile?
            ResultSupport.throwOnFailure(result)
            itemsResult = result
        } else {
            val storeResult: Any?
            if (state == 2) {
                storeId = owner as String
                profile = scope as UserProfile?
                ResultSupport.throwOnFailure(result)
                storeResult = (result as Outcome).value
            } else {
                val profileResult: Any?
                if (state == 1) {
                    ResultSupport.throwOnFailure(result)
                    profileResult = (result as Outcome).value
                } else if (state == 0) {
                    ResultSupport.throwOnFailure(result)
                    val id = viewModel.arguments.id
                    // A null argument id is sent as the empty string; it does not skip the load.
                    val profileKey = id ?: ""
                    state = 1
                    profileResult = (repository as StoreRepositoryImpl).loadProfile(profileKey, this)
                    if (profileResult === suspended) {
                        return suspended
                    }
                } else {
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                profile = (if (profileResult is OutcomeFailure) null else profileResult) as UserProfile?
                var selected = viewModel.selection().storeId
                if (selected == null) {
                    selected = if (profile != null) ProfileSupport.preferredStoreId(profile) else null
                    if (selected != null) {
                        storeId = selected
                    }
                } else {
                    storeId = selected
                }
                // The profile and the chosen store id are kept in scope and owner across
                // loadStore. The state-2 branch restores both.
                scope = profile
                owner = storeId
                state = 2
                storeResult = (repository as StoreRepositoryImpl).loadStore(storeId, this)
                if (storeResult === suspended) {
                    return suspended
                }
            }
            // A failed load gives a null store. It is then cached with a null value under a null
            // key, because store?.id is null.
            store = (if (storeResult is OutcomeFailure) null else storeResult) as StoreInfo?
            viewModel.storeCache.put(store?.id, store)
            scope = profile
            owner = null
            param1 = store
            state = 3
            itemsResult = StoreViewModel.loadItems(viewModel, storeId, this)
            if (itemsResult === suspended) {
                return suspended
            }
        }
        val items = itemsResult as List<*>
        val uiState = viewModel.uiState
        // Retries until compareAndSet succeeds and rebuilds from the latest value on each pass. A
        // value that is not a LoadedState is written back as it is, so only the loaded screen
        // changes.
        do {
            val expected = uiState.value
            var next = expected as UiState?
            if (next is LoadedState) {
                val content = next.content()
                next = LoadedState.of(
                    StoreContent.copy(
                        content, StoreHeader.copy(content.header, null, null, null, profile, store, 7),
                        null, null, null, null, null, items, null, null, null, null, 1982
                    )
                )
            }
        } while (!uiState.compareAndSet(expected, next))
        return Unit
    }

    /**
     * Label 18. Opens the camera with the captured id and listener, then waits for the first state
     * that the predicate accepts. It returns a CameraSession with the device and camera on
     * success, and an empty session otherwise.
     */
    private fun openCursorProvider(result: Any?): Any? {
        val cameraId = param1 as String
        val suspended = CoroutineSignal.COROUTINE_SUSPENDED
        val camera: CameraHandle?
        val stateResult: Any?
        if (state == 2) {
            camera = scope as CameraHandle?
            ResultSupport.throwOnFailure(result)
            stateResult = result
        } else {
            val opened: Any?
            if (state == 0) {
                ResultSupport.throwOnFailure(result)
                val opener = owner as CameraOpener
                val listener = param2 as CameraListener
                state = 1
                opened = opener.open(cameraId, listener, OpenCallback(4), this)
                if (opened === suspended) {
                    return suspended
                }
            } else if (state == 1) {
                ResultSupport.throwOnFailure(result)
                opened = result
            } else {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            camera = (opened as OpenResult).camera
            // A null camera ends the body at once with a logged error and an empty session; no
            // state is waited for.
            if (camera == null) {
                Log.e("CXCP", "Failed to open " + CameraIds.describe(cameraId) + "!")
                return CameraSession(null, null)
            }
            val states = camera.states
            // The camera is kept in scope while firstMatching suspends, because the successful
            // session needs it after the state-2 resume.
            val predicate = StatePredicate(2, null, 3)
            scope = camera
            state = 2
            stateResult = FlowSupport.firstMatching(states, predicate, this)
            if (stateResult === suspended) {
                return suspended
            }
        }
        val cameraState = stateResult as CameraState
        // Any matching state other than OpenedState counts as failure and gives the same empty
        // session as a null camera.
        if (cameraState is OpenedState) {
            Log.i("CXCP", CameraIds.describe(cameraId) + " opened successfully.")
            return CameraSession(cameraState.device, camera)
        }
        Log.e("CXCP", "Failed to open " + CameraIds.describe(cameraId) + "!")
        return CameraSession(null, null)
    }

    /**
     * Label 19. Saves the chosen day, month and year to the profile as one text date. When the
     * save succeeds, it posts the date as display text. It navigates back whether or not the save
     * succeeded.
     */
    private fun saveDate(result: Any?): Any? {
        val year = param2 as Int?
        val month = param1 as Int?
        val day = owner as Int?
        val viewModel = scope as DateViewModel
        val suspended = CoroutineSignal.COROUTINE_SUSPENDED
        val noText: String? = null
        val saveResult: Any?
        if (state != 0) {
            if (state != 1) {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultSupport.throwOnFailure(result)
            saveResult = (result as Outcome).value
        } else {
            ResultSupport.throwOnFailure(result)
            viewModel.setState(DateState.copy(viewModel.state.value as DateState, null, null, null, 7))
            // yyyy-MM-dd
            val isoDate: String?
            if (day != null && month != null && year != null) {
                // Reached only when all three parts are present. Month 3 becomes 03 and day 9
                // becomes 09, while the year is written without padding.
                val monthText = month.toString().padStart(2, '0')
                val dayText = day.toString().padStart(2, '0')
                isoDate = "$year-$monthText-$dayText"
            } else {
                // If any part is null, the update carries a null date.
                isoDate = null
            }
            val arguments = viewModel.arguments
            val update = ProfileUpdate(arguments.profileId, isoDate, arguments.type.name)
            val repository = viewModel.repository
            state = 1
            saveResult = (repository as ProfileRepositoryImpl).updateProfile(update, this)
            if (saveResult === suspended) {
                return suspended
            }
        }
        // Only a result that is not a failure posts DateChangedEvent. A failure skips the event,
        // yet still reaches the back navigation below.
        if (saveResult !is OutcomeFailure) {
            saveResult as Unit
            // dd.MM.yyyy
            val displayDate = if (day != null && month != null && year != null)
                day.toString().padStart(2, '0') + "." +
                    month.toString().padStart(2, '0') + "." + year
            else noText
            // When any part is null, the event carries noText, which is null.
            EventBus.post(DateChangedEvent(displayDate))
        }
        Navigator.back()
        return Unit
    }

    /**
     * Label 20. Keeps the running task in a shared AtomicReference. A new run cancels the task it
     * finds there and waits for that task's job before running the captured block on its own
     * value. At the end it removes itself from the reference unless a newer task has already taken
     * its place.
     */
    private fun runLatestJob(result: Any?): Any? {
        val latest = param1 as AtomicReference<Any?>
        val suspended = CoroutineSignal.COROUTINE_SUSPENDED
        val task: RunningTask
        var out: Any? = result
        if (state == 2) {
            task = scope as RunningTask
            try {
                ResultSupport.throwOnFailure(result)
            } catch (e: Throwable) {
                // Same conditional clear as the final one, done before a failure from the block's
                // resume is rethrown.
                while (!latest.compareAndSet(task, null) && latest.get() === task) {
                }
                throw e
            }
        } else {
            if (state == 1) {
                task = scope as RunningTask
                ResultSupport.throwOnFailure(result)
            } else if (state == 0) {
                ResultSupport.throwOnFailure(result)
                val taskScope = scope as TaskScope
                // The factory in owner is called with the receiver scope, and the scope's job is
                // stored with its result, so that a later run can cancel this one.
                task = RunningTask(JobSupport.jobOf(taskScope.context()), (owner as (Any?) -> Any?).invoke(taskScope))
                // getAndSet puts this task in the reference before any wait, so a run that starts
                // meanwhile finds it as previous and cancels it.
                val previous = latest.getAndSet(task) as RunningTask?
                if (previous != null) {
                    val job = previous.job
                    scope = task
                    state = 1
                    // Cancels the earlier job and then joins it, so the block below starts only
                    // after the earlier job has completed.
                    job.cancel(null)
                    if (job.join(this) === suspended) {
                        return suspended
                    }
                }
            } else {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            try {
                val block = param2 as (Any?, Any?) -> Any?
                val value = task.value
                scope = task
                state = 2
                out = block.invoke(value, this)
            } catch (e: Throwable) {
                while (!latest.compareAndSet(task, null) && latest.get() === task) {
                }
                throw e
            }
            if (out === suspended) {
                return suspended
            }
        }
        // Clear the reference unless a newer task has already replaced this one.
        while (!latest.compareAndSet(task, null) && latest.get() === task) {
        }
        // Returns the block's own result rather than Unit.
        return out
    }

    /**
     * Copies this instance through create with the receiver and continuation, then starts the copy
     * with Unit. For labels 1 and 25, the copy's return value is dropped and COROUTINE_SUSPENDED
     * is reported instead. Neither of those bodies returns a value on a normal path.
     */
    override fun invoke(receiver: Any?, continuation: Any?): Any? {
        return when (label) {
            1, 25 -> {
                (create(continuation as TaskContinuation, receiver) as SuspendTask2).invokeSuspend(Unit)
                CoroutineSignal.COROUTINE_SUSPENDED
            }
            else -> (create(continuation as TaskContinuation, receiver) as SuspendTask2).invokeSuspend(Unit)
        }
    }

    /**
     * Builds a fresh instance with the same captured fields and label, bound to the new
     * completion. For labels 1, 8, 9, 10, 11, 13, 20, 21, 22, 24, 25 and 27, the receiver value is
     * then written into the copy's scope. The other labels ignore value.
     */
    override fun create(completion: TaskContinuation?, value: Any?): TaskContinuation {
        when (label) {
            // Label 0 goes through the two-argument constructor, which fixes the label itself.
            0 -> return SuspendTask2(param1 as CardViewModel, completion)
            1 -> {
                val task = SuspendTask2(
                    owner as (Any?) -> Any?, param1 as DragState, param2 as DragConfig, completion, 1
                )
                task.scope = value
                return task
            }
            2 -> return SuspendTask2(param2 as LoginViewModel, completion, 2)
            3 -> return SuspendTask2(param2 as DetailsViewModel, completion, 3)
            4 -> return SuspendTask2(
                owner as CategoryViewModel, param1 as SortOption, param2 as (Any?) -> Any?, completion, 4
            )
            5 -> return SuspendTask2(
                scope as ScrollCaptureHandler, owner as ScrollCaptureSession, param1 as Rect,
                param2 as Consumer<*>, completion, 5
            )
            6 -> return SuspendTask2(
                scope as SyncOwner, completion, owner as Map<*, *>, param1 as RequestKey,
                param2 as RequestOptions, 6
            )
            7 -> return SuspendTask2(
                scope as SyncOwner, completion, owner as List<*>, param1 as List<*>, param2 as List<*>, 7
            )
            8 -> {
                val task = SuspendTask2(
                    owner as DragHandler, param1 as ScrollableNode, param2 as ScrollAxis, completion, 8
                )
                task.scope = value
                return task
            }
            9 -> {
                val task = SuspendTask2(
                    owner as ScrollableNode, param1 as VelocityValue, param2 as ScrollAxis, completion, 9
                )
                task.scope = value
                return task
            }
            10 -> {
                val task = SuspendTask2(param2 as OffersViewModel, completion, 10)
                task.scope = value
                return task
            }
            11 -> {
                val task = SuspendTask2(param2 as CouponsViewModel, completion, 11)
                task.scope = value
                return task
            }
            12 -> return SuspendTask2(
                scope as HomeViewModel, owner as List<*>, param1 as List<*>, param2 as List<*>, completion, 12
            )
            13 -> {
                val task = SuspendTask2(param1 as LockHolder, param2 as (Any?, Any?) -> Any?, completion, 13)
                task.scope = value
                return task
            }
            14 -> return SuspendTask2(param1 as ClassifierHolder, param2 as (Any?, Any?) -> Any?, completion, 14)
            15 -> return SuspendTask2(
                scope as TagValue?, owner as View, param1 as (Any?, Any?) -> Any?,
                param2 as (Any?, Any?) -> Any?, completion, 15
            )
            16 -> return SuspendTask2(param1 as StoreViewModel, param2 as String, completion, 16)
            17 -> return SuspendTask2(param2 as StoreViewModel, completion, 17)
            18 -> return SuspendTask2(
                owner as CameraOpener, param1 as String, param2 as CameraListener, completion, 18
            )
            19 -> return SuspendTask2(
                scope as DateViewModel, owner as Int?, param1 as Int?, param2 as Int?, completion, 19
            )
            20 -> {
                val task = SuspendTask2(
                    owner as (Any?) -> Any?, param1 as AtomicReference<*>, param2 as (Any?, Any?) -> Any?,
                    completion, 20
                )
                task.scope = value
                return task
            }
            21 -> {
                val task = SuspendTask2(
                    owner as PointerScope, param1 as InputTarget, param2 as InputOptions, completion, 21
                )
                task.scope = value
                return task
            }
            22 -> {
                val task = SuspendTask2(
                    owner as PointerScope, param1 as ScrollDispatcher, param2 as (Any?) -> Any?, completion, 22
                )
                task.scope = value
                return task
            }
            23 -> return SuspendTask2(
                scope as InputNode, owner as SelectionHandler, param1 as PointerScope, param2 as InputConfig,
                completion, 23
            )
            24 -> {
                val task = SuspendTask2(param2 as EventProcessor, completion, 24)
                task.scope = value
                return task
            }
            25 -> {
                val task = SuspendTask2(
                    owner as TableObserverRegistry, param1 as IntArray, param2 as Array<String>, completion, 25
                )
                task.scope = value
                return task
            }
            26 -> return SuspendTask2(
                scope as RequestManager, owner as RequestKey, param1 as Map<*, *>, param2 as RequestOptions,
                completion, 26
            )
            27 -> {
                val task = SuspendTask2(param2 as StartupLoader, completion, 27)
                task.scope = value
                return task
            }
            else -> return SuspendTask2(
                scope as BackgroundWorker, owner as WorkSpecEntry, param1 as ForegroundUpdater, param2 as Context,
                completion, 28
            )
        }
    }

    /**
     * Dispatches on label. Every branch checks state first and raises illegalState for a value it
     * never sets.
     */
    override fun invokeSuspend(result: Any?): Any? {
        when (label) {
            // Label 0. Loads the card for the argument id, then the profile on a background
            // dispatcher. It derives holder name, expiry status and date text, and writes them
            // with the card fields into one CardState copy before calling refreshState.
            0 -> {
                var viewModel = param1 as CardViewModel
                val suspended = CoroutineSignal.COROUTINE_SUSPENDED
                val card: Card
                val profileResult: Any?
                if (state == 2) {
                    card = param2 as Card
                    viewModel = owner as CardViewModel
                    ResultSupport.throwOnFailure(result)
                    profileResult = result
                } else {
                    val cardResult: Any?
                    if (state == 0) {
                        ResultSupport.throwOnFailure(result)
                        val repository = viewModel.cardRepository
                        val id = viewModel.arguments.id
                        state = 1
                        cardResult = (repository as CardRepositoryImpl).loadCard(id, this)
                        if (cardResult === suspended) {
                            return suspended
                        }
                    } else if (state == 1) {
                        ResultSupport.throwOnFailure(result)
                        cardResult = (result as Outcome).value
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // A failed card load ends the body quietly, leaving the view state untouched.
                    if (cardResult is OutcomeFailure) {
                        return Unit
                    }
                    card = cardResult as Card
                    val profileRepository = viewModel.profileRepository
                    // The card and view model are parked in param2 and owner, and the state-2
                    // branch restores them from there.
                    scope = cardResult
                    owner = viewModel
                    param2 = card
                    state = 2
                    val profileStore = (profileRepository as ProfileRepositoryImpl).profileStore
                    // The profile is loaded on the background dispatcher through ProfileLoadBlock
                    // and may come back null.
                    profileResult = Coroutines.withContext(
                        DispatcherPool.background, ProfileLoadBlock(profileStore, null, 0), this
                    )
                    if (profileResult === suspended) {
                        return suspended
                    }
                }
                val profile = profileResult as Profile?
                val name = profile?.name
                // An empty holder name is used when the profile is missing or has no name.
                val holderName = name ?: ""
                // An empty or unreadable expiry date counts as expired.
                var expired = true
                run check@{
                    val expiry = card.expiryDate
                    if (expiry != null && expiry.length != 0) {
                        val now = TimeSupport.toDateTime(Clocks.system.now(), TimeZones.systemDefault())
                        val expiryTime = try {
                            TimeSupport.toDateTime(DateParsing.parse(expiry).toInstant(), TimeZones.systemDefault())
                        } catch (e: Exception) {
                            return@check
                        }
                        // Not expired while now is at or before the expiry. Equal times compare to
                        // 0 and clear the flag, while now one second later compares above 0 and
                        // keeps it set.
                        if (now.dateTime.compareTo(expiryTime.dateTime) <= 0) {
                            expired = false
                        }
                    }
                }
                val blocked = card.blocked
                // blocked false with an expired card gives Yellow, and blocked true gives Red
                // regardless of expiry. Every other case gives Grey, including blocked null or a
                // blocked false card that has not expired.
                val status = if (blocked == false && expired) StatusColor.Yellow
                else if (blocked == true) StatusColor.Red else StatusColor.Grey
                var dateText = ""
                // Parses the expiry a second time. When parsing fails or the expiry is missing,
                // dateText stays empty.
                run format@{
                    val expiry = card.expiryDate
                    if (expiry != null && expiry.length != 0) {
                        val now = TimeSupport.toDateTime(Clocks.system.now(), TimeZones.systemDefault())
                        val expiryTime = try {
                            TimeSupport.toDateTime(DateParsing.parse(expiry).toInstant(), TimeZones.systemDefault())
                        } catch (e: Exception) {
                            return@format
                        }
                        // The year is left out of the pattern only when the expiry falls in the
                        // current year. Otherwise the day is written with two digits and the year
                        // is added. A null result from format keeps the empty text.
                        val formatted = DateFormatting.format(
                            expiry,
                            if (now.dateTime.year == expiryTime.dateTime.year) "d MMMM" else "dd MMMM yyyy"
                        )
                        if (formatted != null) {
                            dateText = formatted
                        }
                    }
                }
                val current = viewModel.state.value as CardState
                val cardName = card.name ?: ""
                val number = card.number ?: ""
                val ownerName = card.ownerName ?: ""
                val design = card.design
                val designUi = if (design != null) DesignMapper.toUi(design) else null
                val code = card.code ?: ""
                val favorite = card.favorite
                val favoriteFlag = favorite ?: false
                // A null or empty item list sets the flag passed after the holder name.
                val items = card.items as Collection<*>?
                viewModel.setState(
                    CardState.copy(
                        current, false, false, false, false, false, 0, null, cardName, number, ownerName, code,
                        status, dateText, favoriteFlag, holderName, items == null || items.isEmpty(), designUi,
                        null, null, 393340
                    )
                )
                // refreshState runs only after the full CardState has been written.
                viewModel.refreshState()
                return Unit
            }
            // Label 1. Runs a ScopedBlock built from the drag scope, callback, state and config
            // through coroutineScope.
            1 -> {
                val suspended = CoroutineSignal.COROUTINE_SUSPENDED
                if (state != 0) {
                    if (state != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultSupport.throwOnFailure(result)
                } else {
                    ResultSupport.throwOnFailure(result)
                    val dragScope = scope as DragScope
                    val onDrag = owner as (Any?) -> Any?
                    val dragState = param1 as DragState
                    val config = param2 as DragConfig
                    val block = ScopedBlock(dragScope, onDrag, dragState, config, null, 0)
                    state = 1
                    if (ScopeSupport.coroutineScope(block, this) === suspended) {
                        return suspended
                    }
                }
                // Returning from the scoped block leads to Failures.unreachable, so this body has
                // no normal result, and invoke reports COROUTINE_SUSPENDED for it.
                Failures.unreachable()
                return null
            }
            // Label 2. Sends a login request built from the current state and any saved
            // credentials. On success it starts a follow-up job, waits 50 ms, navigates home,
            // optionally pushes setup and posts a session event. On failure it shows an API error
            // message if one maps. A final state copy follows either way.
            2 -> {
                val viewModel = param2 as LoginViewModel
                val stateFlow = viewModel.state
                val suspended = CoroutineSignal.COROUTINE_SUSPENDED
                var outcome: Any? = null
                run success@{
                    val loginResult: LoginResult
                    val target: LoginViewModel
                    if (state == 2) {
                        loginResult = param1 as LoginResult
                        target = owner as LoginViewModel
                        outcome = scope
                        ResultSupport.throwOnFailure(result)
                    } else {
                        val response: Any?
                        if (state == 0) {
                            ResultSupport.throwOnFailure(result)
                            // Credentials move from the repository to the view model only when
                            // restoring is requested and none are saved yet. The repository field
                            // is nulled as it is read, so they move once.
                            if ((stateFlow.value as LoginState).restoreCredentials && viewModel.savedCredentials == null) {
                                val repository = viewModel.repository as ProfileRepositoryImpl
                                val credentials = repository.pendingCredentials
                                repository.pendingCredentials = null
                                viewModel.savedCredentials = credentials
                            }
                            viewModel.setState(
                                LoginState.copy(
                                    stateFlow.value as LoginState, null, null, false, true, null, null, false,
                                    false, null, null, false, false, false, 8183
                                )
                            )
                            val login = (stateFlow.value as LoginState).login
                            val password = viewModel.passwordInput.value as String?
                            val passwordText = password ?: ""
                            val rememberMe = (stateFlow.value as LoginState).rememberMe
                            val credentials = viewModel.savedCredentials
                            val savedLogin = credentials?.login
                            val savedToken = credentials?.token
                            // The saved login and token are null when no credentials are held.
                            val request = LoginRequest(login, passwordText, savedLogin, savedToken, rememberMe)
                            val service = viewModel.loginService
                            state = 1
                            response = service.login(request, this)
                            if (response === suspended) {
                                return suspended
                            }
                        } else if (state == 1) {
                            ResultSupport.throwOnFailure(result)
                            response = result
                        } else {
                            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        outcome = (response as Outcome).value
                        // A failure skips the navigation steps. outcome keeps the failure for the
                        // error handling after the block.
                        if (outcome is OutcomeFailure) {
                            return@success
                        }
                        loginResult = outcome as LoginResult
                        // The follow-up is started in the view model's scope and is not awaited
                        // here, and the 50 ms delay runs right after it starts.
                        Coroutines.launch(
                            ViewModelScopes.scopeOf(viewModel), null, null,
                            LoginFollowUp(viewModel, loginResult, null, 15), 3
                        )
                        // The outcome, view model and login result are parked in scope, owner and
                        // param1 below, and the state-2 branch reads them back after the delay.
                        val delayDuration = ResultSupport.intToDuration(50, TimeUnitKind.MILLISECONDS)
                        scope = outcome
                        owner = viewModel
                        param1 = loginResult
                        state = 2
                        if (Delays.delay(delayDuration, this) === suspended) {
                            return suspended
                        }
                        target = viewModel
                    }
                    Navigator.navigateTo(NavigationRequest(HomeRoute.INSTANCE, true, 2))
                    // needsSetup is compared to true, so a null value means no setup screen.
                    if (loginResult.needsSetup == true) {
                        Navigator.push(SetupRoute.INSTANCE, false)
                    }
                    EventBus.post(SessionChangedEvent.instance)
                }
                // On the success path, outcome is the login result itself, and exceptionOrNull
                // decides whether the error branch runs. Only errors that map to an API error
                // change the state here.
                val error = Outcome.exceptionOrNull(outcome)
                if (error != null) {
                    val apiError = ErrorMapping.toApiError(error)
                    if (apiError != null) {
                        val current = stateFlow.value as LoginState
                        val body = apiError.body()
                        viewModel.setState(
                            LoginState.copy(
                                current, null, null, false, false, null, null, false, false, null,
                                body?.message, false, false, false, 7423
                            )
                        )
                    }
                }
                // This final copy runs on both paths, after any error message has been set.
                viewModel.setState(
                    LoginState.copy(
                        stateFlow.value as LoginState, null, null, false, false, null, null, false, false, null,
                        null, false, false, false, 8183
                    )
                )
                return Unit
            }
            // Label 3. Writes a first state copy, then loads details for the argument id and logs
            // any failure. On success it fetches the current session and sets a flag for whether
            // the session's store id equals the argument id. On failure it writes the first copy
            // again, but only for API errors.
            3 -> {
                val viewModel = param2 as DetailsViewModel
                val suspended = CoroutineSignal.COROUTINE_SUSPENDED
                var outcome: Any? = null
                run loaded@{
                    val target: DetailsViewModel
                    val sessionResult: Any?
                    if (state == 2) {
                        target = param1 as DetailsViewModel
                        outcome = scope
                        ResultSupport.throwOnFailure(result)
                        sessionResult = result
                    } else {
                        if (state == 0) {
                            ResultSupport.throwOnFailure(result)
                            viewModel.setState(
                                DetailsState.copy(
                                    viewModel.state.value as DetailsState, false, false, null, null, false, null,
                                    null, null, null, null, false, false, false, true, false, null, false, false,
                                    null, 2064383
                                )
                            )
                            val repository = viewModel.repository
                            val id = viewModel.arguments.id
                            state = 1
                            outcome = (repository as DetailsRepositoryImpl).load(id, this)
                            if (outcome === suspended) {
                                return suspended
                            }
                        } else if (state == 1) {
                            ResultSupport.throwOnFailure(result)
                            outcome = (result as Outcome).value
                        } else {
                            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        // Failures are logged before the check, so every outcome passes through
                        // logFailure once.
                        ErrorMapping.logFailure(outcome)
                        if (outcome is OutcomeFailure) {
                            return@loaded
                        }
                        outcome as Details
                        // The details are parked in scope and owner, and the view model in param1.
                        // The state-2 branch restores the view model as target and the outcome
                        // from scope.
                        val sessionSource = viewModel.sessionSource
                        scope = outcome
                        owner = outcome
                        param1 = viewModel
                        state = 2
                        sessionResult = sessionSource.current(this)
                        if (sessionResult === suspended) {
                            return suspended
                        }
                        target = viewModel
                    }
                    val sessionValue = (sessionResult as Outcome).value
                    val sessionData = (if (sessionValue is OutcomeFailure) null else sessionValue) as SessionData?
                    val session = if (sessionData != null) SessionMapper.toSession(sessionData) else null
                    val current = target.state.value as DetailsState
                    // A failed or missing session gives a null store id. The flag is then true
                    // only when the argument id is also null.
                    val id = target.arguments.id
                    val sessionStoreId = session?.store?.id
                    target.setState(
                        DetailsState.copy(
                            current, false, false, null, null, false, null, null, null, null, null, false, false,
                            id == sessionStoreId, false, false, null, false, false, null, 2047999
                        )
                    )
                }
                val error = Outcome.exceptionOrNull(outcome)
                // Failures that do not map to an API error leave the state as the last copy set
                // it.
                if (error != null && ErrorMapping.toApiError(error) != null) {
                    viewModel.setState(
                        DetailsState.copy(
                            viewModel.state.value as DetailsState, false, false, null, null, false, null, null,
                            null, null, null, false, false, false, false, false, null, false, false, null, 2064383
                        )
                    )
                }
                return Unit
            }
            // Label 4. Searches the catalog for the category with the chosen sort and maps the
            // page items to products. It sends their tracking data as an impression event, then
            // hands the product list to the callback in param2.
            4 -> {
                val sort = param1 as SortOption
                val viewModel = owner as CategoryViewModel
                val category = viewModel.category
                val suspended = CoroutineSignal.COROUTINE_SUSPENDED
                // The state-2 resume comes after tracking. It reads the products back from scope
                // and calls the callback, so the callback runs exactly once on either path.
                if (state == 2) {
                    val products = scope as List<*>
                    ResultSupport.throwOnFailure(result)
                    (param2 as (Any?) -> Any?).invoke(products)
                    return Unit
                }
                val pageResult: Any?
                if (state == 0) {
                    ResultSupport.throwOnFailure(result)
                    val catalog = viewModel.catalogRepository
                    val type = QueryType.Category
                    val id = category.id
                    state = 1
                    pageResult = (catalog as CatalogRepositoryImpl).search(15, "Desc", type, sort, id, this)
                    if (pageResult === suspended) {
                        return suspended
                    }
                } else if (state == 1) {
                    ResultSupport.throwOnFailure(result)
                    pageResult = (result as Outcome).value
                } else {
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                val page = (if (pageResult is OutcomeFailure) null else pageResult) as ProductPage?
                val entries = page?.items
                val mapped: ArrayList<Any?>?
                if (entries != null) {
                    val iterable = entries as Iterable<*>
                    mapped = ArrayList(CollectionSupport.sizeOrDefault(iterable, 10))
                    for (entry in iterable) {
                        mapped.add(FlowSupport.toProduct(entry as ProductEntry))
                    }
                } else {
                    mapped = null
                }
                // A failed search or a page without items gives the shared empty list, and
                // tracking and the callback still run with it.
                val products: List<*> = mapped ?: EmptyItems.instance
                val analytics = viewModel.analytics
                val tracking = ArrayList<Any?>()
                // Products without tracking data are left out of the event but stay in the list
                // passed to the callback.
                for (product in products as Iterable<*>) {
                    val info = (product as Product).tracking
                    if (info != null) {
                        tracking.add(info)
                    }
                }
                val source = AnalyticsSource.CATEGORY
                val sortKey = sort.key()
                val path = PathText.join("/", category.id)
                val event = ImpressionEvent(tracking, source, sortKey, path)
                scope = products
                state = 2
                if (analytics.track(event, this) === suspended) {
                    return suspended
                }
                (param2 as (Any?) -> Any?).invoke(products)
                return Unit
            }
            // Label 5. Converts the Rect to IntBounds, asks the handler to capture the session
            // within those bounds, and passes the returned bounds back to the consumer as an
            // Android Rect.
            5 -> {
                val suspended = CoroutineSignal.COROUTINE_SUSPENDED
                val captured: Any?
                if (state != 0) {
                    if (state != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultSupport.throwOnFailure(result)
                    captured = result
                } else {
                    ResultSupport.throwOnFailure(result)
                    val handler = scope as ScrollCaptureHandler
                    val session = owner as ScrollCaptureSession
                    val rect = param1 as Rect
                    val bounds = IntBounds(rect.left, rect.top, rect.right, rect.bottom)
                    state = 1
                    captured = handler.capture(session, bounds, this)
                    if (captured === suspended) {
                        return suspended
                    }
                }
                val bounds = captured as IntBounds
                (param2 as Consumer<Any?>).accept(ScopeSupport.toAndroidRect(bounds))
                return Unit
            }
            6 -> {
                // out doubles as the suspension marker. It is replaced only when the await
                // finished at once, so a suspending await returns the marker unchanged and a
                // resume returns the delivered result.
                var out: Any? = CoroutineSignal.COROUTINE_SUSPENDED
                if (state != 0) {
                    if (state == 1) {
                        ResultSupport.throwOnFailure(result)
                        out = result
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        out = null
                    }
                } else {
                    ResultSupport.throwOnFailure(result)
                    // Label 6 gets the sync owner's manager to sync entries for the map, key and
                    // options, and awaits the resulting AsyncResult.
                    val pending: AsyncResult = (scope as SyncOwner).manager()
                        .syncEntries(owner as Map<*, *>, param1 as RequestKey, param2 as RequestOptions)
                    state = 1
                    val awaited = pending.await(this)
                    if (awaited !== out) {
                        out = awaited
                    }
                }
                return out
            }
            7 -> {
                var out: Any? = CoroutineSignal.COROUTINE_SUSPENDED
                if (state != 0) {
                    if (state == 1) {
                        ResultSupport.throwOnFailure(result)
                        out = result
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        out = null
                    }
                } else {
                    ResultSupport.throwOnFailure(result)
                    val pending: AsyncResult = (scope as SyncOwner).manager()
                        .syncLists(owner as List<*>, param1 as List<*>, param2 as List<*>)
                    state = 1
                    // Label 7 syncs three lists through the manager and joins the returned job in
                    // the same way as label 6.
                    val joined = (pending as JobImpl).join(this)
                    if (joined !== out) {
                        out = joined
                    }
                }
                return out
            }
            8 -> {
                val suspended = CoroutineSignal.COROUTINE_SUSPENDED
                if (state != 0) {
                    if (state != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultSupport.throwOnFailure(result)
                } else {
                    ResultSupport.throwOnFailure(result)
                    val receiver = scope as DragReceiver
                    val handler = owner as DragHandler
                    val node = param1 as ScrollableNode
                    val axis = param2 as ScrollAxis
                    // Label 8. Wraps the receiver, node and axis in one action and passes it to
                    // the drag handler, which may suspend.
                    val action = DeferredAction(receiver, node, axis, 12)
                    state = 1
                    if (handler.invoke(action, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            9 -> {
                val suspended = CoroutineSignal.COROUTINE_SUSPENDED
                if (state != 0) {
                    if (state != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultSupport.throwOnFailure(result)
                } else {
                    ResultSupport.throwOnFailure(result)
                    val taskScope = scope as TaskScope
                    val node = owner as ScrollableNode
                    val scroller = node.scroller
                    // Label 9. The velocity is negated when the node is reversed. Vertical takes y
                    // and any other axis takes x. For example, reversed with velocity (3, -4) on
                    // the vertical axis gives (-3, 4) and a delta of 4.
                    val velocity = Offsets.scale((param1 as VelocityValue).value, if (node.reversed) -1.0f else 1.0f)
                    val axis = param2 as ScrollAxis
                    val delta = if (axis === ScrollAxis.Vertical) Offsets.yOf(velocity) else Offsets.xOf(velocity)
                    state = 1
                    if (scroller.dispatch(taskScope, delta, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Label 10. Starts the wallet load and fetches the store for the argument id. Store
            // offers become products; a present wallet may supply discounted prices. The view
            // model receives one OffersState with the store, coupon and products.
            10 -> {
                val viewModel = param2 as OffersViewModel
                val taskScope = scope as TaskScope?
                val suspended = CoroutineSignal.COROUTINE_SUSPENDED
                val store: StoreData?
                val walletResult: Any?
                if (state == 2) {
                    store = param1 as StoreData?
                    ResultSupport.throwOnFailure(result)
                    walletResult = result
                } else {
                    val walletJob: AsyncResult
                    val storeResult: Any?
                    if (state == 0) {
                        ResultSupport.throwOnFailure(result)
                        // The wallet job starts before the store request and is parked in owner
                        // across it, so both loads are pending at once.
                        walletJob = Coroutines.async(taskScope, null, ViewModelBlock(viewModel, null, 24), 3)
                        val repository = viewModel.repository
                        val id = viewModel.arguments.id
                        scope = null
                        owner = walletJob
                        state = 1
                        storeResult = StoreRepository.loadStoreDefault(repository, id, 10, this, 2)
                        if (storeResult === suspended) {
                            return suspended
                        }
                    } else if (state == 1) {
                        walletJob = owner as AsyncResultImpl
                        ResultSupport.throwOnFailure(result)
                        storeResult = (result as Outcome).value
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // A failed store response is logged and then treated as a null store. Offers
                    // then fall back to the empty list.
                    ErrorMapping.logFailure(storeResult)
                    val response = (if (storeResult is OutcomeFailure) null else storeResult) as StoreResponse?
                    store = if (response != null) StoreMapper.toStore(response) else null
                    scope = null
                    owner = null
                    param1 = store
                    state = 2
                    walletResult = walletJob.await(this)
                    if (walletResult === suspended) {
                        return suspended
                    }
                }
                val wallet = walletResult as Wallet?
                val offers = store?.offers
                val iterable = (offers ?: EmptyItems.instance) as Iterable<*>
                val products = ArrayList<Any?>(CollectionSupport.sizeOrDefault(iterable, 10))
                var shown: List<*> = products
                for (entry in iterable) {
                    val offer = entry as OfferItem
                    val price = offer.price
                    // Only a price above 0 counts as discounted, so 0 or a negative price gives
                    // false.
                    val discounted = price > 0.0
                    val empty = EmptyItems.instance
                    // Only the first image is used. An empty image list gives a null image.
                    val firstImage = (offer.images as List<*>).firstOrNull() as String?
                    val image = if (firstImage != null) ImageRef(firstImage, null, 6) else null
                    products.add(
                        Product(
                            offer.id, offer.title, price, offer.basePrice, 1, false, discounted, offer.description,
                            "", false, offer.priceTag, offer.unitName, empty, empty, null, null, image
                        )
                    )
                }
                val coupon = CouponMapper.toCoupon(wallet, store?.key)
                if (wallet != null) {
                    // If applyDiscounts returns null, the undiscounted products are kept.
                    val applied = WalletPricing.applyDiscounts(wallet, shown)
                    if (applied != null) {
                        shown = applied
                    }
                }
                viewModel.setState(OffersState(false, store, coupon, shown))
                return Unit
            }
            // Label 11. Same loading order as label 10. Each offer becomes an OfferCard with all
            // of its images, and the cards are sorted. When a wallet is present, its offers are
            // applied and the cards are sorted again.
            11 -> {
                val viewModel = param2 as CouponsViewModel
                val taskScope = scope as TaskScope?
                val suspended = CoroutineSignal.COROUTINE_SUSPENDED
                val store: StoreData?
                val walletResult: Any?
                if (state == 2) {
                    store = param1 as StoreData?
                    ResultSupport.throwOnFailure(result)
                    walletResult = result
                } else {
                    val walletJob: AsyncResult
                    val storeResult: Any?
                    if (state == 0) {
                        ResultSupport.throwOnFailure(result)
                        walletJob = Coroutines.async(taskScope, null, ViewModelBlock(viewModel, null, 25), 3)
                        val repository = viewModel.repository
                        val id = viewModel.arguments.id
                        scope = null
                        owner = walletJob
                        state = 1
                        storeResult = StoreRepository.loadStoreDefault(repository, id, null, this, 6)
                        if (storeResult === suspended) {
                            return suspended
                        }
                    } else if (state == 1) {
                        walletJob = owner as AsyncResultImpl
                        ResultSupport.throwOnFailure(result)
                        storeResult = (result as Outcome).value
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ErrorMapping.logFailure(storeResult)
                    val response = (if (storeResult is OutcomeFailure) null else storeResult) as StoreResponse?
                    store = if (response != null) StoreMapper.toStore(response) else null
                    scope = null
                    owner = null
                    param1 = store
                    state = 2
                    walletResult = walletJob.await(this)
                    if (walletResult === suspended) {
                        return suspended
                    }
                }
                val wallet = walletResult as Wallet?
                val offers = store?.offers
                val iterable = (offers ?: EmptyItems.instance) as Iterable<*>
                val cards = ArrayList<Any?>(CollectionSupport.sizeOrDefault(iterable, 10))
                for (entry in iterable) {
                    val offer = entry as OfferItem
                    val price = offer.price
                    val discounted = price > 0.0
                    val empty = EmptyItems.instance
                    val imageUrls = offer.images as Iterable<*>
                    // Every image URL becomes its own ImageRef, so an offer without images gets an
                    // empty list.
                    val images = ArrayList<Any?>(CollectionSupport.sizeOrDefault(imageUrls, 10))
                    for (url in imageUrls) {
                        images.add(ImageRef(url as String, null, 6))
                    }
                    val kind = ItemKind.regular
                    cards.add(
                        OfferCard(
                            offer.id, 1, offer.title, offer.description, offer.basePrice, price, discounted, "",
                            null, false, false, kind, offer.extraValue, offer.label, offer.badge, empty, false,
                            empty, false, false, offer.available, offer.priceTag, offer.unitName, 99, offer.note,
                            null, null, false, images, null, null
                        )
                    )
                }
                val sorted = CouponsViewModel.sortOffers(cards)
                val coupon = CouponMapper.toCoupon(wallet, store?.key)
                var shown: List<*>? = if (wallet != null) {
                    CouponsViewModel.sortOffers(WalletPricing.applyOffers(wallet, sorted))
                } else {
                    null
                }
                // Without a wallet, the state receives the empty list rather than the sorted
                // cards.
                if (shown == null) {
                    shown = EmptyItems.instance
                }
                viewModel.setState(CouponsState(false, store, coupon, shown))
                return Unit
            }
            // Label 12. Sends three impression events in sequence, one each for the product lists
            // in owner, param1 and param2, through the view model's analytics.
            12 -> {
                val analytics = (scope as HomeViewModel).analytics
                val suspended = CoroutineSignal.COROUTINE_SUSPENDED
                // The entry state is kept in step, so a resume skips the events already sent. For
                // example, a resume in state 1 skips the first list and sends the second and
                // third.
                val step = state
                if (step == 3) {
                    ResultSupport.throwOnFailure(result)
                    return Unit
                }
                if (step != 0 && step != 1 && step != 2) {
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                ResultSupport.throwOnFailure(result)
                if (step == 0) {
                    val tracking = ArrayList<Any?>()
                    for (product in owner as List<*>) {
                        val info = (product as Product).tracking
                        if (info != null) {
                            tracking.add(info)
                        }
                    }
                    val event = ImpressionEvent(tracking, AnalyticsSource.MAIN_DISCOUNTS, "/Search/AllItems", null, 8)
                    state = 1
                    if (analytics.track(event, this) === suspended) {
                        return suspended
                    }
                }
                // Runs on first entry after the first event, or on a resume from it. A resume in
                // state 2 goes straight to the third list.
                if (step == 0 || step == 1) {
                    val tracking = ArrayList<Any?>()
                    for (product in param1 as List<*>) {
                        val info = (product as Product).tracking
                        if (info != null) {
                            tracking.add(info)
                        }
                    }
                    val event = ImpressionEvent(tracking, AnalyticsSource.MAIN_DISCOUNTS, "/Search/AllItems", null, 8)
                    state = 2
                    if (analytics.track(event, this) === suspended) {
                        return suspended
                    }
                }
                val tracking = ArrayList<Any?>()
                for (product in param2 as List<*>) {
                    val info = (product as Product).tracking
                    if (info != null) {
                        tracking.add(info)
                    }
                }
                val event = ImpressionEvent(tracking, AnalyticsSource.MAIN_DISCOUNTS, "/Search/AllItems", null, 8)
                state = 3
                if (analytics.track(event, this) === suspended) {
                    return suspended
                }
                return Unit
            }
            // Label 13. Takes the lock from param1 and runs the captured block through
            // coroutineScope while holding it. It then unlocks on success and on failure alike.
            13 -> {
                val suspended = CoroutineSignal.COROUTINE_SUSPENDED
                if (state != 0) {
                    val mutex: MutexHandle
                    if (state == 1) {
                        // State 1 means the lock is held. The mutex and block come back from scope
                        // and owner, and the block runs with state set to 2.
                        val block = (owner as SuspendBlock) as (Any?, Any?) -> Any?
                        mutex = scope as MutexHandle
                        ResultSupport.throwOnFailure(result)
                        val out: Any?
                        try {
                            scope = mutex
                            owner = null
                            state = 2
                            out = ScopeSupport.coroutineScope(block, this)
                        } catch (e: Throwable) {
                            // Any failure while the lock is held unlocks before rethrowing, so the
                            // lock is never left taken by a thrown exception here.
                            mutex.unlock(null)
                            throw e
                        }
                        if (out === suspended) {
                            return suspended
                        }
                    } else if (state == 2) {
                        mutex = scope as MutexHandle
                        try {
                            ResultSupport.throwOnFailure(result)
                        } catch (e: Throwable) {
                            mutex.unlock(null)
                            throw e
                        }
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    mutex.unlock(null)
                    return Unit
                }
                ResultSupport.throwOnFailure(result)
                // Fails before the lock is touched if the receiver scope's job is no longer
                // active.
                JobSupport.ensureActive((scope as TaskScope).context())
                val lock = (param1 as LockHolder).lock as TaskMutex
                val block = param2 as (Any?, Any?) -> Any?
                scope = lock
                owner = block as SuspendBlock
                state = 1
                // Takes the lock without dispatching; resumes here directly when it was free.
                if (CoroutineStarts.startUndispatched(MutexLocks.lockBlock, lock, this) !== CoroutineSignal.COROUTINE_SUSPENDED) {
                    CoroutineStarts.intercepted(this).resumeWith(Unit)
                }
                // State 0 always reports COROUTINE_SUSPENDED. Execution continues in the state-1
                // branch, reached either from the lock's own resume or from the dispatched
                // self-resume above.
                return suspended
            }
            // Label 14. Under the holder's mutex, reuses the classifier or loads one with a 300 ms
            // limit. It then releases the mutex and runs the captured block with the classifier
            // under a 200 ms limit, returning whatever that timed call returns.
            14 -> {
                val suspended = CoroutineSignal.COROUTINE_SUSPENDED
                if (state == 3) {
                    ResultSupport.throwOnFailure(result)
                    return result
                }
                val mutex: MutexHandle
                var classifier: TextClassifier? = null
                var loaded: Any? = null
                var fromLoader = false
                // State 2 resumes after the timed load. Its value becomes the classifier below,
                // and the mutex is still held at that point.
                if (state == 2) {
                    mutex = scope as MutexHandle
                    try {
                        ResultSupport.throwOnFailure(result)
                        loaded = result
                    } catch (e: Throwable) {
                        mutex.unlock(null)
                        throw e
                    }
                    fromLoader = true
                } else {
                    val holder: ClassifierHolder
                    if (state == 0) {
                        ResultSupport.throwOnFailure(result)
                        holder = param1 as ClassifierHolder
                        val lock = holder.mutex
                        mutex = lock
                        scope = mutex
                        owner = holder
                        state = 1
                        if (lock.lock(this) === suspended) {
                            return suspended
                        }
                    } else if (state == 1) {
                        holder = owner as ClassifierHolder
                        mutex = scope as MutexHandle
                        ResultSupport.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        classifier = holder.classifier
                        // A destroyed classifier is treated the same as a missing one and triggers
                        // a new load.
                        if (classifier == null || classifier.isDestroyed) {
                            val timeout = ResultSupport.longToDuration(300L, TimeUnitKind.MILLISECONDS)
                            val loader = ClassifierLoader(holder, null, 8)
                            scope = mutex
                            owner = null
                            state = 2
                            // The mutex is kept in scope across the timed load, so every later
                            // failure can release it.
                            loaded = Timeouts.withTimeoutOrNull(Delays.toMillis(timeout), loader, this)
                            if (loaded === suspended) {
                                return suspended
                            }
                            fromLoader = true
                        }
                    } catch (e: Throwable) {
                        mutex.unlock(null)
                        throw e
                    }
                }
                if (fromLoader) {
                    try {
                        classifier = loaded as TextClassifier?
                    } catch (e: Throwable) {
                        mutex.unlock(null)
                        throw e
                    }
                }
                // The mutex is released before the second timed call, so only the lookup and
                // loading happen under the lock.
                mutex.unlock(null)
                val timeout = ResultSupport.longToDuration(200L, TimeUnitKind.MILLISECONDS)
                val block = param2 as (Any?, Any?) -> Any?
                val classifierBlock = ClassifierBlock(classifier, block, null, 18)
                scope = null
                owner = null
                state = 3
                // The classifier may be null here if the load returned nothing. The returned value
                // passes straight through, and a suspended marker passes through as the marker.
                val out = Timeouts.withTimeoutOrNull(Delays.toMillis(timeout), classifierBlock, this)
                return out
            }
            15 -> return updateViewTag(result)
            16 -> return fetchCachedItem(result)
            17 -> return loadProfileStore(result)
            18 -> return openCursorProvider(result)
            19 -> return saveDate(result)
            20 -> return runLatestJob(result)
            21 -> return detectPointer(result)
            22 -> return detectDrag(result)
            23 -> return detectSelection(result)
            24 -> return processEvents(result)
            25 -> return processWorkQueue(result)
            26 -> return requestAndAwait(result)
            27 -> return runStartupSteps(result)
            else -> {
                // Fallback, label 28. Awaits the worker's foreground info and raises illegalState
                // if the worker returns none. It then runs setForegroundAsync for the worker's id
                // on the updater's serial executor and returns the awaited value of that future.
                val workerClassName = (owner as WorkSpecEntry).workerClassName
                val worker = scope as BackgroundWorker
                val suspended = CoroutineSignal.COROUTINE_SUSPENDED
                if (state == 2) {
                    ResultSupport.throwOnFailure(result)
                    return result
                }
                val info: Any?
                if (state == 0) {
                    ResultSupport.throwOnFailure(result)
                    val foregroundInfoAsync = worker.foregroundInfoAsync
                    state = 1
                    info = ForegroundAwait.await(foregroundInfoAsync, worker, this)
                    if (info === suspended) {
                        return suspended
                    }
                } else if (state == 1) {
                    ResultSupport.throwOnFailure(result)
                    info = result
                } else {
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // The worker class name is part of the error text, and the null return follows the
                // illegalState call.
                val foregroundInfo = info as ForegroundDetails?
                if (foregroundInfo == null) {
                    Failures.illegalState(
                        TextConcat.concat(
                            "Worker was marked important (", workerClassName,
                            ") but did not provide ForegroundInfo"
                        )
                    )
                    return null
                }
                val tag = WorkerTags.tag
                WorkLogger.get().debug(tag, "Updating notification for " + workerClassName)
                val updater = param1 as ForegroundUpdater
                val context = param2 as Context
                val id: UUID = worker.id
                // The foreground update runs as a named task on the updater's serial executor, so
                // it is ordered with the other tasks on that executor.
                val executor = updater.taskExecutor.serialExecutor as OrderedExecutor
                val task = ForegroundTask(updater, id, foregroundInfo, context, 6)
                // The future from executeAsync is awaited with state 2. The state-2 resume returns
                // its result unchanged.
                val future = FutureFactory.executeAsync(NamedTask(executor, "setForegroundAsync", task, 4))
                state = 2
                val awaited = ListenableAwait.await(future, this)
                if (awaited !== suspended) {
                    return awaited
                }
                return suspended
            }
        }
    }
}
