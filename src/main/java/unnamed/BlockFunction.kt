/*
 * Packs many unrelated coroutine bodies into one suspendable two-argument lambda class, and the
 * integer variant chooses which body runs. The bodies cover camera availability flows, cart,
 * store, checkout, sign-in, contact and preference actions, text field and cursor effects, ad
 * click reports and event collection. A call to invoke first clones the lambda through create,
 * using the new continuation and argument, and then runs the clone's invokeSuspend with Unit. Each
 * body is a label-driven state machine: it sets label before a suspending call, returns
 * COROUTINE_SUSPENDED, and re-enters the same branch on resume. pending and target carry the
 * inputs, and pending also keeps locals alive across suspensions.
 */
package unnamed

import android.hardware.camera2.CameraManager
import android.os.Build
import android.util.Log
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Arity 2 is passed to SuspendLambda so an instance works as a suspend block taking one argument
 * plus its continuation. variant is fixed at construction and never changes, so create and
 * invokeSuspend must give each number the same meaning.
 */
class BlockFunction private constructor(
    @JvmField val variant: Int,
    @JvmField var pending: Any?,
    @JvmField val target: Any?,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Resume point of the state machine. 0 means not started, and 1 to 4 mark which suspending
     * call is pending. Any other value on entry leads to the "resume before invoke" state error.
     */
    @JvmField
    var label = 0

    /**
     * Typed entry for variant 19. The gesture node goes into pending and the scroll action into
     * target.
     */
    constructor(node: GestureNode, action: ScrollAction, completion: Continuation<Any?>?) :
        this(19, node, action, completion)

    /**
     * Typed entry for variant 20. The host lands in pending and the request list in target, the
     * reverse of the parameter order.
     */
    constructor(host: CameraSessionHost, completion: Continuation<Any?>?, requests: List<*>) :
        this(20, host, requests, completion)

    /**
     * Leaves pending null. Used by variants that take their input from invoke through create, or
     * that need only target.
     */
    constructor(target: Any?, completion: Continuation<Any?>?, variant: Int) :
        this(variant, null, target, completion)

    /**
     * Sets both inputs at once, which is the form most variants are cloned with.
     */
    constructor(pending: Any?, target: Any?, completion: Continuation<Any?>?, variant: Int) :
        this(variant, pending, target, completion)

    /**
     * Builds a fresh instance per invocation, so label and any locals parked in pending start
     * clean. The receiver value is kept only for variants 0, 1 and 5. Variants 3, 4, 7, 13, 15 and
     * 21 drop pending, and every other variant copies pending and target as given at construction.
     */
    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        val target = this.target
        when (variant) {
            // Variants 0, 1 and 5 need the receiver from invoke, a channel scope or a collector,
            // so it is written into pending after construction.
            0 -> {
                val j = BlockFunction(target, completion, 0)
                j.pending = value
                return j
            }
            1 -> {
                val j = BlockFunction(target, completion, 1)
                j.pending = value
                return j
            }
            2 -> return BlockFunction(pending, target, completion, 2)
            3 -> return BlockFunction(target, completion, 3)
            4 -> return BlockFunction(target, completion, 4)
            5 -> {
                val j = BlockFunction(target, completion, 5)
                j.pending = value
                return j
            }
            6 -> return BlockFunction(pending, target, completion, 6)
            7 -> return BlockFunction(target, completion, 7)
            8 -> return BlockFunction(pending, target, completion, 8)
            9 -> return BlockFunction(pending, target, completion, 9)
            10 -> return BlockFunction(pending, target, completion, 10)
            11 -> return BlockFunction(pending, target, completion, 11)
            12 -> return BlockFunction(pending, target, completion, 12)
            13 -> return BlockFunction(target, completion, 13)
            14 -> return BlockFunction(pending, target, completion, 14)
            15 -> return BlockFunction(target, completion, 15)
            16 -> return BlockFunction(pending, target, completion, 16)
            17 -> return BlockFunction(pending, target, completion, 17)
            18 -> return BlockFunction(pending, target, completion, 18)
            // Rebuilds through the typed constructor, which puts the node and the action back into
            // the same slots.
            19 -> return BlockFunction(pending as GestureNode, target as ScrollAction, completion)
            // The typed constructor takes the host first and the list last, so the arguments are
            // reordered to land in the same fields.
            20 -> return BlockFunction(pending as CameraSessionHost, completion, target as List<*>)
            21 -> return BlockFunction(target, completion, 21)
            22 -> return BlockFunction(pending, target, completion, 22)
            23 -> return BlockFunction(pending, target, completion, 23)
            24 -> return BlockFunction(pending, target, completion, 24)
            25 -> return BlockFunction(pending, target, completion, 25)
            26 -> return BlockFunction(pending, target, completion, 26)
            27 -> return BlockFunction(pending, target, completion, 27)
            28 -> return BlockFunction(pending, target, completion, 28)
            else -> return BlockFunction(pending, target, completion, 29)
        }
    }

    /**
     * Called when the lambda is invoked: p1 is the receiver value and p2 the continuation. The
     * clone, not this instance, runs the body.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // For variant 16, whatever invokeSuspend returns is discarded and the caller always sees
        // COROUTINE_SUSPENDED.
        if (variant == 16) {
            // This block never completes normally.
            (create(p2 as Continuation<Any?>?, p1) as BlockFunction).invokeSuspend(Unit)
            return COROUTINE_SUSPENDED
        }
        // For every other variant, the result of the body's first run is returned directly, either
        // a final value or COROUTINE_SUSPENDED.
        return (create(p2 as Continuation<Any?>?, p1) as BlockFunction).invokeSuspend(Unit)
    }

    /**
     * Dispatches on variant. On label 0 each branch runs its opening steps up to the first
     * suspending call. On a later label it treats result as the value of the call it was waiting
     * on.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Any?): Any? {
        when (variant) {
            0 -> {
                // threads supplies both the executor, used from API 28, and the handler, used on
                // older releases, for the callback.
                val monitor = target as CameraAvailabilityMonitor
                val threads = monitor.threads
                // Label 1 means awaitClose has resumed, so the body only checks the result and
                // finishes.
                if (label != 0) {
                    if (label != 1) {
                        // Any label other than 0 or 1 means the clone was resumed without being
                        // started. The error is raised and null returned.
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    RuntimeSupport.throwOnFailure(result)
                } else {
                    RuntimeSupport.throwOnFailure(result)
                    // pending holds the receiver scope placed there by create, and the callback is
                    // built from this scope and the monitor.
                    val scope = pending as ChannelScope
                    val callback = CameraAvailabilityCallback(scope, monitor)
                    val manager = monitor.cameraManager
                    // The executor overload of registerAvailabilityCallback exists only from API
                    // level 28, so older releases fall back to the Handler overload.
                    if (Build.VERSION.SDK_INT >= 28) {
                        manager.registerAvailabilityCallback(threads.executor, callback)
                    } else {
                        manager.registerAvailabilityCallback(callback, threads.handler())
                    }
                    // The close action is built from the monitor and the exact callback instance
                    // that was registered. awaitClose receives it together with the scope.
                    val onClose = CloseAction(19, monitor, callback)
                    // label is set before the call so that a resume re-enters at the finishing
                    // branch instead of registering a second callback.
                    label = 1
                    if (CoroutineSupport.awaitClose(scope, onClose, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }

            1 -> {
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    RuntimeSupport.throwOnFailure(result)
                } else {
                    RuntimeSupport.throwOnFailure(result)
                    val scope = pending as ChannelScope
                    val monitor = target as CameraListMonitor
                    val callback = CameraAvailabilityCallback(monitor, scope)
                    // Unlike variant 0, this path always uses the Handler overload, whatever the
                    // API level.
                    val manager = monitor.cameraManagerProvider.get() as CameraManager
                    manager.registerAvailabilityCallback(callback, monitor.threads.handler())
                    // The cache is read under monitor.lock, and only the reference is taken inside
                    // the block.
                    val cached = synchronized(monitor.lock) { monitor.cachedCameraIds }
                    // A cached id list is emitted at once. Otherwise the ids are queried now, and
                    // a null query result emits nothing before the wait for close.
                    if (cached != null) {
                        CameraListMonitor.emitCameraIds(scope, cached)
                    } else {
                        val ids = monitor.queryCameraIds()
                        if (ids != null) {
                            CameraListMonitor.emitCameraIds(scope, ids)
                        }
                    }
                    // Here the close action captures the manager itself rather than the monitor,
                    // alongside the registered callback.
                    val onClose = CloseAction(20, manager, callback)
                    label = 1
                    if (CoroutineSupport.awaitClose(scope, onClose, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }

            2 -> {
                // Adds the target product to the cart. It marks the product in the list, calls the
                // add-to-cart use case, then stores the returned cart.
                val product = target as Product
                val viewModel = pending as CartViewModel
                val outcome: Any?
                if (label == 0) {
                    RuntimeSupport.throwOnFailure(result)
                    // Searches the current products by equality, and a null list is treated as
                    // empty.
                    val products = (viewModel.state.value as CartState).products
                    val match = (products ?: emptyList<Any?>()).withIndex()
                        .firstOrNull { (_, item) -> item is Product && item == product }
                    // Position is one-based, with 0 for not found. For example, a match at index 2
                    // gives position 3.
                    val position = if (match != null) match.index + 1 else 0
                    val state = viewModel.state
                    var expected: Any?
                    var current: CartState
                    var updated: List<Any?>?
                    do {
                        expected = state.value
                        current = expected as CartState
                        val items = current.products
                        // Every item is cast to Product. Entries whose id equals the target id are
                        // replaced by a copy, unlike the equality search above, and a null list
                        // stays null.
                        updated = items?.map { item ->
                            var entry = item as Product
                            if (entry.id == product.id) {
                                entry = Product.copy(entry, true, false, 131039)
                            }
                            entry
                        }
                    } while (!state.compareAndSet(expected, CartState.copy(current, null, updated, null, 95)))
                    // The analytics item and the computed position go into the add-to-cart
                    // parameters, along with the cart screen source and a fixed path string.
                    val analyticsItem = AnalyticsMapper.toAnalyticsItem(product)
                    val params = AddToCartParams(
                        analyticsItem, 0, 0, position, ScreenSource.CART, null, "/Search/LastViewed", 166
                    )
                    val addToCart = viewModel.addToCart
                    // Label 1 makes a resume skip straight to handling the outcome below.
                    label = 1
                    outcome = addToCart.execute(params, this)
                    if (outcome === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } else {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    RuntimeSupport.throwOnFailure(result)
                    // On resume, the result is taken as the outcome, just like the direct return
                    // value above.
                    outcome = result
                }
                // A failure leaves the marked list as it is. Only a success loads the cart into
                // the view model and writes it into state with another compare-and-set loop.
                val value = (outcome as Outcome).value
                if (value !is OutcomeFailure) {
                    val cart = value as Cart
                    viewModel.onCartLoaded(cart)
                    val state = viewModel.state
                    while (true) {
                        val current = state.value
                        if (state.compareAndSet(current, CartState.copy(current as CartState, cart, null, null, 126))) {
                            break
                        }
                    }
                }
                return Unit
            }

            3 -> {
                // Loads recommendations, reports their media impressions, then stores them in
                // state. There are two suspension points, labels 1 and 2.
                val viewModel = target as CartViewModel
                val recommendations: List<*>
                // Label 2 means tracking finished, and the list saved in pending before that
                // suspension is restored here.
                if (label == 2) {
                    recommendations = pending as List<*>
                    RuntimeSupport.throwOnFailure(result)
                } else {
                    val loaded: Any?
                    if (label != 0) {
                        if (label != 1) {
                            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        RuntimeSupport.throwOnFailure(result)
                        // A resumed result arrives wrapped in Outcome and is unwrapped, while the
                        // direct return above is used as it is.
                        loaded = (result as Outcome).value
                    } else {
                        RuntimeSupport.throwOnFailure(result)
                        val repository = viewModel.cartRepository
                        label = 1
                        loaded = (repository as CartRepositoryImpl).getRecommendations(this)
                        if (loaded === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    // A failure becomes null and then an empty list, so a failed load still goes
                    // through tracking and stores an empty list.
                    val dtos = (if (loaded is OutcomeFailure) null else loaded) as List<*>?
                    val mapped = dtos?.map { ProductMapper.toProduct(it as ProductDto) }
                    recommendations = mapped ?: emptyList<Any?>()
                    val tracker = viewModel.mediaTracker
                    val media = ArrayList<Media>()
                    // Products without media are skipped. For example, three products with one
                    // lacking media give two impression entries.
                    for (item in recommendations) {
                        val itemMedia = (item as Product).media
                        if (itemMedia != null) {
                            media.add(itemMedia)
                        }
                    }
                    val impressions = MediaImpressions(media, ScreenSource.CART, "/Recommendation/ByCartTop", null, 8)
                    // The list must survive the tracking suspension, so it is parked in pending
                    // and label moves to 2.
                    pending = recommendations
                    label = 2
                    if (tracker.track(impressions, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                val state = viewModel.state
                // Written with compare-and-set, so a concurrent state change causes a retry rather
                // than being overwritten.
                while (true) {
                    val current = state.value
                    if (state.compareAndSet(current, CartState.copy(current as CartState, null, null, recommendations, 63))) {
                        break
                    }
                }
                return Unit
            }

            4 -> {
                // Picks a store id, either the saved one or a fixed default, loads that store and,
                // if the store has a name, publishes it as state.
                val viewModel = target as StoreViewModel
                val loaded: Any?
                if (label == 2) {
                    RuntimeSupport.throwOnFailure(result)
                    loaded = (result as Outcome).value
                } else {
                    val defaultId: String
                    val saved: Any?
                    if (label != 0) {
                        if (label != 1) {
                            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        // The default id was saved in pending before the first suspension and is
                        // recovered here.
                        defaultId = pending as String
                        RuntimeSupport.throwOnFailure(result)
                        saved = result
                    } else {
                        RuntimeSupport.throwOnFailure(result)
                        // The default id is kept both in a local and in pending, so the direct
                        // path and a resumed one can both fall back to it.
                        defaultId = "5e57803249af4c0001d64407"
                        val repository = viewModel.storeRepository
                        pending = "5e57803249af4c0001d64407"
                        label = 1
                        saved = (repository as StoreRepositoryImpl).getSavedStoreId(this)
                        if (saved === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    val savedId = saved as String?
                    val storeId = savedId ?: defaultId
                    val repository = viewModel.storeRepository
                    // pending is cleared before the second call because the default id is no
                    // longer needed.
                    pending = null
                    label = 2
                    loaded = StoreRepository.getStore(repository, storeId, null, null, this, 14)
                    if (loaded === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // A failure gives no store, and a store with a null name also leaves state
                // untouched.
                val store = (if (loaded !is OutcomeFailure) loaded else null) as Store?
                if (store != null) {
                    val name = store.name
                    if (name != null) {
                        viewModel.setState(StoreState(name))
                    }
                }
                return Unit
            }

            5 -> {
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    RuntimeSupport.throwOnFailure(result)
                } else {
                    RuntimeSupport.throwOnFailure(result)
                    // Forwards the data source into the collector handed in through invoke.
                    val collector = pending as ValueCollector
                    val source = target as DataSource
                    // pending is dropped before suspending, so the clone no longer holds the
                    // collector while it waits.
                    pending = null
                    label = 1
                    if (source.emitTo(collector, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }

            6 -> {
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    RuntimeSupport.throwOnFailure(result)
                } else {
                    RuntimeSupport.throwOnFailure(result)
                    (target as MutableValue).setValue(true)
                    // The delay is a duration of 2000 milliseconds.
                    val duration = RuntimeSupport.toDuration(2000L, TimeUnitKind.MILLISECONDS)
                    label = 1
                    if (CoroutineSupport.delayFor(duration, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                (pending as Function0<*>).invoke()
                return Unit
            }

            7 -> {
                // Runs the task's action with a progress flow, then requires that the action
                // collected it.
                val task = target as ProgressTask
                val flag: CollectionFlag
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    flag = pending as CollectionFlag
                    RuntimeSupport.throwOnFailure(result)
                } else {
                    RuntimeSupport.throwOnFailure(result)
                    // A disabled task ends at once without calling the action.
                    if (!task.isEnabled()) {
                        return Unit
                    }
                    // The flag starts at 0 and is set through the marker when the wrapped channel
                    // flow is collected. It is saved in pending because it is checked after the
                    // action resumes.
                    flag = CollectionFlag(0)
                    val action = task.action as Function2<Any?, Any?, Any?>
                    val channel = task.progressChannel
                    val source = ReceivingFlow(channel, true)
                    val marker = MarkCollected(flag, null, 0)
                    val progress = TrackedFlow(source, marker, 0)
                    pending = flag
                    label = 1
                    if (action.invoke(progress, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // Whether the action returned at once or resumed later, a flag that is still unset
                // means the progress flow was never collected, and the body ends in an
                // illegal-state error.
                if (!flag.collected) {
                    Failures.illegalState("You must collect the progress flow")
                    return null
                }
                return Unit
            }

            8 -> {
                // Animates the swipe offset back to zero, then sets the controller's visibility
                // state to false and runs the callback in target.
                val controller = pending as SwipeController
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    RuntimeSupport.throwOnFailure(result)
                } else {
                    RuntimeSupport.throwOnFailure(result)
                    val animator = controller.offset
                    label = 1
                    // The delta is the negative of the current value, so the offset ends at 0. For
                    // example, a value of 120 animates by -120.
                    val moved = animator.animateBy(0.0f - animator.value, this)
                    if ((if (moved !== COROUTINE_SUSPENDED) Unit else moved) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                (controller.visibility.state as BooleanState).setValue(false)
                (target as Runnable).run()
                return Unit
            }

            9 -> {
                // outcome starts as the suspension marker. If the block suspends, that marker is
                // returned; otherwise the block's own value replaces it.
                var outcome: Any? = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label == 1) {
                        RuntimeSupport.throwOnFailure(result)
                        // On resume, the block's result becomes the body's result unchanged.
                        outcome = result
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    RuntimeSupport.throwOnFailure(result)
                    val block = pending as Function2<Any?, Any?, Any?>
                    label = 1
                    // Calls the block in pending with target as its first argument and this clone
                    // as the continuation, and the body returns whatever the block produced.
                    val returned = block.invoke(target, this)
                    if (returned !== outcome) {
                        outcome = returned
                    }
                }
                return outcome
            }

            10 -> {
                var outcome: Any? = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label == 1) {
                        RuntimeSupport.throwOnFailure(result)
                        outcome = result
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    RuntimeSupport.throwOnFailure(result)
                    val block = pending as Function2<Any?, Any?, Any?>
                    // Same shape as variant 9, but the block receives the holder's value read at
                    // start, not the holder itself.
                    val value = (target as ValueHolder).value
                    label = 1
                    val returned = block.invoke(value, this)
                    if (returned !== outcome) {
                        outcome = returned
                    }
                }
                return outcome
            }

            11 -> {
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    RuntimeSupport.throwOnFailure(result)
                } else {
                    RuntimeSupport.throwOnFailure(result)
                    // Brings the text field's cursor rectangle into view.
                    val textState = pending as TextFieldState
                    val translator = textState.offsetTranslator
                    // The start is taken from the packed selection and then mapped into
                    // transformed text offsets. For example, a selection of (5 shl 32) or 9 gives
                    // start 5.
                    val selection = textState.currentValue().selection
                    // The selection start is packed into the upper 32 bits.
                    val offset = translator.toTransformed((selection shr 32).toInt())
                    // The !! throws NullPointerException when the state has no layout holder or
                    // the holder yields no snapshot.
                    val snapshot = textState.layoutHolder?.snapshot()!!
                    val layout = snapshot.layout
                    // The offset is clamped to 0..text length before the cursor rectangle is
                    // requested. For example, offset 12 in a 10-character text becomes 10.
                    val bounds = layout.cursorRect(Ranges.coerceIn(offset, 0, layout.input.text.chars.length))
                    val handler = target as BringIntoViewHandler
                    label = 1
                    if (handler.bringIntoView(bounds, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }

            12 -> {
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    RuntimeSupport.throwOnFailure(result)
                } else {
                    RuntimeSupport.throwOnFailure(result)
                    // Runs tap detection in the pointer scope passed at construction, with a tap
                    // handler bound to the text field state.
                    val scope = pending as PointerScope
                    val textState = target as TextFieldState
                    val onTap = TapHandler(0, textState)
                    label = 1
                    if (Gestures.detectTaps(scope, null, onTap, this, 7) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }

            13 -> {
                // Requests a sign-in code. It shows loading and sends the normalized input. On
                // success it either starts a linked-account step, returns a result, or opens the
                // code screen. On a mappable error it puts the message into state.
                val viewModel = target as SignInViewModel
                val state = viewModel.state
                val value: Any?
                val input: String
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    input = pending as String
                    RuntimeSupport.throwOnFailure(result)
                    value = (result as Outcome).value
                } else {
                    RuntimeSupport.throwOnFailure(result)
                    viewModel.setState(SignInState.copy(state.value as SignInState, true, null, null, 6))
                    input = CoroutineSupport.normalize((state.value as SignInState).input)
                    val repository = viewModel.authRepository
                    // The normalized input survives the suspension in pending, because the success
                    // path passes it to the launched block.
                    pending = input
                    label = 1
                    value = (repository as AuthRepositoryImpl).requestCode(input, this)
                    if (value === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                if (value !is OutcomeFailure) {
                    val response = value as CodeResponse
                    val token = viewModel.linkToken
                    // A non-empty link token routes to a block launched in the view model's scope,
                    // with the session id (empty when missing) and the input.
                    if (token != null && token.length != 0) {
                        val sessionId = response.sessionId
                        val id = sessionId ?: ""
                        Launcher.launch(
                            Platform.scopeOf(viewModel), null, null,
                            LaunchedBlock(viewModel, id, input, null, 18), 3
                        )
                    } else {
                        // A missing session id or destination becomes an empty string before use.
                        var sessionId = response.sessionId
                        if (sessionId == null) {
                            sessionId = ""
                        }
                        var destination = response.destination
                        if (destination == null) {
                            destination = ""
                        }
                        // returnResult chooses between posting the destination and going back, or
                        // posting an open event and navigating to the code route.
                        if (viewModel.options.returnResult) {
                            EventBus.post(CodeSentEvent(destination))
                            Navigator.back()
                        } else {
                            EventBus.post(OpenCodeEvent)
                            Navigator.navigate(CodeRoute(sessionId, destination, true), true)
                        }
                    }
                }
                // Only an error that ErrorMapper maps changes state. The state is then copied with
                // false and the details message, or an empty string when there is none.
                val error = Outcome.exceptionOrNull(value)
                if (error != null) {
                    val apiError = ErrorMapper.toApiError(error)
                    if (apiError != null) {
                        val current = state.value as SignInState
                        val details = apiError.details()
                        val message = details?.message
                        viewModel.setState(SignInState.copy(current, false, null, message ?: "", 2))
                    }
                }
                return Unit
            }

            14 -> {
                // Reloads the cart named by target and applies it to the checkout view model. A
                // failure is ignored.
                val viewModel = pending as CheckoutViewModel
                val value: Any?
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    RuntimeSupport.throwOnFailure(result)
                    value = (result as Outcome).value
                } else {
                    RuntimeSupport.throwOnFailure(result)
                    val repository = viewModel.cartRepository
                    val cartId = (target as CartRef).id
                    label = 1
                    value = (repository as CartRepositoryImpl).getCart(cartId, this)
                    if (value === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                if (value !is OutcomeFailure) {
                    viewModel.applyCart(value as Cart)
                }
                return Unit
            }

            15 -> {
                // Loads checkout info, then the cart, and rebuilds checkout state from both.
                // Either load may fail, and a failed load is then treated as null.
                val viewModel = target as CheckoutViewModel
                val state = viewModel.state
                val loadedCart: Any?
                val info: CheckoutInfo?
                if (label == 2) {
                    // Label 2 means the cart load has resumed, and the info saved before it is
                    // read back from pending.
                    info = pending as CheckoutInfo?
                    RuntimeSupport.throwOnFailure(result)
                    loadedCart = result
                } else {
                    val loadedInfo: Any?
                    if (label != 0) {
                        if (label != 1) {
                            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        RuntimeSupport.throwOnFailure(result)
                        loadedInfo = result
                    } else {
                        RuntimeSupport.throwOnFailure(result)
                        val loader = viewModel.checkoutInfoLoader
                        // pending is cleared at start and later holds the info across the cart
                        // suspension.
                        pending = null
                        label = 1
                        loadedInfo = loader.load(this)
                        if (loadedInfo === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    val infoValue = (loadedInfo as Outcome).value
                    // A failed info load becomes null. Null is then passed to the payment and
                    // delivery lookups, and the store address fallback is skipped.
                    info = (if (infoValue is OutcomeFailure) null else infoValue) as CheckoutInfo?
                    val cartLoader = viewModel.cartLoader
                    pending = info
                    label = 2
                    loadedCart = cartLoader.load(ScreenSource.ORDER_CHECKOUT, this)
                    if (loadedCart === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                val cartValue = (loadedCart as Outcome).value
                val cart = (if (cartValue is OutcomeFailure) null else cartValue) as Cart?
                val payment = CheckoutViewModel.paymentOptionFor(info?.payment)
                val delivery = CheckoutViewModel.deliveryOptionFor(info?.store)
                val current = state.value as CheckoutState
                // Address choice: the current cart's delivery address text wins, then the first
                // address of the info's store, otherwise null. For example, no cart address and
                // store addresses [A, B] give A's text.
                var address: String? = null
                val currentCart = viewModel.cart
                val deliveryText = currentCart?.deliveryAddress?.text
                if (deliveryText != null) {
                    address = deliveryText
                } else if (info != null) {
                    val store = info.store
                    if (store != null) {
                        val addresses = store.addresses
                        if (addresses != null) {
                            val first = addresses.firstOrNull() as Address?
                            if (first != null) {
                                address = first.text
                            }
                        }
                    }
                }
                // The bonus flag is true only when a payment option exists, the feature toggle is
                // on, and the state already had bonuses enabled.
                viewModel.setState(
                    CheckoutState.copy(
                        current, false, false, null, 0, false, null, false, payment, delivery, null, false, 0.0,
                        payment != null && FeatureToggles.isEnabled() && (state.value as CheckoutState).bonusesEnabled,
                        false, null, address, 0, null, null, 487039
                    )
                )
                // applyCart runs after setState and receives null when the cart load failed.
                viewModel.applyCart(cart)
                return Unit
            }

            16 -> {
                // Cursor blink loop. It cancels and joins any earlier job, shows the cursor, then
                // toggles alpha every 500 ms until cancelled. With blinking off, it stays visible
                // and waits for cancellation.
                val blinker = target as CursorBlinker
                val alpha = blinker.alpha
                val step: Int
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2 && label != 3 && label != 4) {
                            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        // Labels 2, 3 and 4 are resume points inside the try block, so their step
                        // is passed on to the when below.
                        step = label
                    } else {
                        RuntimeSupport.throwOnFailure(result)
                        step = 1
                    }
                } else {
                    RuntimeSupport.throwOnFailure(result)
                    // The previous job in pending, if any, is cancelled and joined before the
                    // first frame, so this blinker starts only after that job has ended.
                    val job = pending as BackgroundJob?
                    if (job != null) {
                        label = 1
                        job.cancel(null)
                        val joined = job.join(this)
                        if ((if (joined !== COROUTINE_SUSPENDED) Unit else joined) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    step = 1
                }
                try {
                    when (step) {
                        2 -> {
                            // Step 2 is the resume after awaitCancellation. Reaching this point
                            // means that wait ended without an exception, which the code treats as
                            // unreachable.
                            RuntimeSupport.throwOnFailure(result)
                            throw UnreachableException(0)
                        }
                        // Step 3 resumes after the on-phase delay and drops into the loop, which
                        // hides the cursor next.
                        3 -> RuntimeSupport.throwOnFailure(result)
                        4 -> {
                            // Step 4 resumes after the off-phase delay: it shows the cursor and
                            // waits another 500 ms under label 3.
                            RuntimeSupport.throwOnFailure(result)
                            alpha.set(1.0f)
                            label = 3
                            if (CoroutineSupport.delay(500L, this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                        else -> {
                            // On a fresh start or after the join, the cursor is shown first.
                            alpha.set(1.0f)
                            if (!blinker.blinkEnabled) {
                                label = 2
                                CoroutineSupport.awaitCancellation(this)
                                return COROUTINE_SUSPENDED
                            }
                            label = 3
                            if (CoroutineSupport.delay(500L, this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                    }
                    // Toggle the cursor every 500 ms until cancelled.
                    do {
                        // Each pass sets alpha 0 under label 4, waits, sets alpha 1 under label 3,
                        // and waits again. A suspended delay exits with the marker, and a resume
                        // re-enters through step 3 or 4.
                        alpha.set(0.0f)
                        label = 4
                        if (CoroutineSupport.delay(500L, this) === COROUTINE_SUSPENDED) {
                            break
                        }
                        alpha.set(1.0f)
                        label = 3
                    } while (CoroutineSupport.delay(500L, this) !== COROUTINE_SUSPENDED)
                    return COROUTINE_SUSPENDED
                } catch (e: Throwable) {
                    // Any exception, cancellation included, hides the cursor before being
                    // rethrown.
                    alpha.set(0.0f)
                    throw e
                }
            }

            17 -> {
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    RuntimeSupport.throwOnFailure(result)
                } else {
                    RuntimeSupport.throwOnFailure(result)
                    // Scrolls the list to item 0 only when the catalog model asks for it.
                    // Otherwise the body ends without suspending.
                    if ((pending as CatalogScreenModel).scrollOnOpen) {
                        val list = target as ListController
                        label = 1
                        if (ListController.scrollToItem(list, 0, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                }
                return Unit
            }

            18 -> {
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    RuntimeSupport.throwOnFailure(result)
                } else {
                    RuntimeSupport.throwOnFailure(result)
                    // Reports an ad click for the media under the cut-price source when its adv
                    // info token is non-empty. Otherwise a failure outcome is built with an
                    // explanatory exception. Either way the body ends with Unit.
                    val media = target as Media
                    val source = ScreenSource.CUT_PRICE
                    val advInfo = media.advInfo()
                    val mediaId = media.id()
                    label = 1
                    val token = advInfo?.token
                    val outcome: Outcome
                    if (token != null && token.length != 0) {
                        // The ad source supplies the placement and page that are sent with the
                        // token and media id.
                        val adSource = AdSources.sourceFor(source, 0, null, null, 5)
                        Platform.report(AdClickEvent(token, adSource.placement, mediaId, adSource.page))
                        outcome = Outcome(Unit)
                    } else {
                        outcome = Outcome(OutcomeFailure(Exception("Media doesn't contain adv info token")))
                    }
                    if ((outcome as Any) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }

            19 -> {
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    RuntimeSupport.throwOnFailure(result)
                } else {
                    RuntimeSupport.throwOnFailure(result)
                    val node = pending as GestureNode
                    val mutex = node.mutex
                    val scrollScope = node.scrollScope
                    val action = target as ScrollAction
                    label = 1
                    // The scroll action runs at user-input priority under the node's mutex in its
                    // scroll scope. The wrapper is run through Scopes.run with this clone as the
                    // continuation.
                    if (Scopes.run(MutateBlock(InputPriority.UserInput, mutex, action, scrollScope, null), this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }

            20 -> {
                var outcome: Any? = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label == 1) {
                        RuntimeSupport.throwOnFailure(result)
                        outcome = result
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    RuntimeSupport.throwOnFailure(result)
                    // Submits the request list to the host's processor and returns whatever
                    // awaiting the deferred result yields, so this variant's value is that awaited
                    // result rather than Unit.
                    val processor = (pending as CameraSessionHost).processor()
                    val requests = target as List<*>
                    val submitted = processor.submit(requests)
                    label = 1
                    val returned = (submitted as DeferredResult).await(this)
                    if (returned !== outcome) {
                        outcome = returned
                    }
                }
                return outcome
            }

            21 -> {
                // Updates the profile contact. It stores the normalized input and shows loading,
                // then calls the repository. On success it posts the new contact and navigates
                // back; a mappable error writes its message into state.
                val viewModel = target as ContactViewModel
                val input: String
                val value: Any?
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    input = pending as String
                    RuntimeSupport.throwOnFailure(result)
                    value = (result as Outcome).value
                } else {
                    RuntimeSupport.throwOnFailure(result)
                    input = CoroutineSupport.normalize((viewModel.state.value as ContactState).input)
                    viewModel.setState(ContactState.copy(viewModel.state.value as ContactState, null, true, false, null, 13))
                    val repository = viewModel.authRepository
                    val profileId = viewModel.profile.id
                    // The input is kept in pending because the success event needs it after
                    // resume.
                    pending = input
                    label = 1
                    value = (repository as AuthRepositoryImpl).updateContact(profileId, input, this)
                    if (value === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                if (value !is OutcomeFailure) {
                    EventBus.post(ContactUpdatedEvent(input))
                    Navigator.back()
                }
                val error = Outcome.exceptionOrNull(value)
                if (error != null) {
                    val apiError = ErrorMapper.toApiError(error)
                    if (apiError != null) {
                        val current = viewModel.state.value as ContactState
                        val details = apiError.details()
                        val message = details?.message ?: ""
                        viewModel.setState(ContactState.copy(current, null, false, false, message, 5))
                    }
                }
                return Unit
            }

            22 -> {
                // pending holds the entered code. The normalized form is written to state and
                // submitted, while validity is checked on the raw code.
                val code = pending as String
                val viewModel = target as CodeViewModel
                val value: Any?
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    RuntimeSupport.throwOnFailure(result)
                    value = (result as Outcome).value
                } else {
                    RuntimeSupport.throwOnFailure(result)
                    val normalized = CoroutineSupport.normalize(code)
                    viewModel.setState(
                        CodeState.copy(
                            viewModel.state.value as CodeState, null, null, normalized, false, null, null, null,
                            Validators.instance.isValid(code), false, null, 1783
                        )
                    )
                    val repository = viewModel.verificationRepository
                    label = 1
                    value = (repository as VerificationRepositoryImpl).submit(normalized, this)
                    if (value === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // Success resets state through another copy and sends a submitted event. A
                // mappable error stores its message instead.
                if (value !is OutcomeFailure) {
                    viewModel.setState(
                        CodeState.copy(
                            viewModel.state.value as CodeState, null, null, null, false, null, null, null, false,
                            false, null, 1903
                        )
                    )
                    viewModel.sendEvent(CodeSubmittedEvent())
                }
                val error = Outcome.exceptionOrNull(value)
                if (error != null) {
                    val apiError = ErrorMapper.toApiError(error)
                    if (apiError != null) {
                        val current = viewModel.state.value as CodeState
                        val details = apiError.details()
                        val message = details?.message ?: ""
                        viewModel.setState(CodeState.copy(current, null, null, null, false, null, null, message, false, false, null, 1919))
                    }
                }
                return Unit
            }

            23 -> {
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    RuntimeSupport.throwOnFailure(result)
                } else {
                    RuntimeSupport.throwOnFailure(result)
                    // Same as the catalog variant, but for the favorites model.
                    if ((pending as FavoritesScreenModel).scrollOnOpen) {
                        val list = target as ListController
                        label = 1
                        if (ListController.scrollToItem(list, 0, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                }
                return Unit
            }

            24 -> {
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    RuntimeSupport.throwOnFailure(result)
                } else {
                    RuntimeSupport.throwOnFailure(result)
                    val media = target as Media
                    // Same report as the cut-price variant, tagged with the favorites list source.
                    val source = ScreenSource.FAVORITES_LIST
                    val advInfo = media.advInfo()
                    val mediaId = media.id()
                    label = 1
                    val token = advInfo?.token
                    val outcome: Outcome
                    if (token != null && token.length != 0) {
                        val adSource = AdSources.sourceFor(source, 0, null, null, 5)
                        Platform.report(AdClickEvent(token, adSource.placement, mediaId, adSource.page))
                        outcome = Outcome(Unit)
                    } else {
                        outcome = Outcome(OutcomeFailure(Exception("Media doesn't contain adv info token")))
                    }
                    if ((outcome as Any) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }

            25 -> {
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    RuntimeSupport.throwOnFailure(result)
                } else {
                    RuntimeSupport.throwOnFailure(result)
                    val media = target as Media
                    // Same report again, tagged with the favorites source.
                    val source = ScreenSource.FAVORITES
                    val advInfo = media.advInfo()
                    val mediaId = media.id()
                    label = 1
                    val token = advInfo?.token
                    val outcome: Outcome
                    if (token != null && token.length != 0) {
                        val adSource = AdSources.sourceFor(source, 0, null, null, 5)
                        Platform.report(AdClickEvent(token, adSource.placement, mediaId, adSource.page))
                        outcome = Outcome(Unit)
                    } else {
                        outcome = Outcome(OutcomeFailure(Exception("Media doesn't contain adv info token")))
                    }
                    if ((outcome as Any) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }

            // Variants 26 to 28 live in helper methods that share label and both fields with this
            // dispatcher.
            26 -> return checkFeatureCombination(result)
            27 -> return updateCartState(result)
            28 -> return requestAccessToken(result)
            else -> {
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    RuntimeSupport.throwOnFailure(result)
                } else {
                    RuntimeSupport.throwOnFailure(result)
                    // Collects the event bus stream through a filter into a collector built from
                    // the callbacks in pending and target. The body ends only when that collection
                    // returns.
                    val events = EventBus.events
                    val filtered = FilteredFlow(events, 5)
                    val collector = EventCollector(
                        5, pending as Function0<Any?>, target as Function2<Any?, Any?, Any?>
                    )
                    label = 1
                    if (filtered.collect(collector, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
        }
    }

    /**
     * Asks the camera component's feature query whether the wrapped session configuration is
     * supported. It returns true only for a result value of 1, and it resumes through label like
     * the main dispatcher.
     */
    private fun checkFeatureCombination(result: Any?): Any? {
        var outcome = result
        if (label != 0) {
            if (label != 1) {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            RuntimeSupport.throwOnFailure(outcome)
        } else {
            RuntimeSupport.throwOnFailure(outcome)
            val holder = (pending as CameraGraphOwner).graphHolder
            val config = (target as ProcessorWrapper).config
            label = 1
            // The query is fetched under the holder's lock, and a closed holder throws
            // IllegalStateException before anything is queried.
            val query = synchronized(holder.lock) {
                if (holder.closed) {
                    throw IllegalStateException("Check failed.")
                }
                (holder.component.provider.get() as CameraComponent).featureQuery
            }
            // A component without a feature query ends with an illegal-state error.
            if (query == null) {
                Failures.illegalState("Required value was null.")
                return null
            }
            outcome = query.query(config, this)
            if (outcome === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        val r: ProcessorWrapper = target as ProcessorWrapper
        val sessionDetails: SessionDetails = outcome as SessionDetails
        // Level 3 matches android.util.Log.DEBUG, and the stream description is built only when
        // that level is enabled for the tag. Each output becomes a list of size, format name and
        // profile strings.
        if (Log2.isLoggable(3, "CXCP")) {
            val streams = r.config.outputs.map { outputColumn ->
                outputColumn.entries.map { entry ->
                    "size=${entry.size}, format=${ImageFormats.nameOf(entry.format)}, dynamicRangeProfile${entry.profile}"
                }
            }
            Log.d(
                "CXCP", "FeatureCombinationQueryImpl#isSupported: result = ${
                    when (sessionDetails.value) {
                        1 -> "SUPPORTED"
                        2 -> "UNSUPPORTED"
                        else -> "UNKNOWN"
                    }
                } for sessionParameters = ${r.config.sessionParameters} and streams = $streams"
            )
        }
        // 1 logs as supported, 2 as unsupported, and any other value as unknown. For example, 2
        // logs UNSUPPORTED and returns false.
        return sessionDetails.value == 1
    }

    /**
     * Applies a preference option. It puts the option into state and sends it to the repository
     * for the view model's id. On success it sends an updated event and posts a refresh event.
     */
    private fun updateCartState(result: Any?): Any? {
        val viewModel = pending as PreferenceViewModel
        val value: Any?
        if (label != 0) {
            if (label != 1) {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            RuntimeSupport.throwOnFailure(result)
            value = (result as Outcome).value
        } else {
            RuntimeSupport.throwOnFailure(result)
            val current = viewModel.state.value as PreferenceState
            val option = target as PreferenceOption
            viewModel.setState(
                PreferenceState.copy(
                    current, null, null, null, null, null, null, null, null, option, null, null, false, false,
                    false, null, null, null, 261631
                )
            )
            val repository = viewModel.repository
            val id = viewModel.args.id
            label = 1
            value = (repository as PreferenceRepositoryImpl).update(id, option, this)
            if (value === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        if (value !is OutcomeFailure) {
            viewModel.sendEvent(PreferenceUpdatedEvent())
            EventBus.post(RefreshEvent)
        }
        // On failure, the state is copied again with the same mask, now passing null in the slot
        // that held the option.
        if (Outcome.exceptionOrNull(value) != null) {
            viewModel.setState(
                PreferenceState.copy(
                    viewModel.state.value as PreferenceState, null, null, null, null, null, null, null, null, null,
                    null, null, false, false, false, null, null, null, 261631
                )
            )
        }
        return Unit
    }

    /**
     * Removes the list item with target's id through the view model's repository and posts an
     * item-removed event on success. A failure does nothing further.
     */
    private fun requestAccessToken(result: Any?): Any? {
        val value: Any?
        if (label != 0) {
            if (label != 1) {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            RuntimeSupport.throwOnFailure(result)
            value = (result as Outcome).value
        } else {
            RuntimeSupport.throwOnFailure(result)
            val repository = (pending as ItemListViewModel).itemRepository
            val id = (target as ListItem).id
            label = 1
            value = (repository as ItemRepositoryImpl).remove(id, this)
            if (value === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        if (value !is OutcomeFailure) {
            EventBus.post(ItemRemovedEvent())
        }
        return Unit
    }
}
