/*
 * Runs a resumable state machine for one pointer gesture on the pager. Each invoke call makes a
 * fresh copy bound to the pointer scope, and invokeSuspend resumes it by label: label 1 waits for
 * the first down, label 2 waits for each pointer event while the pointer stays inside the slop,
 * and label 3 waits for the horizontal drag to end. Before each suspension the live locals are
 * written into the fields, and the matching branch of the opening when reads them back. Press and
 * drag interactions are sent by launching small emit lambdas in loadingFlag. pager.dragging and
 * onSettled are restored whether the gesture ends normally or with a throw.
 */
package unnamed

/**
 * Pointer handling for the pager: picks the nearer anchor on press, waits until the
 * pointer leaves the touch slop and then follows a horizontal drag.
 */
class PageLoadingCoroutine(
    @JvmField val pager: PagerStateHolder,
    @JvmField val scrollState: ValueBundle,
    @JvmField val loadingFlag: LaunchScope,
    completion: StepContinuation?,
) : RestrictedCoroutineLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Holds the side holder across every suspension, so the chosen side is still known after a
     * resume.
     */
    @JvmField var currentJob: MutableHolder? = null
    /**
     * Holds the PressEvent (or null) while suspended at label 2, and the target PageHolder while
     * suspended at label 3.
     */
    @JvmField var leftPage: Any? = null
    /**
     * Holds the down PointerChange at label 2 and the DragStart at label 3.
     */
    @JvmField var rightPage: Any? = null
    /**
     * Holds the target only for label 2; it is cleared before label 3, which reads the target from
     * leftPage.
     */
    @JvmField var pageHolder: PageHolder? = null

    /**
     * Holds the pointer's x on press, already mirrored for reversed pagers, while suspended at
     * label 2.
     */
    @JvmField var dragOffset: Float = 0.0f
    /**
     * Despite its name, this field saves the touch slop across label 2.
     */
    @JvmField var dragVelocity: Float = 0.0f
    /**
     * Holds the summed drag offset as a packed Long, with x in the high 32 bits and y in the low
     * 32.
     */
    @JvmField var packedPosition: Long = 0L
    /**
     * Selects the resume branch in invokeSuspend; any value other than 0 to 3 is rejected there.
     */
    @JvmField var label: Int = 0
    /**
     * Holds the PointerScope at labels 0 to 2 and the DragStart at label 3.
     */
    @JvmField var pendingSheet: Any? = null

    /**
     * Builds a new copy through create so that each gesture starts at label 0 with its own fields.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val receiver = p1 as PointerScope
        return (create(p2 as StepContinuation, receiver) as PageLoadingCoroutine).invokeSuspend(Unit)
    }

    /**
     * The copy keeps the receiver in pendingSheet, which is where label 0 reads it.
     */
    override fun create(completion: StepContinuation, value: Any?): StepContinuation {
        val copy = PageLoadingCoroutine(pager, scrollState, loadingFlag, completion)
        copy.pendingSheet = value
        return copy
    }

    /**
     * Tracks one gesture: press, slop wait, then either a tap release or a horizontal drag,
     * resuming from the saved label each time.
     */
    override fun invokeSuspend(result: Any?): Any? {
        // The tertiary value of the bundle is the end-side target and the secondary value is the
        // start-side target; side.value later picks between them.
        val endTarget = scrollState.tertiary as PageHolder
        val startTarget = scrollState.secondary as PageHolder
        val endOffset = pager.endOffset
        val startOffset = pager.startOffset
        val onSettled = pager.onSettled
        val dragging = pager.dragging
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val state = label
        val scope = loadingFlag
        // what has to be undone when the gesture fails
        var dragStart: DragStart? = null
        var press: PressEvent? = null
        lateinit var side: MutableHolder
        lateinit var receiver: PointerScope
        lateinit var down: PointerChange
        lateinit var target: PageHolder
        lateinit var startedDrag: DragStart
        var startPosition = 0.0f
        var slop = 0.0f
        var totalDrag = 0L
        var event: Any? = null

        // Each branch restores only the locals saved before the matching suspension; label 3
        // restores no receiver and no press, so press stays null from then on.
        when (state) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                receiver = pendingSheet as PointerScope
                // Creates a fresh holder that receives the chosen side once the down event
                // arrives.
                side = MutableHolder(0)
            }
            1 -> {
                side = currentJob as MutableHolder
                receiver = pendingSheet as PointerScope
            }
            2 -> {
                slop = dragVelocity
                totalDrag = packedPosition
                startPosition = dragOffset
                target = pageHolder as PageHolder
                down = rightPage as PointerChange
                press = leftPage as PressEvent?
                side = currentJob as MutableHolder
                receiver = pendingSheet as PointerScope
            }
            3 -> {
                startedDrag = rightPage as DragStart
                target = leftPage as PageHolder
                side = currentJob as MutableHolder
                dragStart = pendingSheet as DragStart
            }
            else -> {
                // Reached when resume is called with a label no suspension point ever set.
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        try {
            var dragResult: Any? = null
            var dragFinished = false
            // At label 3 the result is the Boolean returned by horizontalDrag, so the code jumps
            // straight to the drag-finish handling.
            if (state == 3) {
                ResultUtils.throwOnFailure(result)
                dragResult = result
                dragFinished = true
            } else {
                var needsEvent = true
                // At label 2 the result is the awaited pointer event, so the loop below uses it
                // instead of awaiting a new one.
                if (state == 2) {
                    ResultUtils.throwOnFailure(result)
                    event = result
                    needsEvent = false
                } else {
                    val downResult: Any?
                    if (state == 0) {
                        // These fields are saved before awaiting the down, so that a resume at
                        // label 1 can rebuild the receiver and the side.
                        pendingSheet = receiver
                        currentJob = side
                        label = 1
                        downResult = DownAwaiter.awaitFirstDown(receiver, this, 2)
                        if (downResult === suspended) {
                            return suspended
                        }
                    } else {
                        ResultUtils.throwOnFailure(result)
                        downResult = result
                    }
                    down = downResult as PointerChange
                    // Takes x from the high 32 bits of the packed position; on a reversed pager it
                    // is measured from the far edge, so with a width of 400 and x of 100 the start
                    // position is 300.
                    startPosition = if (pager.isReversed()) {
                        pager.widthState.current() - Float.fromBits((down.position shr 32).toInt())
                    } else {
                        Float.fromBits((down.position shr 32).toInt())
                    }
                    val anchorPager = scrollState.primary as PagerStateHolder
                    // Compares the press's distance to each anchor of the primary pager; with
                    // anchors at 0 and 300 and a press at 120, 120 against 180 gives a negative
                    // result, so the start side is chosen.
                    val compare = Math.abs(anchorPager.startOffset.current() - startPosition)
                        .compareTo(Math.abs(anchorPager.endOffset.current() - startPosition))
                    // the nearer anchor wins; on a tie the start side is taken when it lies beyond the press
                    val nearStart = if (compare != 0) compare < 0 else startOffset.current() > startPosition
                    side.value = nearStart
                    target = if (nearStart) startTarget else endTarget
                    press = PressEvent(down.position)
                    // Sends the press on the chosen target right away, before the gesture is
                    // classified as a tap or a drag.
                    ColorUtils2.launchIn(scope, null, null, PressEmitLambda(target, press, null, 1), 3)
                    val settings = receiver.viewSettings()
                    // pointer type 2 uses a much smaller slop
                    slop = if (down.type == 2) {
                        // Scales the touch slop down by the constant factor.
                        settings.touchSlop() * 0.0069444445f
                    } else {
                        settings.touchSlop()
                    }
                    // The drag sum starts at zero for each gesture, so only movement after the
                    // down counts toward the slop.
                    totalDrag = 0L
                }
                // Each pass handles one event and either continues waiting or ends the gesture
                // with a break.
                while (true) {
                    if (needsEvent) {
                        // Saves every live local before suspending, because the label 2 branch
                        // restores them from these fields.
                        pendingSheet = receiver
                        currentJob = side
                        leftPage = press
                        rightPage = down
                        pageHolder = target
                        dragOffset = startPosition
                        packedPosition = totalDrag
                        dragVelocity = slop
                        label = 2
                        event = receiver.awaitEvent(PointerPass.Main, this)
                        if (event === suspended) {
                            return suspended
                        }
                    }
                    // Resets the flag so that every later pass awaits a fresh event.
                    needsEvent = true
                    // Only the first change in the event is read; an event with no changes skips
                    // every check below and ends the gesture at the final press emit.
                    val change = (event as PointerEvent).changes.firstOrNull() as PointerChange?
                    if (change != null) {
                        // Adds this event's position delta to the packed drag sum.
                        totalDrag = OffsetMath.plus(totalDrag, PointerChanges.positionDelta(change, false))
                    }
                    // still pressed inside the touch slop: wait for the next event
                    if (change != null && change.pressed && OffsetMath.distanceSquared(totalDrag) < slop * slop) {
                        continue
                    }
                    if (change != null) {
                        // A drag starts only when the horizontal sum exceeds the vertical one, so
                        // a sum of (12, 5) starts a drag and (3, 9) does not.
                        val dx = Float.fromBits((totalDrag shr 32).toInt())
                        if (Math.abs(dx) > Math.abs(Float.fromBits((totalDrag and 0xffffffffL).toInt()))) {
                            // Ends the pending press before the drag starts, then clears it so the
                            // catch block does not send it a second time.
                            if (press != null) {
                                ColorUtils2.launchIn(scope, null, null, PressEmitLambda(target, press, null, 2), 3)
                            }
                            press = null
                            val start = DragStart()
                            dragStart = start
                            ColorUtils2.launchIn(scope, null, null, DragEmitLambda(target, start, null, 0), 3)
                            // Moves the pager by the press position's offset from the chosen
                            // anchor plus the horizontal travel; with a press at 120, anchor 0 and
                            // dx 15 the offset is 135, and dx is negated on a reversed pager.
                            pager.applyOffset(
                                startPosition - (if (side.value) startOffset.current() else endOffset.current()) +
                                    (if (pager.isReversed()) -dx else dx),
                                side.value
                            )
                            // From here on, both the finish path and the catch path must reset
                            // this flag and call onSettled.
                            dragging.value = true
                            val pointerId = down.id
                            // Saves the drag state before suspending in horizontalDrag, which
                            // resumes at label 3 with whether the drag completed.
                            val onDrag = PagerDragLambda(8, pager, side)
                            pendingSheet = start
                            currentJob = side
                            leftPage = target
                            rightPage = start
                            pageHolder = null
                            label = 3
                            dragResult = DragTracking.horizontalDrag(receiver, pointerId, onDrag, this)
                            if (dragResult === suspended) {
                                return suspended
                            }
                            startedDrag = start
                            dragFinished = true
                            break
                        }
                    }
                    // Release inside the slop counts as a tap: the press ends and the pager is set
                    // to the press position without any drag travel.
                    if (change != null && !change.pressed) {
                        if (press != null) {
                            ColorUtils2.launchIn(scope, null, null, PressEmitLambda(target, press, null, 3), 3)
                        }
                        press = null
                        pager.applyOffset(
                            startPosition - (if (side.value) startOffset.current() else endOffset.current()),
                            side.value
                        )
                        onSettled.invoke(side.value)
                        break
                    }
                    // Any other outcome, such as movement past the slop that is mainly vertical,
                    // ends the press without moving the pager.
                    if (press != null) {
                        ColorUtils2.launchIn(scope, null, null, PressEmitLambda(target, press, null, 4), 3)
                    }
                    break
                }
            }
            // True from horizontalDrag leads to a DragStop and false to a DragCancel; either one
            // goes to the target after the pager has settled.
            if (dragFinished) {
                val completed = dragResult as Boolean
                dragging.value = false
                val stop: Any = if (completed) DragStop(startedDrag) else DragCancel(startedDrag)
                onSettled.invoke(side.value)
                ColorUtils2.launchIn(scope, null, null, TargetEmitLambda(target, stop, null, 9), 3)
            }
        } catch (failure: Throwable) {
            if (dragging.value as Boolean) {
                if (dragStart != null) {
                    // Chooses the owner from side.value, which is the same rule used to pick the
                    // target on press.
                    val owner = if (side.value) startTarget else endTarget
                    ColorUtils2.launchIn(scope, null, null, DragEmitLambda(owner, dragStart, null, 1), 3)
                }
                onSettled.invoke(side.value)
                dragging.value = false
            }
            if (press != null) {
                val owner = if (side.value) startTarget else endTarget
                ColorUtils2.launchIn(scope, null, null, PressEmitLambda(owner, press, null, 5), 3)
            }
            throw failure
        }
        // Resets dragging if it is still set when the gesture returns normally.
        if (dragging.value as Boolean) {
            onSettled.invoke(side.value)
            dragging.value = false
        }
        return Unit
    }
}
