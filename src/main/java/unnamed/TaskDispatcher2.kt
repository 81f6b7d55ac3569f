/*
 * Acts as a zero-argument function whose invoke picks a job by the integer type and casts payload
 * to the class that job needs. A mismatched payload throws ClassCastException. Most branches build
 * a route, read a state value, or call a callback and return Unit. Others render an SVG into a
 * bitmap drawable, start a camera handler thread, or enqueue a work chain in one database
 * transaction. Any type not listed, such as 29, falls to the final branch, which treats payload as
 * a NavigationMenuState.
 */
package unnamed

import android.app.RemoteAction
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.os.Handler
import android.os.HandlerThread
import android.util.Log

import androidx.camera.camera2.compat.quirk.UltraWideFlashCaptureUnderexposureQuirk

import java.util.Stack

import kotlin.math.max
import kotlin.math.min

class TaskDispatcher2(val type: Int, val payload: Any?) : () -> Any? {

    /**
     * Fixes type 17, so invoking this instance starts and registers the camera handler thread.
     */
    constructor(pipeConfig: CameraPipeConfig, payload: CameraResourceTracker) : this(17, payload)

    override fun invoke(): Any? = when (type) {
        0 -> (payload as SearchRoute).toRoute()
        1 -> (payload as SelectUserBirthdayRoute).toRoute()
        2 -> (payload as SelectUserGender).toRoute()
        3 -> {
            (payload as InterfaceViewModel).handleIntent(DefaultIntent)
            Unit
        }
        4 -> {
            val itemState = payload as ItemState
            val offsetState = itemState.offsetState
            // 9205357640488583168L is a packed pair of NaN floats, i.e. an unspecified value
            if (offsetState.value.packedValue != 9205357640488583168L && !PackedVelocity.isUnset(offsetState.value.packedValue))
                itemState.converter.convert(offsetState.value.packedValue)
            else null
        }
        5 -> (payload as ShareCart).toRoute()
        6 -> {
            val viaState = payload as ViaState
            // The trigger fires only while consumed is false; this branch does not set consumed
            // itself.
            if (!viaState.consumed.value) viaState.onTrigger?.invoke()
            Unit
        }
        // Always returns true once perform() completes.
        7 -> { ((payload as SnackbarActionHandle) as SnackbarActionHandleImpl).perform(); true }
        8 -> (payload as SearchRouteAlt).toRoute()
        9 -> (payload as SubcategoryGoods).toRoute()
        10 -> ((payload as CategoryViewModel).state.value as CategoryState).selection
        11 -> {
            val answer = payload as SurveyAnswerModel
            // The negated current flag goes to the callback, which is responsible for changing the
            // state.
            answer.onSelect.invoke(!answer.selected)
            Unit
        }
        // The SVG flow parses the image source and takes the intrinsic size from the viewBox or
        // document size. It then works out target and scaled pixel sizes and renders into a new
        // bitmap. Each access to an empty root reports a failure and returns null.
        12 -> run svg@{
            val flowSource = payload as FlowBuilderSource
            val imageSource = flowSource.imageSource
            val options = flowSource.options
            // use closes the source once parsing finishes, even if parsing throws.
            val document = imageSource.source().use { Svg.from(it.inputStream()) }
            val rootSvg = document.rootElement as SvgElement?
            if (rootSvg == null) {
                ErrorReporter.fail("SVG document is empty")
                return@svg null
            }
            val viewBox = rootSvg.viewBox
            val floatRect: RectF? = if (viewBox == null) {
                null
            } else {
                RectF(viewBox.minX, viewBox.minY, viewBox.maxX(), viewBox.maxY())
            }
            val containerWidth: Float
            val containerHeight: Float
            // A viewBox takes precedence over the document's declared size.
            if (floatRect != null) {
                containerWidth = floatRect.width()
                containerHeight = floatRect.height()
            } else {
                if (document.rootElement as SvgElement? == null) {
                    ErrorReporter.fail("SVG document is empty")
                    return@svg null
                }
                containerWidth = document.documentSize().width
                if (document.rootElement as SvgElement? == null) {
                    ErrorReporter.fail("SVG document is empty")
                    return@svg null
                }
                containerHeight = document.documentSize().height
            }
            val (targetWidthPx, targetHeightPx) = run {
                val dimension = options.size
                val scale = options.scale
                val defaultSize = 512f
                val (width, height) = when (dimension) {
                    TargetSize.Original -> {
                        // Non-positive intrinsic dimensions fall back to 512 each. For example, a
                        // 0x300 container gives a 512x300 target.
                        val height = if (containerHeight > 0f) containerHeight else defaultSize
                        val width = if (containerWidth > 0f) containerWidth else defaultSize
                        width to height
                    }

                    else -> DimensionConverter.toPx(dimension.width, scale) to DimensionConverter.toPx(
                        dimension.height,
                        scale
                    )
                }
                width to height
            }
            val (dWidthPx, dHeightPx) = when {
                containerWidth > 0f && containerHeight > 0f -> {
                    val widthRatio = targetWidthPx / containerWidth
                    val heightRatio = targetHeightPx / containerHeight
                    // Ordinal 0 takes the larger ratio and 1 the smaller. For example, a 100x50
                    // container with a 200x200 target gives ratios 2 and 4: max yields 400x200,
                    // min yields 200x100.
                    val multiplier = when (options.scale.ordinal) {
                        0 -> max(widthRatio, heightRatio)
                        1 -> min(widthRatio, heightRatio)
                        else -> {
                            ErrorReporter.noWhenBranchMatched()
                            return@svg null
                        }
                    }
                    (multiplier * containerWidth).toInt() to (multiplier * containerHeight).toInt()
                }

                else -> NumberRounding.round(targetWidthPx) to NumberRounding.round(targetHeightPx)
            }
            // A viewBox is synthesized from the intrinsic size when absent, so the content scales
            // to the bitmap instead of drawing at native units.
            if (floatRect == null && containerWidth > 0f && containerHeight > 0f) {
                val viewBoxTarget = document.rootElement as SvgElement?
                if (viewBoxTarget == null) {
                    ErrorReporter.fail("SVG document is empty")
                    return@svg null
                }
                viewBoxTarget.viewBox = ViewBox(0f, 0f, containerWidth, containerHeight)
            }

            val widthTarget = document.rootElement as SvgElement?
            if (widthTarget == null) {
                ErrorReporter.fail("SVG document is empty")
                return@svg null
            }
            // Width and height of 100% make the root fill the viewport, which starts as the full
            // canvas.
            widthTarget.width = SvgParser.parseLength("100%")
            val heightTarget = document.rootElement as SvgElement?
            if (heightTarget == null) {
                ErrorReporter.fail("SVG document is empty")
                return@svg null
            }
            heightTarget.height = SvgParser.parseLength("100%")

            val config = options.config
            val bitmap = Bitmap.createBitmap(
                dWidthPx,
                dHeightPx,
                if (config == null || config == Bitmap.Config.HARDWARE) Bitmap.Config.ARGB_8888 else config
            )

            // Rendering happens only without a "coil#css" parameter; with one, the branch logs and
            // returns null.
            if (options.parameters.entryMap["coil#css"] == null) {
                val canvas = Canvas(bitmap)
                val canvasBox = ViewBox(0f, 0f, canvas.width.toFloat(), canvas.height.toFloat())
                val renderer = SvgRenderer()
                renderer.canvas = canvas
                renderer.document = document
                val renderRoot = document.rootElement as SvgElement?
                if (renderRoot == null) {
                    Log.w("SVGAndroidRenderer", "Nothing to render. Document is empty.")
                } else {
                    val rootViewBox = renderRoot.viewBox
                    val aspectRatio = renderRoot.aspectRatio
                    // Renderer state is rebuilt before drawing: a fresh state with default style
                    // and no viewBox, whose copy is pushed as the base of the state stack.
                    renderer.state = RendererState()
                    renderer.stateStack = Stack<RendererState>()
                    renderer.updateStyle(renderer.state as RendererState, SvgStyle.defaultStyle())
                    val state = renderer.state as RendererState
                    state.viewBox = null
                    state.preserveSpace = false
                    @Suppress("UNCHECKED_CAST")
                    (renderer.stateStack as Stack<RendererState>).push(RendererState(state))
                    renderer.matrixStack = Stack()
                    renderer.parentStack = Stack()
                    val preserveSpace = renderRoot.preserveSpace
                    if (preserveSpace != null) {
                        (renderer.state as RendererState).preserveSpace = preserveSpace
                    }
                    // statePush and statePop bracket the root render, so the state changed while
                    // rendering is discarded afterwards.
                    renderer.statePush()
                    val viewPort = ViewBox(canvasBox)
                    val rootWidth = renderRoot.width
                    if (rootWidth != null) {
                        // Root lengths resolve against the canvas size, so 100% keeps the full
                        // canvas width or height.
                        viewPort.width = rootWidth.floatValue(renderer, viewPort.width)
                    }
                    val rootHeight = renderRoot.height
                    if (rootHeight != null) {
                        viewPort.height = rootHeight.floatValue(renderer, viewPort.height)
                    }
                    renderer.renderRoot(renderRoot, viewPort, rootViewBox, aspectRatio)
                    renderer.statePop()
                }
                ImageWrapper(BitmapDrawable(options.context.resources, bitmap), true)
            } else {
                DiagnosticLog.unsupported()
                null
            }
        }
        13 -> {
            PendingIntents.sendSafely((payload as RemoteAction).actionIntent)
            Unit
        }
        14 -> {
            val sizeSpec = payload as SizeSpec
            PackedIntSize(SizeCalculator.compute(sizeSpec.content, sizeSpec.constraints, sizeSpec.padding))
        }
        15 -> {
            val node = payload as MagnifierNode
            PackedPoint(MagnifierMath.center(
                node.textState,
                node.textStyle,
                node.selectionState,
                node.magnifierSize.value.packedValue
            ))
        }
        16 -> PackedIntPoint((payload as OffsetProvider).currentOffset())
        17 -> {
            val tracker = payload as CameraResourceTracker
            // The thread starts before getLooper, which blocks until its looper is ready.
            // Registration with the tracker comes first so the thread can be released with other
            // camera resources.
            val thread = HandlerThread("CXCP-Camera-H", -3)
            thread.start()
            tracker.register(CameraResourceType.THREAD, TaskRunnable(25, thread))
            val looper = thread.looper
            Handler(looper)
        }
        18 -> (payload as MultiTaskRunner).invoke()
        19 -> {
            val toggle = payload as ToggleNode
            // The negated checked value goes to the callback, which performs the actual change.
            toggle.onCheckedChange.invoke(!toggle.checked)
            Unit
        }
        20 -> (payload as ProviderHolder).factory.invoke()
        21 -> (payload as UnsubscribeBot).toRoute()
        22 -> ((payload as QuirkHolder).cameraInfo as CameraQuirksProvider).quirks()
            .contains(UltraWideFlashCaptureUnderexposureQuirk::class.java)
        23 -> (payload as SelectedAutoDests).toRoute()
        24 -> (payload as DestinationRoute).toRoute()
        25 -> (payload as PanelViewModel).state.value.content
        26 -> ValueMapper.map((payload as ItemSource).entries)
        27 -> (payload as SheetViewModel).state.value.items
        28 -> {
            val chain = payload as WorkChain
            val workManager = chain.workManager
            val database = workManager.database
            val ids = HashSet<String>()
            ids.addAll(chain.ids)
            val prerequisites = WorkChain.prerequisiteIds(chain)
            var containsCycle = false
            // Any chain id that is also a prerequisite counts as a cycle; then nothing is enqueued
            // and the branch reports an illegal state and returns null.
            for (id in ids) {
                if (prerequisites.contains(id)) {
                    containsCycle = true
                    break
                }
            }
            if (!containsCycle) {
                ids.removeAll(chain.ids)
            }
            if (!containsCycle) {
                val configuration = workManager.configuration
                // Verification and processing share one transaction. setTransactionSuccessful is
                // only reached when neither throws, so endTransaction commits or rolls back
                // accordingly.
                database.beginTransaction()
                val enqueued = try {
                    WorkDatabaseChecks.verify(database, configuration, chain)
                    val processed = EnqueueHelper.processContinuation(chain)
                    database.setTransactionSuccessful()
                    processed
                } finally {
                    database.endTransaction()
                }
                // Schedulers run only after the transaction has closed and only when processing
                // reported enqueued work.
                if (enqueued) {
                    SchedulerLauncher.schedule(configuration, database, workManager.schedulers)
                }
                Unit
            } else {
                DiagnosticLog.illegalState(chain, ")", "WorkContinuation has cycles (")
                null
            }
        }
        else -> (payload as NavigationMenuState).toRoute()
    }
}
