/*
 * Runs one of twenty-five small actions and returns its result, choosing the action by kind and
 * casting first and seconds to the types that branch needs. Callers build a runner with a kind and
 * the two operands, then call it as a no-argument function, possibly many times. Most branches run
 * a callback or a side effect and return Unit, while kinds 5, 7, 9, 11, 13, 14, 15, 22 and 23
 * return a computed value. Kind 0 changes the shared network-callback state, but only while
 * holding its lock, and kind 9 changes the counter it is given on each call.
 */
package unnamed

import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.hardware.camera2.CameraCharacteristics
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.view.textclassifier.TextClassification
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.search.SuggestItem
import java.time.YearMonth
import java.util.HashSet
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class MultiTaskRunner(
    val kind: Int,
    val first: Any?,
    val seconds: Any?,
) : () -> Any? {

    /**
     * Builds a kind 12 runner from the link range and the opener; the owner argument is accepted
     * but not stored.
     */
    constructor(owner: TextLinkOwner, range: AnnotatedRange, uriOpener: UriOpener) : this(12, range, uriOpener)

    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val listener = first as ConstraintCallback
                val connectivityManager = seconds as ConnectivityManager
                // Removing a listener and deciding whether to unregister happen under one lock, so
                // a concurrent registration cannot add a listener after the emptiness check but
                // before the shared callback is torn down.
                synchronized(SharedNetworkCallbackState.lock) {
                    val requests = SharedNetworkCallbackState.requests
                    requests.remove(listener)
                    // The shared callback is unregistered only when the last listener leaves, and
                    // the cached network, the cached capabilities and the registered flag are
                    // cleared so the next registration starts from an empty cache.
                    if (requests.isEmpty()) {
                        WorkLogger.get().debug(
                            NetworkConstraintLogging.TAG,
                            "NetworkRequestConstraintController unregister shared callback",
                        )
                        connectivityManager.unregisterNetworkCallback(SharedNetworkCallbackState.callback)
                        SharedNetworkCallbackState.cachedNetwork = null
                        SharedNetworkCallbackState.cachedCapabilities = null
                        SharedNetworkCallbackState.isRegistered = false
                    }
                }
                Unit
            }

            1 -> {
                val callback = first as (ItemEntryEvent) -> Any?
                val entry = seconds as ItemEntry
                callback.invoke(ItemEntryEvent(entry))
                Unit
            }

            2 -> {
                (first as (OptionItem) -> Any?).invoke(seconds as OptionItem)
                Unit
            }

            3 -> {
                (first as (SelectionItem) -> Any?).invoke(seconds as SelectionItem)
                Unit
            }

            4 -> {
                val newValue = first as StateValue
                val holder = seconds as ValueHolder
                // Nothing is updated or invalidated when the new value equals the current one, so
                // setting the same value repeatedly causes no redraw.
                if (newValue != holder.currentValue) {
                    CollectionHelpers.update(holder.entries, ValuePredicate(3, newValue))
                    val scope = holder.scope
                    if (scope != null) {
                        // Invalidation needs both a scope and an owner; if either is null, the
                        // entries are still updated but nothing is invalidated.
                        val owner = scope.owner
                        if (owner != null) {
                            owner.invalidate(scope, null)
                        }
                    }
                }
                Unit
            }

            5 -> {
                val items = first as List<*>
                // When the observed flag is true, at most the first five items are returned, so a
                // list of 8 gives 5 and a list of 3 gives all 3; when the flag is false, the list
                // is returned whole.
                if ((seconds as ObservableState).value as Boolean) items.take(5) else items
            }

            6 -> {
                (first as (ChoiceItem) -> Any?).invoke(seconds as ChoiceItem)
                Unit
            }

            7 -> {
                val support = first as StreamUseCaseSupport
                val specs = seconds as List<*>
                val properties = support.properties
                // Stays false below API 33 and when the camera reports no use cases, so
                // unsupported devices always report false.
                var supported = false
                // The stream use case key only exists from API 33 on.
                if (Build.VERSION.SDK_INT >= 33) {
                    val key = CameraCharacteristics.SCALER_AVAILABLE_STREAM_USE_CASES
                    val useCases = (properties as CameraPropertiesImpl).get(key) as LongArray?
                    if (useCases != null && useCases.size != 0) {
                        val set = HashSet<Long>()
                        for (useCase in useCases) {
                            set.add(useCase)
                        }
                        // Every spec's use case must be among the camera's use cases. With
                        // reported use cases {1, 4}, specs with use cases 1 and 4 give true, and a
                        // spec with use case 2 gives false. An empty spec list gives true because
                        // all() on no elements is true.
                        supported = specs.all { set.contains((it as StreamSpecEntry).streamUseCase.value) }
                    }
                }
                supported
            }

            8 -> {
                val context = first as Context
                val classification = seconds as TextClassification
                val text = classification.text
                // The request code is the hash of the classified text, or 0 when the text is null,
                // so classifications of the same text share a request code.
                PendingIntentHelper.handle(
                    PendingIntent.getActivity(
                        context,
                        text?.hashCode() ?: 0,
                        classification.intent,
                        201326592,
                    ),
                )
                Unit
            }

            9 -> {
                val node = first as DirectionalNode
                val counter = seconds as IntBox
                // The tracker is updated before the flag is read, so the factor is decided from
                // the refreshed state.
                node.tracker.update()
                val factor = if (
                    node.isEnabled &&
                    (LocalAccess.currentValueOf(node, LocalKeys.directionFlag) as FlagState).isSet()
                ) 1 else 2
                // Returns the counter's previous value times the factor and flips the counter's
                // sign on each call. A counter of 3 with the factor at 1 returns 3 and leaves -3;
                // the next call returns -3 and leaves 3. With the factor at 2, the same calls
                // return 6 and then -6.
                val current = counter.value
                counter.value = current * -1
                factor * current
            }

            10 -> {
                val selectionState = first as SelectionState
                val owner = seconds as TextFieldOwner
                // A released selection state is skipped, and the draw is invalidated only while
                // the modifier node is attached.
                if (!selectionState.isReleased) {
                    val node = owner.modifierNode
                    if (node.isAttached) {
                        NodeInvalidation.invalidateDraw(node.target)
                    }
                }
                Unit
            }

            11 -> {
                val manager = first as FieldSelectionController
                val containerSize = ((seconds as ObservableState).value as PackedSize).packed
                val dragPosition = manager.currentDragPosition()
                // Sentinel returned whenever no centre can be computed: no drag position, empty
                // visible text, no dragged handle, or a missing layout or text.
                val unspecified = 9205357640488583168L
                // Position for the dragged handle: clamped to its line horizontally and
                // centred on that line vertically; unspecified when it cannot be placed.
                val center = run {
                    if (dragPosition != null) {
                        val position = dragPosition.packed
                        val visibleText = manager.visibleText()
                        if (visibleText != null && visibleText.text.length != 0) {
                            val rawOffset = when (manager.draggingHandle.value as SelectionHandle?) {
                                null -> return@run unspecified
                                // The selection packs its start offset in the high 32 bits and its
                                // end offset in the low 32 bits, so the cursor and start handles
                                // read the high half and the end handle reads the low half.
                                SelectionHandle.Cursor, SelectionHandle.SelectionStart ->
                                    manager.value().selection shr 32
                                SelectionHandle.SelectionEnd ->
                                    manager.value().selection and 0xffffffffL
                            }
                            val offset = rawOffset.toInt()
                            val layoutState = manager.layoutState
                            if (layoutState != null) {
                                val layout = layoutState.layoutResult()
                                if (layout != null) {
                                    val currentState = manager.layoutState
                                    if (currentState != null) {
                                        val fullText = currentState.textDelegate.text
                                        if (fullText != null) {
                                            // The offset is mapped into transformed text and
                                            // clamped to the text length, so an out-of-range
                                            // mapping still selects a valid line.
                                            val transformed = manager.offsetMapping.toTransformed(offset)
                                                .coerceIn(0, fullText.text.length)
                                            // The horizontal drag coordinate is the float stored
                                            // in the high 32 bits of the layout position.
                                            val x = Float.fromBits((layout.toLayoutPosition(position) shr 32).toInt())
                                            val result = layout.result
                                            val paragraphs = result.paragraphs
                                            val line = paragraphs.lineIndexForOffset(transformed)
                                            val left = result.lineLeft(line)
                                            val right = result.lineRight(line)
                                            // min and max are applied to left and right because
                                            // lineLeft can exceed lineRight for right-to-left
                                            // lines.
                                            val clampedX = x.coerceIn(min(left, right), max(left, right))
                                            // A zero container size skips the distance test.
                                            // Otherwise the clamped position is used only while
                                            // the drag is within half the container width of the
                                            // line, measured with integer halving. For a width of
                                            // 100 the limit is 50, so a drag at x=260 beside a
                                            // line ending at 200 is 60 away and yields the
                                            // sentinel.
                                            if (PackedSize.isEqual(containerSize, 0L) ||
                                                !(abs(x - clampedX) > (containerSize shr 32).toInt() / 2)
                                            ) {
                                                val top = paragraphs.lineTop(line)
                                                val centerY = (paragraphs.lineBottom(line) - top) / 2.0f + top
                                                // Packs the clamped x into the high 32 bits and the
                                                // vertical line centre into the low 32 bits. For a
                                                // line from top 20 to bottom 40, the centre is 30.
                                                return@run (clampedX.toRawBits().toLong() shl 32) or
                                                    (centerY.toRawBits().toLong() and 0xffffffffL)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    unspecified
                }
                PackedOffset(center)
            }

            12 -> {
                val range = first as AnnotatedRange
                val uriOpener = seconds as UriOpener
                val link = range.item as LinkItem
                // A link's own listener, when set, replaces the default handling; only URL links
                // without a listener fall back to opening the URL.
                if (link is UrlLink) {
                    val listener = link.listener
                    if (listener != null) {
                        listener.onClick(link)
                    } else {
                        try {
                            val url = link.url
                            try {
                                uriOpener.context.startActivity(Intent("android.intent.action.VIEW", Uri.parse(url)))
                            } catch (e: ActivityNotFoundException) {
                                // A missing activity is turned into IllegalArgumentException so
                                // that it, and any IllegalArgumentException from parsing or
                                // starting, is caught by the outer handler and the click is
                                // dropped.
                                throw IllegalArgumentException("Can't open $url.", e)
                            }
                        } catch (e: IllegalArgumentException) {
                            // Links that cannot be opened are ignored.
                        }
                    }
                } else if (link is ClickableLink) {
                    val listener = link.listener
                    if (listener != null) {
                        listener.onClick(link)
                    }
                }
                Unit
            }

            13 -> {
                val holder = first as CompositeHolder
                val resources = seconds as CameraResources
                // A configured executor is used as is. Otherwise a new single-thread pool is
                // created and its shutdown is registered with the camera resources, so the pool
                // this branch creates is shut down along with those resources.
                var executor: Executor? = (holder.payload as CameraConfig).executor
                if (executor == null) {
                    val spec = ThreadNames.named(ThreadNames.DEFAULT, "CXCP-Camera-E")
                    executor = Executors.newFixedThreadPool(1, PriorityThreadFactory(-3, spec))
                    resources.register(ResourceKind.THREAD, ShutdownAction(26, executor))
                }
                executor
            }

            14 -> {
                val state = first as TransformedTextState
                val transformation = seconds as OutputTransformation
                TextMapping.applyTransformation(state.source.currentValue(), transformation, state.affinity())
            }

            15 -> {
                val state = first as TransformedTextState
                val transformedState = state.transformedState
                val transformed = transformedState?.value as TransformedValue?
                val value = if (transformed != null) transformed.value else state.source.currentValue()
                val affinity = state.affinity()
                val changes = CompositeHolder(6, 0.toByte())
                val builder = StringBuilder()
                var changed = false
                var index = 0
                // Walks the text by code point so that surrogate pairs are copied whole and never
                // split.
                while (index < value.text.length) {
                    val codePoint = Character.codePointAt(value, index)
                    // A line feed becomes a space, a carriage return a zero-width no-break space.
                    val replacement = when (codePoint) {
                        10 -> 32
                        13 -> 65279
                        else -> codePoint
                    }
                    val charCount = Character.charCount(codePoint)
                    if (replacement != codePoint) {
                        // Each replacement is recorded at its position in the output being built.
                        // For "a\nb", the line feed at index 1 is recorded as range 1 to 2 with
                        // new length 1, and the output is "a b".
                        changes.recordChange(builder.length, builder.length + charCount, Character.charCount(replacement))
                        changed = true
                    }
                    builder.appendCodePoint(replacement)
                    index += charCount
                }
                // When nothing was replaced, the original sequence is kept, so the identity check
                // below returns null and callers know no transformation was needed.
                val sequence: CharSequence = if (changed) builder.toString() else value
                if (sequence !== value) {
                    // The selection and the composition are mapped through the recorded changes
                    // with the current affinity, so they stay on the same characters in the
                    // rewritten text.
                    val selection = TextMapping.mapRange(value.selection, changes, affinity)
                    val composition = value.composition
                    val mappedComposition = if (composition != null) {
                        PackedRange(TextMapping.mapRange(composition.packed, changes, affinity))
                    } else {
                        null
                    }
                    TransformedValue(TextFieldSnapshot(sequence, selection, mappedComposition), changes)
                } else {
                    null
                }
            }

            16 -> {
                (first as () -> Any?).invoke()
                (seconds as DialogHandle).close()
                Unit
            }

            17 -> {
                val callback = first as (PageItemEvent) -> Any?
                val item = seconds as PageItem
                callback.invoke(PageItemEvent(item))
                Unit
            }

            18 -> {
                (first as () -> Any?).invoke()
                (seconds as PopupHandle).close()
                Unit
            }

            19 -> {
                (first as () -> Any?).invoke()
                (seconds as SheetHandle).close()
                Unit
            }

            20 -> {
                val callback = first as (TabEvent) -> Any?
                val tab = seconds as TabItem
                callback.invoke(TabEvent(tab.id))
                Unit
            }

            21 -> {
                val callback = first as (ListingEvent) -> Any?
                val listing = seconds as ListingItem
                callback.invoke(ListingEvent(listing.key))
                Unit
            }

            22 -> {
                val year = first as MutableIntHolder
                val monthHolder = seconds as MutableIntHolder
                val month = YearMonth.of(year.intValue(), monthHolder.intValue())
                // Returns the day numbers of the given month, for example 1 to 29 for February of
                // a leap year. An invalid month makes YearMonth.of throw.
                IntRange(1, month.lengthOfMonth()).toList()
            }

            23 -> {
                val model = first as PickerModel
                val items = seconds as List<*>
                (model.state.value as MutableIntHolder).intValue().coerceIn(0, items.size - 1)
            }

            else -> {
                val item = first as SuggestItem
                val handler = seconds as SuggestSelectionHandler
                val center: Point? = item.center
                // Suggestions without a centre, and handlers without a location callback, are
                // ignored.
                if (center != null) {
                    val onLocationSelected = handler.onLocationSelected
                    if (onLocationSelected != null) {
                        onLocationSelected.invoke(GeoPoint(center.latitude, center.longitude))
                    }
                }
                Unit
            }
        }
    }
}
