/*
 * Compose pointer-input node that hands each incoming pointer event to suspended waiters.
 * onPointerEvent launches one coroutine on first use, then dispatchChanges resumes each queued
 * waiter whose pass matches; suspendUntilProcessed is how a waiter joins the queue. queue is also
 * the lock that guards it. Detach, reset and view-configuration changes cancel the coroutine, and
 * onCancelPointerInput replays a synthetic event while a pointer is still pressed.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PointerInputNode extends ModifierNode implements PointerInputReceiver, DensityProvider, PointerInputLifecycle {
    public final GrowableArray queue;
    public final GrowableArray lock;
    /**
     * Snapshot of queue copied under the lock at the start of each dispatch and cleared at its
     * end, so waiters are resumed without holding the lock.
     */
    public final GrowableArray pendingQueue;
    public ExceptionReportingJob scope;
    /**
     * Last event with at least one unreleased change, or null; read by onCancelPointerInput.
     */
    public ScrollSnapshot pendingChanges;
    public long timestamp;
    public Object inputKey;
    public Object inputData;
    public Object[] keys;
    public PointerInputEventHandler handler;
    public ScrollSnapshot lastChanges;

    public PointerInputNode(Object inputKey, Object inputData, Object[] keys, PointerInputEventHandler handler) {
        this.inputKey = inputKey;
        this.inputData = inputData;
        this.keys = keys;
        this.handler = handler;
        this.lastChanges = PointerModifier.EMPTY_EVENT;
        GrowableArray queue = new GrowableArray(0, new PendingPointerAwait[16]);
        this.queue = queue;
        this.lock = queue;
        this.pendingQueue = new GrowableArray(0, new PendingPointerAwait[16]);
        this.timestamp = 0L;
    }

    @Override
    public final void onPointerEvent(ScrollSnapshot event, PointerPass pass, long timestamp) {
        this.timestamp = timestamp;
        // Only the Initial pass updates lastChanges.
        if (pass == PointerPass.Initial) {
            this.lastChanges = event;
        }
        // Launched once and reused until cancelPointerInput cancels and clears it.
        if (this.scope == null) {
            this.scope = CoroutineBuilders.launch(getCoroutineScope(), null, StartMode.UNDISPATCHED, new SuspendTask(this, null, 10), 1);
        }
        dispatchChanges(event, pass);
        List changes = event.changes;
        int size = ((Collection) changes).size();
        int i = 0;
        // Keep the event only if at least one change is not released.
        while (true) {
            if (i >= size) {
                // If every change is released, nothing is kept, so a later cancel sends no
                // synthetic event.
                event = null;
                break;
            } else if (!SpacerComposables.isReleased((ScrollItem) changes.get(i))) {
                break;
            } else {
                i++;
            }
        }
        this.pendingChanges = event;
    }

    @Override
    public final void onDetach() {
        cancelPointerInput();
    }

    @Override
    public final void onCancelPointerInput() {
        ScrollSnapshot event = this.pendingChanges;
        if (event == null) {
            return;
        }
        List changes = event.changes;
        int size = ((Collection) changes).size();
        int i = 0;
        // The first pressed change triggers one synthetic event built from every change, pressed
        // or not, after which the method returns.
        for (int j = 0; j < size; j++) {
            if (((ScrollItem) changes.get(j)).pressed) {
                ArrayList cancelled = new ArrayList(changes.size());
                int size2 = ((Collection) changes).size();
                while (i < size2) {
                    ScrollItem change = (ScrollItem) changes.get(i);
                    // Each copy reuses the change's uptimeMillis and position twice, passes false
                    // as the fourth argument, and 0L, 1.0f, 0L as the last three.
                    cancelled.add(new ScrollItem(change.id, change.uptimeMillis, change.position, false, change.pressure, change.uptimeMillis, change.position, change.pressed, change.pressed, change.type, 0L, 1.0f, 0L));
                    i++;
                }
                ScrollSnapshot cancelEvent = new ScrollSnapshot(cancelled, null);
                this.lastChanges = cancelEvent;
                dispatchChanges(cancelEvent, PointerPass.Initial);
                dispatchChanges(cancelEvent, PointerPass.Main);
                dispatchChanges(cancelEvent, PointerPass.Final);
                // Cleared so a repeated cancel does nothing until a new event with an unreleased
                // change arrives.
                this.pendingChanges = null;
                return;
            }
        }
    }

    @Override
    public final void onReset() {
        cancelPointerInput();
    }

    @Override
    public final float getDensity() {
        // Density and font scale are read from the owning layout node's density on each call.
        return ChipGroup.requireLayoutNode(this).density.getDensity();
    }

    /**
     * Queues a waiter around the caller's continuation, starts block at once while holding the
     * lock, with the entry as receiver and completion, and returns the waiter's result;
     * dispatchChanges later resumes the waiter with an event.
     */
    public final Object suspendUntilProcessed(Function2 block, SuspendContinuation continuation) {
        SuspendContinuation intercepted = ReceiverInvoker.intercepted(continuation);
        CancellableWaiter waiter = new CancellableWaiter(1, intercepted);
        waiter.initCancellability();
        PendingPointerAwait entry = new PendingPointerAwait(this, waiter);
        synchronized (this.lock) {
            this.queue.add(entry);
            Object undecided = SafeResumer.UNDECIDED;
            SuspendContinuation started = ReceiverInvoker.intercepted(ReceiverInvoker.createCoroutine(entry, entry, block));
            SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
            SafeResumer resumer = new SafeResumer(started);
            OutcomeCompanion companion = Outcome.Companion;
            resumer.resumeWith(Unit.INSTANCE);
        }
        waiter.invokeOnCancellation(new CancellationCallback(3, entry));
        return waiter.getResult();
    }

    @Override
    public final void onViewConfigurationChange() {
        cancelPointerInput();
    }

    @Override
    public final float getFontScale() {
        return ChipGroup.requireLayoutNode(this).density.getFontScale();
    }

    public final void dispatchChanges(ScrollSnapshot event, PointerPass pass) {
        synchronized (this.lock) {
            GrowableArray pending = this.pendingQueue;
            GrowableArray queued = this.queue;
            // Entries are copied, not moved: they stay in queue and show up in later dispatches,
            // where a nulled continuation makes them skip.
            pending.addAll(pending.size, queued);
        }
        try {
            int ordinal = pass.ordinal();
            // Ordinals 0 and 2 fall through to the forward loop below; any ordinal other than 0, 1
            // or 2 throws.
            if (ordinal != 0) {
                if (ordinal == 1) {
                    // The main pass resumes the waiting handlers in reverse order.
                    GrowableArray pending = this.pendingQueue;
                    int i = pending.size - 1;
                    Object[] content = pending.content;
                    if (i < content.length) {
                        for (; i >= 0; i--) {
                            PendingPointerAwait entry = (PendingPointerAwait) content[i];
                            if (pass == entry.pass) {
                                CancellableWaiter waiter = entry.continuation;
                                if (waiter != null) {
                                    // Nulled before resuming so dispatchChanges resumes each
                                    // waiter at most once.
                                    entry.continuation = null;
                                    OutcomeCompanion companion = Outcome.Companion;
                                    waiter.resumeWith(event);
                                }
                            }
                        }
                    }
                    return;
                }
                if (ordinal != 2) {
                    throw new UnmatchedBranchException(0);
                }
            }
            GrowableArray pending = this.pendingQueue;
            Object[] content = pending.content;
            int count = pending.size;
            for (int i = 0; i < count; i++) {
                PendingPointerAwait entry = (PendingPointerAwait) content[i];
                if (pass == entry.pass) {
                    CancellableWaiter waiter = entry.continuation;
                    if (waiter != null) {
                        entry.continuation = null;
                        OutcomeCompanion companion = Outcome.Companion;
                        waiter.resumeWith(event);
                    }
                }
            }
        } finally {
            // Runs even if a resume throws, so a stale snapshot never reaches the next dispatch.
            this.pendingQueue.clear();
        }
    }

    public final void cancelPointerInput() {
        JobHandle job = this.scope;
        if (job != null) {
            // Clearing scope lets the next onPointerEvent launch a fresh coroutine.
            job.cancel(new CancelSignal("Pointer input was reset", 2));
            this.scope = null;
        }
    }
}
