/*
 * Routes one Function1 call to one of 29 numbered handlers chosen by kind, with an else branch for
 * any other value, and each handler casts target and p1 to the types it expects, so a mismatched
 * kind, target and argument fails with a ClassCastException when invoked. Screen handlers turn UI
 * events into going back, copies of state, effects, or coroutines launched in the view model's
 * scope with a task object. Tree-walk handlers return a TraversalAction or Boolean that steers the
 * traversal. Other handlers return a computed value such as a log line, page content or a consumed
 * scroll amount, and the rest return Unit. Only kind and target are stored, so one instance can be
 * invoked repeatedly.
 */
package unnamed

import android.view.inputmethod.InputConnection
import java.util.concurrent.CancellationException
import kotlin.math.abs

/**
 * Single callback that dispatches on [kind] to one of several handlers kept in [target].
 */
class DispatchFunction5(
    val kind: Int,
    val target: Any?,
) : Function1<Any?, Any?> {

    /**
     * The extra argument is dropped; only kind and target are kept.
     */
    constructor(kind: Int, target: Any?, extra: Any?) : this(kind, target)

    /**
     * The result type depends on the branch: Unit, TraversalAction, Boolean, String, Float or
     * whatever the target returns.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            (target as Refreshable).refresh()
            Unit
        }
        1 -> {
            val completer = target as ResultCompleter
            // A null error means success, and the completer is completed with null.
            val error = p1 as Throwable?
            if (error != null) {
                // Cancellation is passed on as cancel rather than exceptional completion, so the
                // completer ends up cancelled too.
                if (error is CancellationException) {
                    completer.cancel()
                } else {
                    completer.completeExceptionally(error)
                }
            } else {
                completer.complete(null)
            }
            Unit
        }
        2 -> {
            val viewModel = target as QueryViewModel
            // Submitting runs the work asynchronously in the view model's scope; a text change
            // copies the current state with the new query, so state.value must be a QueryState.
            when (val event = p1 as QueryEvent) {
                is QuerySubmitted -> CoroutineLauncher.launch(
                    ViewModelScopes.scope(viewModel), null, null, ViewModelTask(viewModel, null, 13), 3
                )
                QueryBackPressed -> AppNavigator.back()
                is QueryChanged -> viewModel.setState((viewModel.state.value as QueryState).copy(query = event.text))
            }
            Unit
        }
        3 -> {
            val viewModel = target as SwitchViewModel
            val checked = p1 as Boolean
            viewModel.handle(SwitchToggled(checked))
            Unit
        }
        4 -> {
            val viewModel = target as TargetActionViewModel
            when (p1 as TargetActionEvent) {
                TargetActionBack -> AppNavigator.back()
                // Loading is set before the task is launched, so progress is shown while it runs;
                // the target type only picks task variant 1 for Product targets and 0 for all
                // others.
                TargetActionConfirm -> {
                    viewModel.setState((viewModel.state.value as LoadingState).copy(isLoading = true))
                    if (viewModel.args.targetType == TargetType.Product) {
                        CoroutineLauncher.launch(
                            ViewModelScopes.scope(viewModel), null, null, TargetActionTask(viewModel, null, 1), 3
                        )
                    } else {
                        CoroutineLauncher.launch(
                            ViewModelScopes.scope(viewModel), null, null, TargetActionTask(viewModel, null, 0), 3
                        )
                    }
                }
            }
            Unit
        }
        5 -> {
            val viewModel = target as ConfirmViewModel
            when (p1 as ConfirmEvent) {
                ConfirmBack -> AppNavigator.back()
                ConfirmAccepted -> CoroutineLauncher.launch(
                    ViewModelScopes.scope(viewModel), null, null, ScreenTask(viewModel, null, 21), 3
                )
            }
            Unit
        }
        6 -> {
            val viewModel = target as ResultViewModel
            when (p1 as ResultEvent) {
                ResultBack -> AppNavigator.back()
                ResultGoHome -> AppNavigator.navigateTo(HomeScreen, false)
                ResultRetry -> CoroutineLauncher.launch(
                    ViewModelScopes.scope(viewModel), null, null, ResultTask(viewModel, null, 0), 3
                )
            }
            Unit
        }
        7 -> {
            val event = target as DropEvent
            val node = p1 as DropTargetNode
            // A detached node is skipped together with its subtree, so none of its children get
            // the end notification.
            if (!node.modifierNode.attached) {
                TraversalAction.SkipSubtreeAndContinueTraversal
            } else {
                // The current target is told the drag ended, then target and lastChild are cleared
                // so the next drag starts without them.
                node.target?.onEnded(event)
                node.target = null
                node.lastChild = null
                TraversalAction.ContinueTraversal
            }
        }
        8 -> {
            val predicate = target as NodePredicate
            val node = p1 as TreeNode
            // Nodes that are not TargetNode pass with true without calling the predicate, and the
            // predicate's result must be a Boolean.
            if (node is TargetNode) predicate.invoke(node) as Boolean else true
        }
        9 -> {
            // Describes one edit command for a log; the current command is marked with " > "
            val current = target as TextEditOperation
            val command = p1 as TextEditOperation
            // The check uses reference identity, so an equal but distinct command gets no marker;
            // both markers are three characters wide, so lines align.
            val marker = if (current === command) " > " else "   "
            val description = when (command) {
                is CommitText -> StringJoins.ints(
                    command.text.text.length, command.newCursorPosition,
                    "CommitTextCommand(text.length=", ", newCursorPosition=", ")"
                )
                is SetComposingText -> StringJoins.ints(
                    command.text.text.length, command.newCursorPosition,
                    "SetComposingTextCommand(text.length=", ", newCursorPosition=", ")"
                )
                is SetComposingRegion -> command.toString()
                is DeleteSurrounding -> command.toString()
                is DeleteSurroundingCodePoints -> command.toString()
                is SetSelection -> command.toString()
                is FinishComposing -> "FinishComposingTextCommand()"
                is DeleteAll -> "DeleteAllCommand()"
                else -> "Unknown EditCommand: " + (command::class.simpleName ?: "{anonymous EditCommand}")
            }
            marker + description
        }
        10 -> {
            val state = target as VisibilityState
            val layer = p1 as LayerScope
            // Alpha is 0 when hidden and 1 otherwise, with no values in between.
            layer.setAlpha(if (!state.isVisible()) 0.0f else 1.0f)
            Unit
        }
        11 -> {
            val viewModel = target as LinkViewModel
            when (val event = p1 as LinkEvent) {
                LinkBack -> AppNavigator.back()
                is LinkClicked -> viewModel.sendEffect(OpenLink(event.link.url))
            }
            Unit
        }
        12 -> {
            val viewModel = target as SelectionViewModel
            val pair = p1 as Pair<*, *>
            val selection = pair.first as Selection
            // The option may be null, in which case a null id is passed.
            val option = pair.second as Option?
            viewModel.handle(SelectionChanged(selection, option?.id))
            Unit
        }
        13 -> {
            (target as FormViewModel).onEvent(p1 as FormEvent)
            Unit
        }
        14 -> {
            val found = target as BooleanFlag
            // The first active node sets the flag to false and stops the whole traversal.
            if ((p1 as TrackedNode).active) {
                found.value = false
                TraversalAction.CancelTraversal
            } else {
                TraversalAction.ContinueTraversal
            }
        }
        15 -> {
            // Closes the connection, drops its entry and reports when no sessions are left
            val registry = target as InputSessionRegistry
            val entry = p1 as SessionEntry
            // Nulling the field after closing means a second call for the same entry does not
            // close it again.
            val connection: InputConnection? = entry.connection
            if (connection != null) {
                connection.closeConnection()
                entry.connection = null
            }
            val sessions = registry.sessions
            val items = sessions.content
            val size = sessions.size
            var index = 0
            // A linear search by equals: index stays -1 when the entry is absent and the removal
            // is skipped, e.g. sessions [a, b] with entry b remove index 1.
            while (true) {
                if (index >= size) {
                    index = -1
                    break
                }
                if (items[index] == entry) {
                    break
                }
                index++
            }
            if (index >= 0) {
                sessions.removeAt(index)
            }
            // onEmpty runs whenever the list is empty after this call, even if the entry was not
            // in it.
            if (sessions.size == 0) {
                registry.onEmpty.invoke()
            }
            Unit
        }
        16 -> (target as PageContent).contentAt(p1 as Int)
        17 -> {
            // Turns the drag delta into whole-item shifts of the layout and returns the consumed part
            val state = target as DragScrollState
            // The delta is negated here and the consumed amount is negated again on return, so the
            // caller gets it in its own sign.
            var delta = -(p1 as Float)
            var consumed = 0.0f
            // A drag toward an edge that cannot scroll consumes nothing, and 0 is returned.
            if ((!(delta < 0.0f) || state.canScrollBackward()) && (!(delta > 0.0f) || state.canScrollForward())) {
                // pendingScroll must be within ±0.5 on entry, because any larger remainder is
                // cleared at the end of each call.
                if (!(abs(state.pendingScroll) <= 0.5f)) {
                    Checks.illegalState("entered drag with non-zero pending scroll")
                }
                state.pendingScroll += delta
                if (abs(state.pendingScroll) > 0.5f) {
                    val pending = state.pendingScroll
                    // steps is the pending amount passed through round and used as the whole-item
                    // shift count.
                    val steps = MathUtils.round(pending)
                    var layout: ScrollLayout? =
                        (state.layoutState.value as ScrollLayout).shiftedBy(steps, !state.reverse)
                    // An existing approach layout must shift by the same steps; if it can't, the
                    // whole shift is dropped so the two layouts stay in step.
                    if (layout != null) {
                        val approach = state.approachLayout
                        if (approach != null) {
                            val shifted = approach.shiftedBy(steps, true)
                            if (shifted != null) {
                                state.approachLayout = shifted
                            } else {
                                layout = null
                            }
                        }
                    }
                    if (layout != null) {
                        state.applyLayout(layout, state.reverse, true)
                        state.remeasureTrigger.value = Unit
                        // The amount reported is how far pendingScroll dropped while the new
                        // layout was applied.
                        state.onScrolled(pending - state.pendingScroll, layout)
                    } else {
                        // Without a shifted layout a remeasure is requested and the current layout
                        // is reported instead.
                        state.refresher?.requestRemeasure()
                        state.onScrolled(pending - state.pendingScroll, state.currentLayout())
                    }
                }
                // A remainder over 0.5 is taken off the consumed delta and reset, e.g. delta 3.0
                // leaving 1.0 pending reports 2.0 consumed.
                if (!(abs(state.pendingScroll) <= 0.5f)) {
                    delta -= state.pendingScroll
                    state.pendingScroll = 0.0f
                }
                consumed = delta
            }
            -consumed
        }
        18 -> (target as PendingResult).result
        19 -> {
            val emitter = target as MappingEmitter
            emitter.emit(emitter.mapper.map(p1))
            Unit
        }
        20 -> (target as ListContent).contentAt(p1 as Int)
        21 -> {
            val state = target as FadeState
            val layer = p1 as LayerScope
            layer.setAlpha(if (!state.isVisible()) 0.0f else 1.0f)
            Unit
        }
        22 -> {
            val viewModel = target as AboutViewModel
            // Each action maps to going back or to sending one effect, with the page URLs fixed in
            // code.
            when (p1 as AboutAction) {
                AboutAction.BACK -> AppNavigator.back()
                AboutAction.OK_PAGE -> viewModel.sendEffect(OpenUrl("https://ok.ru/examplecompany"))
                AboutAction.CONTACT -> viewModel.sendEffect(OpenContact())
                AboutAction.VK_PAGE -> viewModel.sendEffect(OpenUrl("https://vk.com/examplecompany"))
            }
            Unit
        }
        23 -> {
            val audio = target as PlayerAudioState
            val player = audio.player as PlayerEngine
            // Volume control needs both commands 22 and 24 to be available.
            val canControlVolume = player.hasCommand(22) && player.hasCommand(24)
            audio.canControlVolume.value = canControlVolume
            // Muted is reported only when command 22 is available and the volume is exactly 0;
            // without command 22 the player counts as unmuted.
            var muted = true
            if (player.hasCommand(22)) {
                player.checkThread()
                if (player.volume != 0.0f) {
                    muted = false
                }
            } else {
                muted = false
            }
            audio.isMuted.value = muted
            Unit
        }
        24 -> {
            (target as PlayerHolder).bind(null)
            Unit
        }
        25 -> {
            val request = target as PermissionRequest
            val granted = p1 as Boolean
            val host = request.host as PermissionHost
            // If granted, onGranted runs when set; otherwise the rationale message with action 1
            // is shown if the camera rationale applies, else the denied message with action 2.
            if (granted) {
                (request.onGranted as Action?)?.invoke()
            } else if (PermissionChecks.shouldShowRationale(host.activity as BaseActivity, "android.permission.CAMERA")) {
                PermissionHost.showMessage(request.rationaleText as String, PermissionAction(request, 1))
            } else {
                PermissionHost.showMessage(request.deniedText as String, PermissionAction(request, 2))
            }
            Unit
        }
        26 -> {
            // True only when the tab's destination is this very instance, by identity.
            val destination = target as Destination
            (p1 as TabItem).destination() === destination
        }
        27 -> {
            val viewModel = target as ListViewModel
            when (val event = p1 as ListEvent) {
                ListBack -> AppNavigator.back()
                is ListItemClicked -> CoroutineLauncher.launch(
                    ViewModelScopes.scope(viewModel), null, null, ItemTask(viewModel, event.item, null, 14), 3
                )
            }
            Unit
        }
        28 -> {
            val listeners = (target as ListenerRegistry).listeners
            // Size is read once, so the loop covers the entries present when it starts, notifying
            // each with its own key.
            val size = listeners.size
            var index = 0
            while (index < size) {
                val entry = listeners[index] as ListenerEntry
                index++
                entry.listener.notify(p1, entry.key)
            }
            Unit
        }
        else -> {
            (target as DetailViewModel).handle(p1 as DetailEvent)
            Unit
        }
    }
}
