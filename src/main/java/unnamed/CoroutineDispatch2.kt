/*
 * Implements AuthService.emit as one dispatcher whose branch is chosen by kind: kinds 0 through 12
 * each cast value, captured and delegate to the types that branch needs, and any other kind hands
 * a Product to a ProductHandler. Several branches keep mutable state in captured holders
 * (IntHolder counters, BooleanHolder, EventList, ObjectHolder), so that state carries across calls
 * on the same instance. Kind 10 routes through startOnce, and kinds 2, 3, 4 and 8 forward a value
 * or result to another AuthService.
 */
package unnamed

import android.util.Log
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * captured and delegate are untyped and cast inside each branch, so a kind paired with the wrong
 * objects fails with ClassCastException only when emit runs.
 */
class CoroutineDispatch2(@JvmField val kind: Int, @JvmField val captured: Any?, @JvmField val delegate: Any?) :
    AuthService {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 ->  {
                val cameraId = value as CameraId
                // Only an ID equal to the captured string triggers notification; every listener is
                // cast to ChannelSink and signalled with Unit.
                if (cameraId.value == captured as String) {
                    Log.d("CXCP", "$cameraId has become available! Notifying listeners...")
                    (delegate as ListenerScope).listeners.forEach {
                        (it as ChannelSink).signal(Unit)
                    }
                }
                return
            }
            1 -> {
                val cameraState = value as CameraState
                when (cameraState) {
                    is CameraStateOpened -> {
                        // The holder is read on each emit, so the controller currently stored in
                        // the ObjectHolder is the one updated.
                        val updatedPingInterval = (captured as ObjectHolder<*>).value as CameraController
                        val controller = cameraState.device
                        // Checking state and assigning device under the controller lock means an
                        // opened device that arrives once the controller is CLOSING or CLOSED is
                        // dropped and applyDevice is never launched.
                        synchronized(updatedPingInterval.lock) {
                            val controllerState = updatedPingInterval.state
                            if (controllerState == ControllerState.CLOSING || controllerState == ControllerState.CLOSED) {
                                return@synchronized
                            }
                            updatedPingInterval.device = controller
                            // applyDevice is launched in the controller's own scope and is not
                            // awaited, so emit does not wait for it.
                            updatedPingInterval.scope.launch {
                                updatedPingInterval.applyDevice()
                            }
                        }
                    }
                    is CameraStateClosing -> {
                        val updatedPingInterval = (captured as ObjectHolder<*>).value as CameraController
                        updatedPingInterval.handleClose()
                    }

                    is CameraStateClosed -> {
                        val updatedPingInterval = (captured as ObjectHolder<*>).value as CameraController
                        // A closed camera first runs the same controller close handling as the
                        // closing state, then updates the connection.
                        updatedPingInterval.handleClose()
                        val statefulService = (delegate as CameraConnection)
                        synchronized(statefulService.lock) {
                            // An already closed connection keeps its status and gets no second
                            // closeSignal completion or status notification.
                            if (statefulService.isClosed()) {
                                return@synchronized
                            }

                            val error = cameraState.error
                            if (error != null) {
                                statefulService.lastError = error
                                when (error.code) {
                                    // Error codes 6, 1 and 2 map to DISCONNECTED; any other
                                    // non-null code maps to FAILED and is logged through
                                    // printError.
                                    6, 1, 2 -> {
                                        statefulService.status = ConnectionStatus.DISCONNECTED
                                        Log.d(
                                            "CXCP",
                                            "$statefulService is disconnected"
                                        )
                                    }

                                    else -> {
                                        statefulService.status = ConnectionStatus.FAILED
                                        Log.d(
                                            "CXCP",
                                            "$statefulService encountered error: ${
                                                WebsocketCloseReason.printError(
                                                    error.code
                                                )
                                            }"
                                        )
                                    }
                                }
                            } else {
                                // No error means an ordinary close, so the status is CLOSED rather
                                // than DISCONNECTED or FAILED.
                                statefulService.status = ConnectionStatus.CLOSED
                            }

                            // Common operations after (re-)assigned status
                            statefulService.closeSignal.complete()
                            // Listeners are notified inside the lock, after closeSignal is
                            // completed and the new status is set.
                            statefulService.notifyStatusChanged()
                        }
                    }

                    else -> {}
                }

                return
            }
            2 -> {
                // If the holder starts at 0, the first value is swallowed (counter becomes 1) and
                // every later value is forwarded unchanged.
                val skipCount = (captured as IntHolder)
                if (skipCount.value >= 1) {
                    (delegate as AuthService).emit(value)
                } else {
                    skipCount.value++
                }
                return
            }
            3 -> {
                // The delegate runs first as a side effect whose result is ignored; the same value
                // is then forwarded downstream.
                val downstream = captured as AuthService
                (delegate as suspend (Any?) -> Any?)(value)
                downstream.emit(value)
                return
            }
            4 -> {
                val downstream = captured as AuthService
                val query = value as Query
                // The query executes in the delegate's context, and its result is emitted
                // downstream once withContext returns.
                val result = withContext(delegate as CoroutineContext) {
                    query.execute()
                }
                downstream.emit(result)
                return
            }

            5 -> {
                val selection = value as SelectionUpdate
                // captured is invoked on every emit, so the marking uses the list it returns at
                // that moment.
                val data1 = (captured as () -> Any?)() as List<*>
                val data2 = markItemsExceptSelected(selection.selectedItemId, data1, selection.selector)

                // Propagate the list further
                (delegate as suspend (Any?) -> Any?)(data2)
                return
            }

            6 -> {
                val interaction = value as InteractionEvent
                val tink = delegate as InteractionNode
                val events = captured as EventList
                // Hover, focus and press starts are added to the list; each matching end event
                // removes the start event it refers to.
                if (interaction !is HoverEnter && interaction !is FocusGained && interaction !is PressStart) {
                    when (interaction) {
                        is HoverExit -> {
                            events.remove(interaction.enter)
                        }
                        is FocusLost -> {
                            events.remove(interaction.focus)
                        }
                        is PressRelease -> {
                            events.remove(interaction.press)
                        }
                        is PressCancel -> {
                            // A cancelled press removes its start event the same way a release
                            // does.
                            events.remove(interaction.press)
                        }
                        else -> {}
                    }
                } else {
                    events.add(interaction)
                }
                val content = events.content
                val size = events.size
                // Bits are OR-ed over the remaining events: focus 1, hover 2, press 4; for
                // example, one hover and one press still active give 6, and duplicate events set
                // the same bit again.
                var builder = 0
                for (index in 0 until size) {
                    when (content[index] as InteractionEvent) {
                        is HoverEnter -> {
                            builder = builder or 2
                        }
                        is FocusGained -> {
                            builder = builder or 1
                        }
                        is PressStart -> {
                            builder = builder or 4
                        }
                        else -> {}
                    }
                }
                // The mask is recomputed from the whole list each time, so it is published even
                // when it equals the previous value.
                tink.interactionState.setValue(builder)

                return
            }

            7 -> {
                val index = (value as Number).toInt()
                val itemsState = captured as ObservableValue<*>
                // An index outside the list gives null, and the selection callback is then not
                // invoked.
                val item = (itemsState.value as List<*>).getOrNull(index) as SelectableItem?
                item?.let { ((delegate as ObservableValue<*>).value as (SelectableItem) -> Any?)(it) }
                return
            }

            8-> {
                val state = delegate as HistoryViewModel
                val tink = captured as AuthService
                val orders = value as OrdersListDataContainer
                // Transforms run in ascending priority; only those accepting the orders
                // contribute, and their outputs are concatenated in that order.
                val newState = (state.messageQueue.transforms as Iterable<MessageTransform>)
                    .sortedWith(compareBy { it.priority })
                    .filter { it.accepts(orders) }
                    .flatMap { transform -> transform.transform(orders) as Iterable<*> }
                // The copy passes false for its first three parameters and the transformed list as
                // the fourth, then emits the result downstream.
                tink.emit((state.viewState.value as OrdersListViewState).copy(false, false, false, newState))
                return
            }

            9 -> {
                val target = value as PackedOffset
                val newValue = target.packedValue
                val animate = captured as OffsetAnimation

                // Animate when both values are specified and their low 32-bit floats differ; otherwise snap
                if (((animate.currentValue() as PackedOffset).packedValue and 0x7fffffff7fffffffL) != 9205357640488583168L &&
                    (newValue and 0x7fffffff7fffffffL) != 9205357640488583168L &&
                    Float.fromBits(((animate.currentValue() as PackedOffset).packedValue and 0xffffffffL).toInt()) !=
                    Float.fromBits((newValue and 0xffffffffL).toInt())
                ) {
                    (delegate as CoroutineScope).launch {
                        // The animation is launched in the delegate scope and not awaited; only
                        // the low 32 bits are compared, so a change in the high half alone leads
                        // to a snap instead.
                        animate.animateTo(newValue)
                    }
                } else {
                    // snapTo takes the whole PackedOffset, while animateTo above takes its raw
                    // packed Long.
                    animate.snapTo(target)
                }
                return
            }

            10 -> {
                // Kind 10 passes the subscription count to startOnce.
                startOnce((value as Number).toInt())
                return
            }
            11 -> {
                val target = value as PackedOffset
                val newValue = target.packedValue
                // Works like kind 9 but on the node's sizeAnimation; the launched coroutine reads
                // node.sizeAnimation again when it runs.
                val node = captured as ZoomNode
                val sizeAnimation = node.sizeAnimation

                // Animate when both values are specified and their low 32-bit floats differ; otherwise snap
                if (((sizeAnimation.currentValue() as PackedOffset).packedValue and 0x7fffffff7fffffffL) != 9205357640488583168L &&
                    (newValue and 0x7fffffff7fffffffL) != 9205357640488583168L &&
                    Float.fromBits(((sizeAnimation.currentValue() as PackedOffset).packedValue and 0xffffffffL).toInt()) !=
                    Float.fromBits((newValue and 0xffffffffL).toInt())
                ) {
                    (delegate as CoroutineScope).launch {
                        node.sizeAnimation.animateTo(newValue)
                    }
                } else {
                    sizeAnimation.snapTo(target)
                }
                return
            }
            12 -> {
                val pointerChange = value as InteractionEvent
                // The holder counts active presses: two starts and one release leave 1, so it
                // stays pressed; nothing clamps the count, so extra releases drive it below zero.
                val skipCount = (captured as IntHolder)
                if (pointerChange is PressStart) {
                    skipCount.value++
                } else if (pointerChange is PressRelease) {
                    skipCount.value--
                } else if (pointerChange is PressCancel) {
                    skipCount.value--
                }
                val pressed = skipCount.value > 0
                val layout = delegate as PressableLayout
                if (layout.pressed != pressed) { // Update only if it has changed
                    layout.pressed = pressed
                    // Layout is refreshed only on a real change between pressed and not pressed.
                    layout.refreshLayout()
                }
                return
            }
        }
        // Any kind outside 0 to 12 falls through to here.
        val product = value as Product
        (captured as ProductHandler).handle((delegate as ProductView), product)
    }

    /**
     * Emits START at most once per BooleanHolder, and only for a positive subscription count.
     */
    suspend fun startOnce(
        subscriptionCount: Int
    ) {
        if (subscriptionCount <= 0) return
        val count = captured as BooleanHolder
        if (count.value) {
            return
        }

        // The flag is set before emitting, so a re-entrant call during emit returns early, and a
        // failed emit is not retried.
        count.value = true
        (delegate as AuthService).emit(SubscriptionCommand.START)
    }
}
