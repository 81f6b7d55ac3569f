/*
 * Runs one of many unrelated jobs, chosen by an integer tag that is fixed at construction; run
 * casts the target to the type that tag expects and calls its work. The jobs include a Compose
 * semantics refresh, a content-capture change check, reporting a baseline profile result, sending
 * pause and stop lifecycle events, and writing a snapshot of keys. The rest hand the target to
 * static library routines. A tag and target that do not match fail with ClassCastException only
 * when run executes. Any throwable from a job leaves run without being wrapped.
 */
package unnamed;

import android.os.Trace;

import com.appsflyer.AFLogger;

import io.appmetrica.analytics.impl.B0;
import io.appmetrica.analytics.impl.Ib;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

import ru.renrevia.androidApp.App;

// Dispatcher task wrapper.
public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run. Tags 0 to 18 have their own cases, and every other value,
     * negative ones included, takes the default branch.
     */
    public final int taskType;
    /**
     * Must be an instance of the type that the chosen branch casts to. Branches 1, 2 and 7 write
     * fields on it, so it is not only read.
     */
    public final Object target;

    public DispatchRunnable(int taskType, Object target) {
        this.taskType = taskType;
        this.target = target;
    }

    // Routes to the appropriate task based on type.
    @Override
    public final void run() {
        try {
            switch (taskType) {
                case 0: ((PendingTask) target).execute(); break;
                case 1: {
                    // Semantics tree measuring and accessibility refresh.
                    SemanticsAccessibilityDelegate ctx = (SemanticsAccessibilityDelegate) target;
                    // Layout is forced before the semantics check. Each step has its own trace
                    // section, which is closed in finally even when the step throws.
                    Trace.beginSection("Compose:semantics:measureAndLayout");
                    try {
                        ctx.view.measureAndLayout(true);
                    } finally {
                        Trace.endSection();
                    }
                    Trace.beginSection("Compose:semantics:checkForSemanticsChanges");
                    try {
                        ctx.checkForSemanticsChanges();
                    } finally {
                        Trace.endSection();
                    }
                    ctx.semanticsCheckScheduled = false;
                    break;
                }
                case 2: {
                    EventSink sink = (EventSink) target;
                    // When the sink is disabled, nothing below runs, and checkingForChanges keeps
                    // its value.
                    if (sink.isEnabled()) {
                        Trace.beginSection("ContentCapture:changeChecker");
                        try {
                            ComposeOwner composeOwner = sink.owner;
                            composeOwner.measureAndLayout(true);
                            // Walks every id stored from the previous pass. An id missing from the
                            // current node map gets a VIEW_DISAPPEAR event stamped with
                            // snapshotTime, and one signal is sent for each such id.
                            IntHashSet previouslyActiveVisibleIds = sink.previouslyVisibleIds;
                            int[] rows = previouslyActiveVisibleIds.elements;
                            long[] mapArray = previouslyActiveVisibleIds.metadata;
                            int lastIndex = mapArray.length - 2;
                            if (lastIndex >= 0) {
                                int rowIndex = 0;
                                long word;
                                while (true) {
                                    word = mapArray[rowIndex];
                                    // This bit test on the metadata word picks which groups to
                                    // scan. A group that fails the test is skipped whole.
                                    if ((~word << 7 & word & -9187201950435737472L) != -9187201950435737472L) {
                                        // size is 8 for every group before the last and 7 for the
                                        // last. With lastIndex 1, row 0 gives 8 - (~(-1) >>> 31) =
                                        // 8 - 0 = 8, and row 1 gives 8 - (~0 >>> 31) = 8 - 1 = 7.
                                        int size = 8 - ((~(rowIndex - lastIndex)) >>> 31);
                                        for (int i = 0; i < size; i++) {
                                            // A low byte under 128 marks a slot to read. Its id
                                            // sits at element index rowIndex * 8 + i, so slot 3 of
                                            // group 1 reads rows[11].
                                            if ((255 & word) < 128) {
                                                int semanticsNodeId = rows[(rowIndex << 3) + i];
                                                if (!sink.currentNodes().containsKey(semanticsNodeId)) {
                                                    sink.pendingEvents.add(new CaptureEvent(semanticsNodeId, sink.snapshotTime, CaptureEventType.VIEW_DISAPPEAR, null));
                                                    sink.changeSignal.trySend(Unit.INSTANCE);
                                                }
                                            }
                                            // The shift by one byte moves the next slot's metadata
                                            // byte into the low position.
                                            word >>= 8;
                                        }
                                        // Only the final group has a size other than 8, so this
                                        // break ends the whole walk after that group.
                                        if (size != 8) break;
                                    }
                                    if (rowIndex == lastIndex) break;
                                    rowIndex++;
                                }
                            }
                            Trace.beginSection("ContentCapture:sendAppearEvents");
                            try {
                                // Appear events are found by comparing the current root with
                                // previousRoot, and this happens after all disappear events are
                                // queued.
                                sink.sendAppearEvents(composeOwner.getSemanticsOwner().rootNode(), sink.previousRoot);
                            } finally {
                                Trace.endSection();
                            }
                            // Buffered nodes and snapshots are refreshed only after both event
                            // passes.
                            sink.updateBufferedNodes(sink.currentNodes());
                            sink.updateSnapshots();
                            sink.checkingForChanges = false;
                        } finally {
                            Trace.endSection();
                        }
                    }
                    break;
                }
                case 3: {
                    Future task = (MappedValue) target;
                    // Reading the field makes sure App is initialized.
                    int appFlags = App.defaultFlags;
                    // get blocks until the future completes. Its checked exceptions reach the
                    // catch below and leave run unchanged.
                    SomeProfile profile = (SomeProfile) task.get();
                    // Throws NullPointerException if the future produced null.
                    profile.getClass();
                    CacheManager cm = CacheManager.getInstance();
                    int profileResultCode = profile.resultCode;
                    ReporterCore profileEventSender = cm.core;
                    // Both values are submitted as strings under fixed keys before the issue
                    // check, so they go out whatever the result code is.
                    String profileResultCodeStr = Integer.toString(profileResultCode);
                    EventSender eventSender = profileEventSender.workers;
                    ((TaskQueue) eventSender.queue).submit(new KeyValueTask(profileEventSender, "baseline_profile_result_code", profileResultCodeStr, 0));
                    boolean compiled = profile.compiled;
                    String compiledStr = Boolean.toString(compiled);
                    ((TaskQueue) eventSender.queue).submit(new KeyValueTask(profileEventSender, "baseline_profile_compiled", compiledStr, 0));
                    // An issue is recorded only when the code is not 262144, skipReport is false
                    // and compiled is false. Code 327680 gets a fixed issue, and any other code
                    // gets a message that concat builds from the number and the fixed text.
                    if (profileResultCode != 262144 && !profile.skipReport && !compiled) {
                        if (profileResultCode == 327680) {
                            ReportedIssue issue = new ReportedIssue(2);
                            cm.record(issue);
                            break;
                        }
                        ReportedIssue issue = new ReportedIssue(ErrorReporter.concat(profileResultCode, "Baseline profile not applied, resultCode="));
                        cm.record(issue);
                        break;
                    }
                    break;
                }
                case 4: ((B0) target).o(); break;
                case 5: QueuedWork.drain((QueuedWork) target); break;
                case 6: Ib.a((Ib) target); break;
                case 7: {
                    ProcessLifecycleTracker lifecycleGate = (ProcessLifecycleTracker) target;
                    LifecycleRegistryImpl lifecycle = lifecycleGate.registry;
                    // ON_PAUSE is sent only when resumedCount is zero, and pauseSent is set before
                    // the event is dispatched.
                    if (lifecycleGate.resumedCount == 0) {
                        lifecycleGate.pauseSent = true;
                        lifecycle.handleLifecycleEvent(LifecycleEvent.ON_PAUSE);
                    }
                    // ON_STOP needs a zero startedCount and a pause already sent, whether in this
                    // run or an earlier one, so here a stop is never sent before a pause.
                    if (lifecycleGate.startedCount == 0 && lifecycleGate.pauseSent) {
                        lifecycle.handleLifecycleEvent(LifecycleEvent.ON_STOP);
                        lifecycleGate.stopSent = true;
                    }
                    break;
                }
                case 8: DelayedWork.process((DelayedWork) target); break;
                case 9: {
                    PendingKeys scheduledState = (PendingKeys) target;
                    ((AtomicReference) scheduledState.queuedWrite).set(null);
                    Map snapshot = null;
                    // Under the state lock, a copy is taken only when the mark is set, and the map
                    // lock guards that copy. The mark is then cleared while the same KeysMap is
                    // kept, so a run that finds the mark clear writes nothing.
                    synchronized (scheduledState) {
                        if (((AtomicMarkableReference) scheduledState.keys).isMarked()) {
                            KeysMap keysMap = (KeysMap) ((AtomicMarkableReference) scheduledState.keys).getReference();
                            synchronized (keysMap) {
                                // The copy is unmodifiable and does not follow later changes to
                                // entries.
                                snapshot = Collections.unmodifiableMap(new HashMap(keysMap.entries));
                            }
                            AtomicMarkableReference atomicReference = (AtomicMarkableReference) scheduledState.keys;
                            atomicReference.set((KeysMap) atomicReference.getReference(), false);
                        }
                    }
                    // The store write happens outside both locks and passes the owner's session id
                    // and this state's internal flag.
                    if (snapshot != null) {
                        MetadataOwner metadata = (MetadataOwner) scheduledState.owner;
                        ((MetadataStore) metadata.store).writeKeys((String) metadata.sessionId, snapshot, scheduledState.internal);
                    }
                    break;
                }
                case 10: {
                    EventDispatcher dispatcher = (EventDispatcher) target;
                    ((EventStore) dispatcher.store).post(new CallbackAdapter2(27, dispatcher));
                    break;
                }
                // Tags 11 to 16 all call the static method n with different target types; tags 11,
                // 12, 13 and 16 share one target type.
                case 11: AFLogger.n((com.appsflyer.a) target); break;
                case 12: AFLogger.n((com.appsflyer.a) target); break;
                case 13: AFLogger.n((com.appsflyer.a) target); break;
                case 14: AFLogger.n((com.appsflyer.b) target); break;
                case 15: AFLogger.n((ActionInvoker2) target); break;
                case 16: AFLogger.n((com.appsflyer.a) target); break;
                case 17: ((io.appmetrica.analytics.impl.e) target).a(); break;
                case 18: io.appmetrica.analytics.impl.t2.a((io.appmetrica.analytics.impl.t2) target); break;
                // Tags outside 0 to 18 land here, so an unknown tag fails on this cast unless the
                // target has this type.
                default: ((io.appmetrica.analytics.impl.y1) target).e(); break;
            }
        } catch (Throwable thrown) {
            // The generic cast is erased, so the original throwable propagates; the
            // RuntimeException return type only lets the call site use throw.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
