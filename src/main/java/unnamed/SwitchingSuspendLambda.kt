/*
 * Implements one suspend lambda class that holds many coroutine bodies and picks one at run time
 * from caseId. Each body casts target to the type it needs and runs as a small state machine keyed
 * on label. On label 0 it sets label to 1, starts a suspending call and returns
 * COROUTINE_SUSPENDED if that call suspends. When resumed it reads result.value in the label 1
 * branch, and any other label reports an illegal state. invoke always goes through create, so each
 * launch runs on a fresh instance that copies caseId and target. The file-level Suppress turns off
 * the invisible-member and invisible-reference checks so internal members such as throwOnFailure
 * can be referenced.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import kotlin.time.DurationUnit
import kotlin.time.toDuration

// Coroutine bodies launched from many places share this class: caseId picks the body,
// target is the object that body works on and label is the resume point.
class SwitchingSuspendLambda : SuspendLambda, Function2<CoroutineScope, Continuation<Any?>, Any?> {
    /**
     * Resume point of the state machine: 0 before the first run and 1 after the first suspension.
     * Only case 14 also uses 2. In case 22 it holds no resume point and instead carries the number
     * written into the editor. In a suspending case, any value not handled by that case reaches
     * Checks.illegalState.
     */
    var label = 0
    /**
     * Picks the body in invokeSuspend. The values 0 to 28 have their own branches, and any other
     * value runs the PendingWork body in the else branch.
     */
    val caseId: Int
    /**
     * Cast to a concrete type inside each branch, so a target whose type does not match its caseId
     * fails at that cast with ClassCastException.
     */
    val target: Any

    /**
     * Used for every case except 22. label stays 0, so the new instance starts at the first step.
     * super(2, completion) declares an arity of two, matching the scope and continuation
     * parameters of invoke.
     */
    constructor(
        switchTarget: Any,
        completion: Continuation<Any?>?,
        caseId: Int
    ) : super(2, completion) {
        this.caseId = caseId
        this.target = switchTarget
    }

    /**
     * Fixes caseId at 22 and stores the given number in label, so an instance built with label 5
     * writes "5" into the editor.
     */
    constructor(target: TextEditor, label: Int, completion: Continuation<Any?>?) : super(2, completion) {
        this.caseId = 22
        this.target = target
        this.label = label
    }

    /**
     * create builds a new instance and runs that one, so the receiver works only as a template and
     * its own label is never advanced. It starts with Result.success(Unit), so the throwOnFailure
     * call on the first step passes.
     */
    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? {
        return (create(p1, p2) as SwitchingSuspendLambda).invokeSuspend(Result.success(Unit))
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Only case 22 copies label, because there label is data. Every other case restarts at
        // label 0, and the scope passed in as value is not kept.
        return when (caseId) {
            22 -> SwitchingSuspendLambda(target as TextEditor, label, completion as Continuation<Any?>)
            else -> SwitchingSuspendLambda(target, completion as Continuation<Any?>, caseId)
        }
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Marker compared against each suspending call's return value. Returning it hands control
        // back until the continuation resumes this same instance.
        val suspended = COROUTINE_SUSPENDED
        when (caseId) {
            0 -> {
                val sl = target as OfflineSource
                if (label == 0) {
                    result.throwOnFailure()
                    val states = sl.owner.states
                    // label is set before the call, so a later resume enters the label 1 branch
                    // rather than repeating the wait. The value found by firstMatching is
                    // discarded, and only the completion matters.
                    label = 1; if (BaseModel.firstMatching(states, StatePredicate(2, null, 0), this) == suspended) return suspended
                } else if (label == 1) {
                    result.throwOnFailure()
                } else {
                    Checks.illegalState("call to 'resume' before 'invoke' with coroutine"); return null
                }
                // Runs once, after the matching state has been seen on either path: direct return
                // or resume.
                sl.readyCallback.onReady()
                return Unit
            }
            1 -> {
                val sl = target as ObservableSource
                val a: Any?
                if (label == 0) {
                    result.throwOnFailure()
                    val repository = sl.repository
                    label = 1; a = (repository as ItemRepositoryImpl).fetchItems(this); if (a == suspended) return suspended
                } else if (label == 1) {
                    // On resume, result.value is itself a Result, so it is unwrapped one more
                    // level before the failure check.
                    result.throwOnFailure(); a = (result.value as Result<*>).value
                } else {
                    Checks.illegalState("call to 'resume' before 'invoke' with coroutine"); return null
                }
                // A Failure becomes null and then an empty list. Each missing DTO field gets a
                // default, so a DTO with only count 3 becomes Item("", 3, ""). The new state is
                // copied from the current one with false as the second argument.
                val loaded = (if (a is Result.Failure) null else a) as List<ItemDto>?
                val items = loaded?.map { Item(it.name ?: "", it.count ?: 0, it.description ?: "") } ?: emptyList()
                sl.setState((sl.state.value as ItemListState).copy(items, false))
                return Unit
            }
            2 -> {
                val sl = target as SectionHolder
                if (label == 0) {
                    result.throwOnFailure()
                    val primary = sl.primaryFlow
                    val secondary = sl.secondaryFlow

                    // Builds the pipeline: combine primaryFlow and secondaryFlow with
                    // SectionCombiner, then map each combined value through SectionStep variant 0
                    // inside a TransformLatestFlow.
                    val combiner = SectionCombiner(3, null)
                    val combined = CombinedFlow(primary, secondary, combiner, 0)
                    val mapStep = SectionStep(sl, null, 0)
                    val latestMapper = LatestMapper(mapStep, null, 0)
                    // flowOn moves the upstream combine and transform onto
                    // WorkDispatchers.background. The collecting side keeps the caller's context.
                    val mapped = FlowUtils.flowOn(
                        TransformLatestFlow(latestMapper, combined, EmptyCoroutineContext, -2, OverflowPolicy.SUSPEND),
                        WorkDispatchers.background
                    )
                    val collectStep = SectionStep(sl, null, 1)
                    // collectLatest hands each mapped value to SectionStep variant 1. This body
                    // finishes only when that collection completes.
                    label = 1; if (FlowTerminals.collectLatest(mapped, collectStep, this) == suspended) return suspended
                } else if (label == 1) {
                    result.throwOnFailure()
                } else {
                    Checks.illegalState("call to 'resume' before 'invoke' with coroutine"); return null
                }
                return Unit
            }
            3 -> {
                val sl = target as AgentHolder
                val a: Any?
                if (label == 0) {
                    result.throwOnFailure()
                    val repository = sl.repository
                    label = 1; a = (repository as AgentRepositoryImpl).fetchAgents(this); if (a == suspended) return suspended
                } else if (label == 1) {
                    // As in case 1, the resumed value is a Result wrapping the page, so it is
                    // unwrapped before the failure check.
                    result.throwOnFailure(); a = (result.value as Result<*>).value
                } else { Checks.illegalState("call to 'resume' before 'invoke' with coroutine"); return null }
                // A failed fetch, a null page or null items all produce an empty agent list. Every
                // present item goes through AgentMapper.toModel with a null second argument.
                val page = (if (a is Result.Failure) null else a) as AgentPage?
                val agents = page?.items?.map { AgentMapper.toModel(it, null) } ?: emptyList()
                sl.setState((sl.state.value as AgentListState).copy(agents, false))
                return Unit
            }
            4 -> {
                val sl = target as InitialLoadViewModel
                if (label == 0) {
                    // Runs the view model's task once and ends with Unit. Cases 5 and 10 have the
                    // same shape for their own view models.
                    result.throwOnFailure(); label = 1; if (sl.task.run(this) == suspended) return suspended
                } else if (label == 1) {
                    result.throwOnFailure()
                } else {
                    Checks.illegalState("call to 'resume' before 'invoke' with coroutine"); return null
                }
                return Unit
            }
            5 -> {
                val sl = target as ReloadViewModel
                if (label == 0) {
                    result.throwOnFailure(); label = 1; if (sl.task.run(this) == suspended) return suspended
                } else if (label == 1) {
                    result.throwOnFailure()
                } else {
                    Checks.illegalState("call to 'resume' before 'invoke' with coroutine"); return null
                }
                return Unit
            }
            6 -> {
                val sl = target as PendingItemsViewModel
                if (label == 0) {
                    result.throwOnFailure()
                    // Takes the pending items and clears them in one atomic step
                    val pending = (sl.pendingStore as PendingItemsStore).pending
                    var cur: List<*>?
                    do { cur = pending.value as List<*>? } while (!pending.compareAndSet(cur, null))
                    // isNullOrEmpty treats null and an empty list alike. Only a non-empty list
                    // updates the state with args.index and ends at once. Both other outcomes fall
                    // through to the two-second wait and then dismiss.
                    if (!cur.isNullOrEmpty()) { val a = (sl.state.value as PendingItemsState).copy(sl.args.index, cur); sl.setState(a); return Unit }
                    // Reached only when nothing was pending. After the delay the body resumes at
                    // label 1 and dismisses.
                    label = 1; if (FlowDelay.delay(2.toDuration(DurationUnit.SECONDS), this) == suspended) return suspended
                } else if (label == 1) {
                    result.throwOnFailure()
                } else {
                    Checks.illegalState("call to 'resume' before 'invoke' with coroutine"); return null
                }
                EventBus.dismiss(); return Unit
            }
            7 -> {
                val sl = target as LaunchViewModel
                val session: Any?
                if (label == 0) {
                    result.throwOnFailure()
                    val repository = sl.sessionRepository
                    label = 1; session = (repository as SessionRepositoryImpl).currentSession(this); if (session == suspended) return suspended
                } else if (label == 1) {
                    // On resume the session is read straight from result.value, without the extra
                    // Result unwrap used in the repository cases.
                    result.throwOnFailure(); session = result.value
                } else { Checks.illegalState("call to 'resume' before 'invoke' with coroutine"); return null }
                // A present session only dismisses. A null session navigates to StartDestination
                // with true as the second argument.
                if (session != null) EventBus.dismiss()
                else EventBus.navigate(StartDestination, true)
                return Unit
            }
            8 -> {
                val sl = target as PendingSelectionViewModel
                if (label == 0) {
                    result.throwOnFailure()
                    // Takes the pending selection and clears it in one atomic step
                    val pending = (sl.selectionStore as SelectionStore).pending
                    var cur: List<MediaItem>?
                    do { cur = pending.value as List<MediaItem>? } while (!pending.compareAndSet(cur, null))
                    // Unlike case 6, an empty list still counts here and writes empty ids and
                    // names; only null waits and dismisses. A missing id or name stays as an
                    // empty entry, so ids[i] and names[i] belong to the same item.
                    if (cur != null) { val ids = cur.map { it.file?.id ?: "" }
                        val names = cur.map { it.file?.name ?: "" }
                        // The state update returns immediately, so the delay and dismiss below run
                        // only when the taken value was null.
                        val a = (sl.state.value as SelectionState).copy(sl.args.index, ids, names, false); sl.setState(a); return Unit }
                    label = 1; if (FlowDelay.delay(2.toDuration(DurationUnit.SECONDS), this) == suspended) return suspended
                } else if (label == 1) {
                    result.throwOnFailure()
                } else {
                    Checks.illegalState("call to 'resume' before 'invoke' with coroutine"); return null
                }
                EventBus.dismiss(); return Unit
            }
            9 -> {
                val sl = target as DeletionViewModel
                // Returns whatever deleteItems returns, including COROUTINE_SUSPENDED, so
                // suspension is passed up without a separate check. On resume the result value
                // itself becomes the lambda's result.
                val r = if (label == 0) { result.throwOnFailure(); label = 1; sl.deleteItems(1, this) }
                    else if (label == 1) { result.throwOnFailure(); result.value }
                    else { Checks.illegalState("call to 'resume' before 'invoke' with coroutine"); null }
                return r
            }
            10 -> {
                val sl = target as PrefetchViewModel
                if (label == 0) {
                    result.throwOnFailure(); label = 1; if (sl.task.run(this) == suspended) return suspended
                } else if (label == 1) {
                    result.throwOnFailure()
                } else {
                    Checks.illegalState("call to 'resume' before 'invoke' with coroutine"); return null
                }
                return Unit
            }
            11 -> {
                val sl = target as TextViewModel
                val r: Any?
                if (label == 0) {
                    result.throwOnFailure()
                    val useCase = sl.fetchText
                    // Requests text with TextRequest(2, true). On resume result.value is unwrapped
                    // once, below, for both paths.
                    label = 1; r = useCase.execute(TextRequest(2, true), this); if (r == suspended) return suspended
                } else if (label == 1) {
                    result.throwOnFailure(); r = result.value
                } else { Checks.illegalState("call to 'resume' before 'invoke' with coroutine"); return null }
                val a = (r as Result<*>).value
                val response = (if (a is Result.Failure) null else a) as TextResponse?
                val content = response?.content?.text?.replace("\"", "") ?: ""
                // The new state is copied from the current one with false as the first argument
                // and the cleaned content as the second.
                val state = (sl.state.value as TextState).copy(false, content); sl.setState(state)
                return Unit
            }
            12 -> {
                val sl = target as EventsViewModel
                if (label == 0) {
                    // Each event is handed to StateCollector variant 10 bound to this view model.
                    // The body ends only when events completes.
                    result.throwOnFailure(); val events = sl.events; label = 1; if (events.collect(StateCollector(10, sl), this) == suspended) return suspended
                } else if (label == 1) {
                    result.throwOnFailure()
                } else {
                    Checks.illegalState("call to 'resume' before 'invoke' with coroutine"); return null
                }
                return Unit
            }
            13 -> {
                val sl = target as CameraBackends
                if (label == 0) {
                    // label is set before the shutdown work starts, so a resume skips the logging,
                    // cancellation and launching and only finishes.
                    result.throwOnFailure(); label = 1
                    Log.d("CXCP", "CameraBackends#shutdown")
                    val jobs = sl.backends.map { entry ->
                        val backend = entry.value as Camera2Backend
                        Log.d("CXCP", "Camera2Backend#shutdownAsync")
                        // Each backend's worker scope is cancelled before its shutdown task is
                        // started in the parent scope, so the task runs in a scope that is not
                        // being cancelled here.
                        ScopeCancellation.cancel(backend.worker.scope, null)
                        ScopeBuilders.asyncDefault(backend.parent.scope, null, BackendShutdownTask(backend, null, 12), 3)
                    }
                    // Waits for every BackendShutdownTask started above. An empty backends map
                    // gives an empty list to await.
                    if (Deferreds.awaitAll(jobs, this) == suspended) return suspended
                } else if (label == 1) {
                    result.throwOnFailure()
                } else {
                    Checks.illegalState("call to 'resume' before 'invoke' with coroutine"); return null
                }
                return Unit
            }
            14 -> {
                val sl = target as RestartingTask
                if (label == 0) {
                    // Two suspension points: label 0 joins the job, and label 1 falls through to
                    // the delay. Trace: join suspends, resume at 1, delay sets 2 and suspends,
                    // resume at 2 returns Unit. A join that does not suspend reaches the delay
                    // directly.
                    result.throwOnFailure(); val job = sl.job as TaskJob; label = 1; if (job.join(this) == suspended) return suspended
                } else if (label == 1) {
                    result.throwOnFailure()
                } else if (label == 2) {
                    result.throwOnFailure(); return Unit
                } else {
                    Checks.illegalState("call to 'resume' before 'invoke' with coroutine"); return null
                }
                // The delay of 2000 ms starts only after the job has finished. label 2 makes the
                // next resume return without waiting again.
                label = 2; if (FlowDelay.delayMillis(2000L, this) == suspended) return suspended
                return Unit
            }
            15 -> {
                val sl = target as CameraOpener
                val a: Any?
                if (label == 0) {
                    // Waits for the first camera state matching StatePredicate variant 2, and that
                    // state decides the result.
                    result.throwOnFailure(); label = 1; a = BaseModel.firstMatching(sl.states, StatePredicate(2, null, 2), this); if (a == suspended) return suspended
                } else if (label == 1) {
                    result.throwOnFailure(); a = result.value
                } else { Checks.illegalState("call to 'resume' before 'invoke' with coroutine"); return null }
                // Opened returns a result holding this opener. Closing and Closed disconnect first
                // and return a result carrying the state's errorCode. Unopened also disconnects
                // before reporting the value through ErrorMessages.unexpectedValue.
                when (val status = a as CameraStatus?) {
                    is OpenedStatus -> return OpenCameraResult(sl, null, 2)
                    is ClosingStatus -> { sl.disconnect(); return OpenCameraResult(null, status.errorCode, 1) }
                    is ClosedStatus -> { sl.disconnect(); return OpenCameraResult(null, status.errorCode, 1) }
                    is UnopenedStatus -> { sl.disconnect(); ErrorMessages.unexpectedValue(status, "Unexpected CameraState: "); return null }
                    else -> { Checks.noWhenBranchMatched(); return null }
                }
            }
            16 -> {
                val sl = target as EditTextViewModel
                val state = sl.state
                val a: Any?
                if (label == 0) {
                    result.throwOnFailure()
                    // The state is updated before text is read. The second read of state.value
                    // therefore sees the copied state, and the text sent is taken from it after
                    // FlowDelay.normalize.
                    sl.setState((state.value as EditTextState).copy(null))
                    val text = FlowDelay.normalize((state.value as EditTextState).text)
                    val repository = sl.repository
                    val id = sl.args.id
                    label = 1; a = (repository as TextRepositoryImpl).saveText(id, text, this); if (a == suspended) return suspended
                } else if (label == 1) {
                    result.throwOnFailure(); a = (result.value as Result<*>).value
                } else { Checks.illegalState("call to 'resume' before 'invoke' with coroutine"); return null }
                // TextSavedEvent is posted only when the save did not fail. The screen is
                // dismissed on both outcomes.
                if (a !is Result.Failure) AppDispatchers.post(TextSavedEvent)
                EventBus.dismiss()
                return Unit
            }
            17 -> {
                val sl = target as EditTypedTextViewModel
                val state = sl.state
                val a: Any?
                if (label == 0) {
                    result.throwOnFailure()
                    sl.setState((state.value as EditTypedTextState).copy(null))
                    val text = FlowDelay.normalize((state.value as EditTypedTextState).text)
                    val repository = sl.repository
                    val args = sl.args
                    val id = args.id
                    val kind = args.kind
                    // Same flow as case 16, but the save also passes args.kind. Only a successful
                    // save posts TypedTextSavedEvent.
                    label = 1; a = (repository as TextRepositoryImpl).saveTypedText(id, kind, text, this); if (a == suspended) return suspended
                } else if (label == 1) {
                    result.throwOnFailure(); a = (result.value as Result<*>).value
                } else { Checks.illegalState("call to 'resume' before 'invoke' with coroutine"); return null }
                if (a !is Result.Failure) AppDispatchers.post(TypedTextSavedEvent)
                EventBus.dismiss()
                return Unit
            }
            18 -> {
                val sl = target as DebouncedInputViewModel
                if (label == 0) {
                    result.throwOnFailure()
                    val input = sl.input
                    // Input has to stay unchanged for 250 ms before it passes. Typing "a" then
                    // "ab" within that window lets only "ab" through.
                    val debounced = FlowOps.debounce(input, 250.toDuration(DurationUnit.MILLISECONDS))
                    // The debounced values go through MappedFlow variant 2 and then
                    // FlowFilters.distinctValues before reaching StateCollector variant 12.
                    val distinct = FlowFilters.distinctValues(MappedFlow(debounced, 2))
                    val collector = StateCollector(12, sl)
                    label = 1; if (distinct.collect(collector, this) == suspended) return suspended
                } else if (label == 1) {
                    result.throwOnFailure()
                } else {
                    Checks.illegalState("call to 'resume' before 'invoke' with coroutine"); return null
                }
                return Unit
            }
            19 -> {
                val sl = target as SnapshotViewModel
                if (label == 0) {
                    result.throwOnFailure()
                    val flow = FlowDelay.observe(ValueProvider(23, sl))
                    val collector = StateCollector(13, sl)
                    label = 1
                    val adapter = CollectorAdapter(collector, 2)
                    // lastValue is created for each run and shared with DistinctCollector across
                    // all emissions of this collection. A new launch starts again from 0.
                    val lastValue = MutableRef(0)
                    if (flow.collect(DistinctCollector(2, lastValue, adapter), this) == suspended) return suspended
                } else if (label == 1) {
                    result.throwOnFailure()
                } else {
                    Checks.illegalState("call to 'resume' before 'invoke' with coroutine"); return null
                }
                return Unit
            }
            20 -> {
                if (label == 0) {
                    result.throwOnFailure()
                    // The three refs are locals, so every launch gives EventsCollector new
                    // counters starting at 0. Nothing carries over between runs.
                    val first = MutableRef(0)
                    val second = MutableRef(0)
                    val third = MutableRef(0)
                    val sl = target as EventsObserverViewModel
                    val flow = sl.eventSource.flow
                    val collector = EventsCollector(first, second, third, sl, 0)
                    label = 1
                    // The collection does not complete, so this body always stays suspended here
                    EventFlow.collect(flow, collector, this)
                    return suspended
                } else if (label == 1) {
                    result.throwOnFailure(); return Unit
                } else {
                    Checks.illegalState("call to 'resume' before 'invoke' with coroutine"); return null
                }
            }
            21 -> {
                val sl = target as SendViewModel
                val a: Any?
                if (label == 0) {
                    result.throwOnFailure()
                    // State is set with true before sending. This copy happens even if send later
                    // fails.
                    sl.setState((sl.state.value as SendState).copy(true))
                    val repository = sl.messageRepository
                    label = 1; a = (repository as MessageRepositoryImpl).send(this); if (a == suspended) return suspended
                } else if (label == 1) {
                    result.throwOnFailure(); a = (result.value as Result<*>).value
                } else { Checks.illegalState("call to 'resume' before 'invoke' with coroutine"); return null }
                // Logs the outcome whether it is a success or a Failure, before the success-only
                // event is posted.
                ResultLogger.log(a)
                if (a !is Result.Failure) AppDispatchers.post(MessageSentEvent)
                EventBus.dismiss()
                return Unit
            }
            22 -> {
                // Never suspends, so label is never used as a resume point here. The call returns
                // directly after writing the text.
                result.throwOnFailure()
                TextEditorUpdates.setValue(target as TextEditor, label.toString())
                return Unit
            }
            23 -> {
                val sl = target as HistoryViewModel
                val a: Any?
                if (label == 0) {
                    result.throwOnFailure()
                    val repository = sl.repository
                    // Requests page 0 with 10 entries. On failure the state is left unchanged and
                    // the body still returns Unit.
                    label = 1; a = (repository as HistoryRepositoryImpl).fetchPage(0, 10, this); if (a == suspended) return suspended
                } else if (label == 1) {
                    result.throwOnFailure(); a = (result.value as Result<*>).value
                } else { Checks.illegalState("call to 'resume' before 'invoke' with coroutine"); return null }
                if (a !is Result.Failure) {
                    // Null fields fall back to "" or 0.0. A participant without a media file URL
                    // contributes an empty string, so the URL list keeps one slot per participant.
                    val entries = (a as HistoryPage).entries?.map { item ->
                        HistoryEntry(
                            item.id ?: "",
                            item.title ?: "",
                            item.participants?.map { it.media?.file?.url ?: "" } ?: emptyList(),
                            DateFormatter.format(item.date, "dd.MM.yyyy") ?: "",
                            item.amount ?: 0.0
                        )
                    } ?: emptyList()
                    val state = sl.state.value as HistoryState
                    val args = sl.args
                    val section = args.section
                    // Picks the first entry whose id equals args.selectedId. With no match the
                    // state gets Pair(section, null).
                    val selected = entries.firstOrNull { it.id == args.selectedId }
                    sl.setState(state.copy(entries, Pair(section, selected)))
                }
                return Unit
            }
            24 -> {
                val sl = target as ProductViewModel
                val r: Any?
                if (label == 0) {
                    result.throwOnFailure(); val loader = sl.loader; label = 1; r = loader.load(DispatchType.PRODUCT, this); if (r == suspended) return suspended
                } else if (label == 1) {
                    result.throwOnFailure(); r = result.value
                } else { Checks.illegalState("call to 'resume' before 'invoke' with coroutine"); return null }
                val a = (r as Result<*>).value
                // The loaded value becomes this lambda's own result, and a Failure becomes null.
                // Case 25 does the same for FLEX_SET_PRODUCTS.
                return if (a !is Result.Failure) a else null
            }
            25 -> {
                val sl = target as FlexSetViewModel
                val r: Any?
                if (label == 0) {
                    result.throwOnFailure(); val loader = sl.loader; label = 1; r = loader.load(DispatchType.FLEX_SET_PRODUCTS, this); if (r == suspended) return suspended
                } else if (label == 1) {
                    result.throwOnFailure(); r = result.value
                } else { Checks.illegalState("call to 'resume' before 'invoke' with coroutine"); return null }
                val a = (r as Result<*>).value
                return if (a !is Result.Failure) a else null
            }
            26 -> {
                val sl = target as TabsViewModel
                if (label == 0) {
                    result.throwOnFailure()
                    Tracker.track(TabEvent(2))
                    // The TabEvent is tracked and the TabRequest sent before waiting. refresh runs
                    // only after the 100 ms delay completes.
                    sl.sendEvent(TabRequest(sl.args.id)); label = 1; if (FlowDelay.delay(100.toDuration(DurationUnit.MILLISECONDS), this) == suspended) return suspended
                } else if (label == 1) {
                    result.throwOnFailure()
                } else {
                    Checks.illegalState("call to 'resume' before 'invoke' with coroutine"); return null
                }
                sl.refresh()
                return Unit
            }
            27 -> {
                // Collects the target flow with the terminal collect and ends with Unit when it
                // completes.
                if (label == 0) { result.throwOnFailure(); val flow = target as AppFlow; label = 1; if (FlowTerminals.collect(flow, this) == suspended) return suspended }
                else if (label == 1) { result.throwOnFailure() }
                else { Checks.illegalState("call to 'resume' before 'invoke' with coroutine"); return null }
                return Unit
            }
            28 -> {
                // Returns the value of the schedule call as this lambda's result, without
                // comparing it to COROUTINE_SUSPENDED. On resume, result.value is returned
                // instead.
                val r = if (label == 0) { result.throwOnFailure(); val scheduler = target as TaskScheduler; label = 1; scheduler.schedule(ScheduledBlock(17, scheduler)).value }
                    else if (label == 1) { result.throwOnFailure(); result.value }
                    else { Checks.illegalState("call to 'resume' before 'invoke' with coroutine"); null }
                return r
            }
            else -> {
                val sl = target as PendingWork
                if (label == 0) {
                    // The fallback for any caseId outside 0 to 28: runs the PendingWork through
                    // WorkRunner with a null second argument.
                    result.throwOnFailure(); label = 1; if (WorkRunner.run(sl, null, this) == suspended) return suspended
                } else if (label == 1) {
                    result.throwOnFailure()
                } else {
                    Checks.illegalState("call to 'resume' before 'invoke' with coroutine"); return null
                }
                return Unit
            }
        }
    }
}
