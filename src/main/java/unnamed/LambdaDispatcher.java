/*
 * A single Function0 that stands in for many small callbacks. A constructor stores an integer kind
 * and three captured objects, and invoke switches on kind to decide how to cast them and what to
 * do. Kinds 0 to 15 cover UI reactions such as collapsing, scrolling a rect into view, copying to
 * the clipboard and toggling state. Any other kind writes worker progress to the WorkDatabase. The
 * result depends on the kind: mostly Unit, but also a rect, a SegmentResult, TRUE, an engine or
 * serializer result, or null.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Build;
import android.util.Log;
import android.widget.Toast;

import androidx.work.impl.WorkDatabase;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LambdaDispatcher implements Function0 {
    /**
     * Selects the branch in invoke. Values outside 0-15 reach the default branch.
     */
    public final int kind;
    /**
     * The type and meaning of first, second and third differ per kind, and each case casts them
     * itself.
     */
    public final Object third;
    public final Object first;
    public final Object second;

    /**
     * Fixed to kind 11. Its parameter order is third, first, second, unlike the general
     * constructor's first, second, third, kind.
     */
    public LambdaDispatcher(MutableStateHolder third, ProductUsageInfo first, MutableStateHolder second) {
        kind = 11;
        this.third = third;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        ClipboardManager manager = null;
        Object result = null;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    ExpandableHolder holder = (ExpandableHolder) first;
                    LaunchScope scope = (LaunchScope) second;
                    MutableStateHolder visible = (MutableStateHolder) third;
                    // Nothing happens when the holder is not expanded. Otherwise a routine is
                    // launched and visible is set to false at once, without waiting for that
                    // routine.
                    if (holder.isExpanded()) {
                        ColorUtils2.launch(scope, null, null, new ExpandRoutine(holder, null, 0), 3);
                        visible.setValue(Boolean.FALSE);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    TextLayoutState layoutState = (TextLayoutState) first;
                    LaunchScope scope = (LaunchScope) second;
                    TextLayoutState target = (TextLayoutState) third;
                    // The routine is launched only when the provider accepts Expanded, but TRUE is
                    // returned in every case.
                    if ((Boolean) layoutState.stateProvider.invoke(ExpansionState.Expanded)) {
                        ColorUtils2.launch(scope, null, null, new ExpansionRoutine(target, null, 4), 3);
                    }
                    return Boolean.TRUE;
                }
            case 2:
                {
                    BringIntoViewNode node = (BringIntoViewNode) first;
                    FocusRect rect = BringIntoViewNode.findTarget(node, (OwnerHolder) second, (ScrollRequest) third);
                    // With no target rect, result stays null and is returned. Flipping both sign
                    // bits negates the computed destination offset before the rect is translated.
                    if (rect != null) {
                        ScrollNode scrollNode = node.scrollNode;
                        // A packed viewport size of -1 means the parent is not placed yet. The
                        // warning is logged, but the calculation still continues.
                        if (PackedIntSize.isSame(scrollNode.viewportSize, -1L)) {
                            Logger.warn("Expected BringIntoViewRequester to not be used before parents are placed.");
                        }
                        // flips the sign bit of both packed float components
                        result = rect.translate(
                                scrollNode.computeDestination(rect, scrollNode.containerSize(), 0L) ^ 0x8000000080000000L);
                    }
                    return result;
                }
            case 3:
                {
                    ScrollNode scrollNode = (ScrollNode) first;
                    ResultHolder holder = (ResultHolder) second;
                    ScopeHolder scope = (ScopeHolder) third;
                    CacheResultCallback requests = scrollNode.requests;
                    // Requests are served from the end of the vector. Each one whose bounds are
                    // null or visible is removed and its waiter resumed with Unit. The loop stops
                    // at the first request still out of view, or when none remain.
                    while (true) {
                        NodeVector vector = (NodeVector) requests.items;
                        int size = vector.size;
                        if (size == 0) {
                            break;
                        }
                        if (size == 0) {
                            Assertions.fail("MutableVector is empty.");
                            return result;
                        }
                        size--;
                        FocusRect rect = (FocusRect) ((RequestEntry) vector.content[size]).bounds.invoke();
                        boolean visible;
                        if (rect == null) {
                            visible = true;
                        } else {
                            visible = ScrollNode.isVisibleIn(scrollNode, rect, 0L, 0L, 3);
                        }
                        if (!visible) {
                            break;
                        }
                        NodeVector pending = (NodeVector) requests.items;
                        ResumeSignal signal = ((RequestEntry) pending.removeAt(pending.size - 1)).signal;
                        Unit unit = Unit.INSTANCE;
                        OutcomeCompanion companion = Outcome.companion;
                        signal.resume(unit);
                    }
                    // The pending flag is cleared only once the node's own bounds are visible. The
                    // new scroll amount is then stored in holder.value.
                    if (scrollNode.pending) {
                        FocusRect rect = (FocusRect) scrollNode.boundsProvider.invoke();
                        if (rect != null && ScrollNode.isVisibleIn(scrollNode, rect, 0L, 0L, 3)) {
                            scrollNode.pending = false;
                        }
                    }
                    holder.value = scrollNode.computeScroll(scope, 0L);
                    result = Unit.INSTANCE;
                    return result;
                }
            case 4:
                {
                    PagerState pager = (PagerState) first;
                    Context context = (Context) second;
                    PharmacyPhonesModel phone = (PharmacyPhonesModel) third;
                    ((Scroller) pager).scrollTo(0);
                    Toaster.show(context, phone.number);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    ConnectivityState state = (ConnectivityState) first;
                    ConnectivityManager connectivity = (ConnectivityManager) second;
                    ConstraintNetworkCallback callback = (ConstraintNetworkCallback) third;
                    // Unregisters only if the callback was registered; otherwise the manager is
                    // left untouched.
                    if (state.registered) {
                        Logs.get().debug(LogTags.NETWORK, "NetworkRequestConstraintController unregister callback");
                        connectivity.unregisterNetworkCallback(callback);
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    Context context = (Context) first;
                    String text = (String) second;
                    MutableStateHolder copied = (MutableStateHolder) third;
                    Object systemService = context.getSystemService("clipboard");
                    // If the service is not a ClipboardManager, result stays null and setting the
                    // clip is skipped. The toast and the copied flag still happen.
                    if (systemService instanceof ClipboardManager) {
                        manager = (ClipboardManager) systemService;
                        result = manager;
                    }
                    ClipData data = ClipData.newPlainText("", text);
                    if (result != null) {
                        manager.setPrimaryClip(data);
                    }
                    // The toast is limited to API 32 and below; from API 33 the platform shows its
                    // own notice when content is copied.
                    if (Build.VERSION.SDK_INT <= 32) {
                        Toast.makeText(context, context.getString(2131887497), 0).show();
                    }
                    copied.setValue(Boolean.TRUE);
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    ReceiverRef focusRef = (ReceiverRef) first;
                    Disposable disposable = (Disposable) second;
                    Function1 onResult = (Function1) third;
                    ((FocusOwner) focusRef).setFocused(true);
                    // Focus is set first, then the optional disposable is released, and finally
                    // DISMISS is reported to onResult.
                    if (disposable != null) {
                        ((DisposableTask) disposable).dispose();
                    }
                    onResult.invoke(ResultType.DISMISS);
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    Function2 block = (Function2) first;
                    Holder holder = (Holder) second;
                    NodeKey key = (NodeKey) third;
                    MeasureScope scope = (MeasureScope) holder.owner;
                    IdentityMap cache = scope.cache;
                    // Both the cache map and the per-key slot are created lazily on first use. The
                    // slot is marked not dirty before block runs with it and the key.
                    if (cache == null) {
                        long[] emptyLongs = ArrayConstants.EMPTY_LONGS;
                        cache = new IdentityMap();
                        scope.cache = cache;
                    }
                    Object slot = cache.get(key);
                    if (slot == null) {
                        slot = new CachedSlot(scope);
                        cache.put(key, slot);
                    }
                    CachedSlot cachedSlot = (CachedSlot) slot;
                    cachedSlot.dirty = false;
                    block.invoke(cachedSlot, key);
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    Cursor cursor = (Cursor) first;
                    TrackOutput track = (TrackOutput) second;
                    FrameInfo frames = (FrameInfo) third;
                    // With a cursor, the track is first seeked to the cursor's index minus
                    // track.offset, and only then sliced.
                    if (cursor != null) {
                        track.seek(track.indexOf(cursor) - track.offset);
                    }
                    List segments = Slices.slice(track, null, track.offset, null);
                    Segment firstSegment = (Segment) CollectionsKt.O(segments);
                    Integer index;
                    if (firstSegment != null) {
                        index = firstSegment.index;
                    } else {
                        index = null;
                    }
                    List nearby = frames.nearby(index);
                    // When an index exists and nearby is not empty, head and rest are taken from
                    // nearby. A new Segment with head's start and the current index is placed
                    // before rest. The sliced segments always come before these in the result.
                    if (index != null && !nearby.isEmpty()) {
                        Segment head = (Segment) CollectionsKt.H(nearby);
                        List rest = CollectionsKt.D((Iterable) nearby);
                        int start = head.start;
                        nearby = CollectionsKt.plus((Collection) ListBuilders.of(new Segment(start, null, index)),
                                (Iterable) rest);
                    }
                    return new SegmentResult(CollectionsKt.plus((Collection) segments, (Iterable) nearby),
                            frames.currentSelection());
                }
            case 10:
                {
                    Function1 onEvent = (Function1) first;
                    DialogState dialog = (DialogState) second;
                    AttributeFilterVT filter = (AttributeFilterVT) third;
                    onEvent.invoke(new DialogEvent(dialog, filter.model));
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    ReadableState callbackState = (MutableStateHolder) third;
                    ProductUsageInfo usageInfo = (ProductUsageInfo) first;
                    MutableStateHolder checked = (MutableStateHolder) second;
                    // The new value is the inverse of checked. The callback is read from its state
                    // at call time and receives the new value before checked is written.
                    boolean enabled = !(Boolean) checked.getValue();
                    ((Function1) callbackState.getValue()).invoke(new UsageEvent(usageInfo.usageInfoType, enabled));
                    checked.setValue(enabled);
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    ClearMode mode = (ClearMode) first;
                    TextEditor editor = (TextEditor) second;
                    Function0 onDone = (Function0) third;
                    // Only ClearMode.ClearText empties the text. The edit session ends in finally
                    // even if replace or apply throws, and onDone runs for every mode.
                    if (mode == ClearMode.ClearText) {
                        EditableText edit = editor.beginEdit();
                        try {
                            edit.replace(0, edit.text.length(), "");
                            editor.apply(edit);
                        } finally {
                            editor.end();
                        }
                    }
                    onDone.invoke();
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    SerializerHolder holder = (SerializerHolder) first;
                    KSerializer serializer = (KSerializer) second;
                    // Resolves through the holder only for a nullable descriptor or a lenient
                    // holder; otherwise returns null.
                    return serializer.descriptor().isNullable() || holder.isLenient() ? holder.resolve(serializer) : result;
                }
            case 14:
                {
                    Controller controller = (Controller) first;
                    Engine engine = (Engine) second;
                    Options options = (Options) third;
                    ModeState value;
                    // The mode state is used only while the active flag holds; inactive or missing
                    // state gives mode 0. Modes 0 and 1 map to themselves, and any other value,
                    // for example 5, reaches resolve unchanged.
                    if (((ModeHolder) controller.activeFlag.getValue()).isActive()) {
                        value = (ModeState) controller.modeFlag.getValue();
                    } else {
                        value = null;
                    }
                    int mode;
                    if (value != null) {
                        mode = value.mode;
                        if (mode == 1) {
                            mode = 1;
                        } else if (mode != 0) {
                            if (mode == 0 || mode == 1) {
                                Log.e("CXCP", "Custom operating mode " + mode + " conflicts with standard modes");
                                ErrorReporter.fail("kotlin.Unit");
                                return result;
                            }
                        } else {
                            mode = 0;
                        }
                    } else {
                        mode = 0;
                    }
                    result = engine.resolve(mode, value, false, options, null, (Map) controller.extras.getValue(),
                            (Map) controller.settings.getValue());
                    return result;
                }
            case 15:
                {
                    Function1 onEvent = (Function1) first;
                    ToggleFlags flags = (ToggleFlags) second;
                    MutableStateHolder expanded = (MutableStateHolder) third;
                    // Reports the current enabled flag, then inverts expanded.
                    onEvent.invoke(new UsageEvent(VideoEvent.VIDEO_DESC, flags.enabled));
                    expanded.setValue(!(Boolean) expanded.getValue());
                    return Unit.INSTANCE;
                }
            default:
                {
                    WorkerProgress progress = (WorkerProgress) first;
                    UUID id = (UUID) second;
                    ProgressData data = (ProgressData) third;
                    // Progress is written only for a work spec in the RUNNING state; any other
                    // state is logged and skipped. A missing spec raises IllegalStateException.
                    String workSpecId = id.toString();
                    Logs logger = Logs.get();
                    String tag = WorkerProgress.TAG;
                    logger.debug(tag, "Updating progress for " + id + " (" + data + ")");
                    WorkDatabase database = progress.workDatabase;
                    database.b();
                    try {
                        WorkSpecEntry workSpec = database.v().b(workSpecId);
                        if (workSpec == null) {
                            throw new IllegalStateException("Calls to setProgressAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                        }
                        if (workSpec.state == WorkState.RUNNING) {
                            ProgressUpdate update = new ProgressUpdate(workSpecId, data);
                            WorkProgressDao dao = database.u();
                            DatabaseKt.executeTransaction(dao.database, false, true, new ProgressTask(28, dao, update));
                        } else {
                            Logs.get().warning(tag,
                                    "Ignoring setProgressAsync(...). WorkSpec (" + workSpecId + ") is not in a RUNNING state.");
                        }
                        database.o();
                    } catch (Throwable e) {
                        try {
                            Logs.get().error(tag, "Error updating Worker progress", e);
                            throw e;
                        } finally {
                            database.l();
                        }
                    }
                    database.l();
                    // This kind returns null rather than Unit.
                    return null;
                }
        }
    }

    public LambdaDispatcher(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
