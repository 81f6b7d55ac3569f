/*
 * Dispatches on kind to one of thirty behaviours, casting first, second and the invoke argument to
 * the types that branch expects. Many branches fill a lazy list scope with header rows and item
 * rows, others place a measured child at an offset, fill a nullable holder and wrap it in a
 * ResultHolder, or update screen or filter state. Each instance keeps one kind, so the caller must
 * pair each kind with matching argument types, or a cast fails with ClassCastException. Branches
 * that only cause effects return Unit.
 */
package unnamed

import android.os.Build
import android.view.MotionEvent
import android.view.SurfaceView
import kotlin.Pair
import kotlin.Unit

/**
 * Function shared by many call sites; [kind] selects what [invoke] does with [first], [second] and the argument.
 */
class ActionFunction2(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : (Any?) -> Any? {
    /**
     * Kinds 0 to 28 have their own branches; every other value, negatives included, falls through
     * to else.
     */
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                val selector = first as KeySelector
                val matched = second as MatchedValue
                val bb = selector.invoke(value as SelectorTarget) as Boolean
                // Returns the stored matched value when the selector accepts the argument, and
                // null otherwise, so callers can filter with it.
                if (bb) matched else null
            }
            1 -> {
                val yp = first as ExposureCompensationHelper
                val xp = second as Callback
                // Removes the callback from the helper's executor and does nothing else.
                yp.executor.remove(xp)
                Unit
            }
            2 -> {
                val holder = first as Holder?
                val jw = second as Provider
                // A null holder is skipped, but a ResultHolder is still returned around that null.
                holder?.value = ProviderCallback(jw, 3)
                ResultHolder(holder, 2)
            }
            3 -> {
                val lx = first as SwitchState2
                val function = second as (Any?) -> Any?
                val t = value as LazyScope
                // Adds one leading item, then a header, then one row per entry of lx.items, so row
                // positions are offset by those two leading entries.
                val lambda9 = ComposeLambda(13, lx)
                val owner = ComposableContent(lambda9, true, -943656218)
                LazyScope.addItem(t, owner, 3)
                val header = HeaderContent(8, lx, function)
                LazyScope.addHeader(t, ComposableContent(header, true, -1795163302))
                val answerModelList = lx.items
                val lambda6 = ContentLambda11(18)
                val size = answerModelList.size
                val lambda1 = ItemKeyLambda(26, lambda6, answerModelList)
                val lambda8 = RowItemTypeResolver(20, answerModelList)
                val lambda3 = ItemListContent(answerModelList, lx, function, 12)
                val owner1 = ComposableContent(lambda3, true, 2039820996)
                // The count, key lambda, type resolver and row content all take the same list, so
                // keys and types stay in step with the rows.
                t.addItems(size, lambda1, lambda8, owner1)
                Unit
            }
            4 -> {
                val holder = first as Holder?
                val m = second as Factory
                holder?.value = Snake2(10, m)
                ResultHolder(holder, 3)
            }
            5 -> {
                val owner = first as ListScreenState
                val function = second as (Any?) -> Any?
                val t = value as LazyScope
                val header = owner.header
                // The header row is added only when the state has one, so the item rows start at
                // position 0 when it is null.
                if (header != null) {
                    val z = ScreenContentLambda(22, header, owner)
                    LazyScope.addItem(t, ComposableContent(z, true, -41858662), 3)
                }
                val s0 = owner.items
                val owner2 = ContentLambda11(24)
                val size = s0.size
                val anon = ItemKeyLambda(29, owner2, s0)
                val anon3 = RowItemTypeResolver(23, s0)
                val invoker = ItemContent(9, s0, function)
                t.addItems(size, anon, anon3, ComposableContent(invoker, true, 2039820996))
                Unit
            }
            6 -> {
                val holder = first as Holder?
                val qa = second as FactoryState
                holder?.value = Snake2(15, qa)
                ResultHolder(holder, 4)
            }
            7 -> {
                val z = first as StoreHolder2
                val sd = second as Reader
                // Hands the reader back to the store holder.
                z.release(sd)
                Unit
            }
            8 -> {
                val holder = first as Holder?
                val mm = second as ProfileRepository2
                holder?.value = Snake2(17, mm)
                ResultHolder(holder, 5)
            }
            9 -> {
                val v = first as ItemHolder
                val n = second as Measurer
                // The line configuration for the requested line gives the index of its first item
                // and the span of each item on it.
                val dg = v.lineConfiguration(value as Int)
                var a1 = dg.firstItemIndex
                val b1 = dg.spans
                val arrayList = ArrayList<Pair<Int, ChildConstraints>>(b1.size)
                val size = b1.size
                var i1 = 0
                var i = 0
                while (i < size) {
                    // The low 32 bits of the packed span are taken as that item's width in slots.
                    val i2 = (b1[i] as ItemSpan).packedValue.toInt()
                    val integer = a1
                    // Each child's constraints start at the running slot offset i1 and cover i2
                    // slots.
                    val a2 = n.childConstraints(i1, i2)
                    val ig = ChildConstraints(a2)
                    arrayList.add(Pair(integer, ig))
                    a1++
                    i1 += i2
                    i++
                }
                arrayList
            }
            10 -> {
                val n = first as Measurer
                val m = second as LineMeasurer
                val intValue = value as Int
                val e = n.spanLayout
                val i1 = e.slotsPerLine
                // The item's span width is the slot count passed to childConstraints, with the
                // start offset fixed at 0.
                val e1 = e.spanOf(intValue)
                val a1 = n.childConstraints(0, e1)
                // The line is measured at the line's own spacing, with the constraints just
                // computed.
                m.measureLine(intValue, 0, e1, m.spacing, a1)
            }
            11 -> {
                val list = first as List<*>
                val bb = second as ItemSorter
                val r = value as PlacementHelper
                // A null result places nothing.
                val y = ColorUtils2.collectPlaceables(list, bb.provider as () -> Any?)
                if (y != null) {
                    var i = 0
                    val size = y.size
                    while (i < size) {
                        val pair = y[i] as Pair<*, *>
                        val a = pair.first as PlacedItem
                        val invoke = pair.second as (() -> Any?)?
                        val packedValue = if (invoke != null) {
                            (invoke.invoke() as OffsetValue).packedValue
                        } else 0L
                        // When an item has no offset lambda, it is placed at packed offset 0L.
                        PlacementHelper.placeAt(r, a, packedValue)
                        i++
                    }
                }
                Unit
            }
            12 -> {
                val sx = first as ChoiceState
                val function = second as (Any?) -> Any?
                val t = value as LazyScope
                val screenContentLambda = ScreenContentLambda(23, sx, function)
                LazyScope.addItem(t, ComposableContent(screenContentLambda, true, -659178280), 3)
                val gy = sx.choices
                val anon = MultiPurposeFunction2(14)
                val size = gy.size
                val anon3 = ChoiceKeyLambda(4, anon, gy)
                val anon2 = RowItemTypeResolver(26, gy)
                val lambda2 = ItemListContent(gy, sx, function, 13)
                val owner = ComposableContent(lambda2, true, 2039820996)
                t.addItems(size, anon3, anon2, owner)
                Unit
            }
            13 -> {
                val function = first as (Any?) -> Any?
                val hj = second as PageSection
                function.invoke(hj)
                Unit
            }
            14 -> {
                val converter = first as Converter
                val resolver = second as ConversionKey
                converter.update(resolver, value)
                Unit
            }
            15 -> {
                val en = first as ExceptionReportingJob
                val xa = second as ProcessorWrapper
                val rg = value as Product
                // The job is cancelled before the product is processed, so it no longer runs while
                // processing takes place.
                en.cancel(null)
                xa.process(rg)
                Unit
            }
            16 -> {
                val te = first as ToggleState
                val s1 = second as PlacedItem
                val r = value as PlacementHelper
                val q = te.rtlAware
                val o = te.x
                // rtlAware chooses placeRelative over place, and both take the state's x and y
                // rounded to whole pixels.
                if (q) {
                    PlacementHelper.placeRelative(r, s1, r.roundToPx(o), r.roundToPx(te.y))
                } else {
                    r.place(s1, r.roundToPx(o), r.roundToPx(te.y), 0.0f)
                }
                Unit
            }
            17 -> {
                val we = first as WidthElement
                val s1 = second as PlacedItem
                val r = value as PlacementHelper
                // The offset lambda runs against the placement scope each time the item is placed.
                val a1 = (we.offset.invoke(r) as OffsetValue).packedValue
                if (we.rtlAware) {
                    // The upper 32 bits of the packed offset give x and the lower 32 bits give y;
                    // for example 0x0000000A00000014 gives x = 10 and y = 20.
                    PlacementHelper.placeRelativeWithLayer(r, s1, (a1 shr 32).toInt(), (a1 and 0xffffffffL).toInt(), null, 12)
                } else {
                    PlacementHelper.placeWithLayer(r, s1, (a1 shr 32).toInt(), (a1 and 0xffffffffL).toInt(), null, 12)
                }
                Unit
            }
            18 -> {
                val holder = first as Holder?
                val fk = second as ActionHandler
                // Same pattern as the other holder branches: the holder gets a handler callback
                // only when it is non-null.
                holder?.value = HandlerCallback(2, fk)
                ResultHolder(holder, 6)
            }
            19 -> {
                val fn = first as FetchOwner
                val xv = second as ChoiceItem
                val booleanValue = value as Boolean
                val state = fn.state
                // In single mode a tap moves through the choice tree; in any other mode it only
                // toggles the tapped answer's selected flag.
                if ((state.value as ScreenState).mode == ChoiceMode.Single) {
                    val b = xv.next
                    // When the answer leads to a choice whose result is Positive, that choice
                    // becomes current and is submitted with an empty string.
                    if (b != null && (b.result as CompanionSerializer?) == CompanionSerializer.Positive) {
                        fn.currentChoice = b
                        fn.submit("", b.result as CompanionSerializer)
                    } else {
                        // Prefer the follow-up of an answer that needs more input, else step back.
                        val found = (fn.currentChoice?.answers as List<*>?)?.firstOrNull {
                            // An answer is followed when its next choice asks for more input,
                            // meaning type Multi or InputText.
                            val next = (it as ChoiceItem).next
                            (next?.type as InputMode?) in listOf<InputMode?>(InputMode.Multi, InputMode.InputText)
                        } as ChoiceItem?
                        val choice = found?.next ?: (fn.currentChoice?.previous as Choice?)
                        fn.currentChoice = choice
                        val list = (choice?.answers as List<*>?)?.map {
                            val xv2 = it as ChoiceItem
                            // Each answer starts unselected, and its toggle is a new kind-19
                            // function bound to that answer, so later taps come back to this
                            // branch.
                            SurveyAnswerModel(xv2.answerId(), false, ActionFunction2(19, fn, xv2))
                        }
                        val answers = list ?: emptyList()
                        val value3 = state.value as ScreenState
                        val s = (choice?.title as String?) ?: ""
                        val s2 = (choice?.id as String?) ?: ""
                        // The mode for the screen is worked out from the new choice's input type.
                        val mya = FetchOwner.modeFor(choice?.type as InputMode?)
                        val s3 = (choice?.hint as String?) ?: ""
                        fn.update(
                            ScreenState.copyWith(
                                value3,
                                null,
                                s,
                                s2,
                                mya,
                                s3,
                                answers,
                                null,
                                null,
                                null,
                                null,
                                null,
                                false,
                                false,
                                false,
                                16321
                            )
                        )
                    }
                } else {
                    // Only the answer whose id matches the tapped item gets a new selected flag;
                    // the others keep their instances unchanged.
                    val s0 = (state.value as ScreenState).answers as Iterable<*>
                    val list = s0.map {
                        var item = it as SurveyAnswerModel
                        if (item.id == xv.id) {
                            item = SurveyAnswerModel(item.id, booleanValue, item.onToggle)
                        }
                        item
                    }
                    fn.update(
                        ScreenState.copyWith(
                            state.value as ScreenState,
                            null,
                            null,
                            null,
                            null,
                            null,
                            list,
                            null,
                            null,
                            null,
                            null,
                            null,
                            false,
                            false,
                            false,
                            16351
                        )
                    )
                }
                Unit
            }
            20 -> {
                val pn = first as OrdersArchiveViewState
                val function = second as (Any?) -> Any?
                val t = value as LazyScope
                // The sorted entries come first, and the footer row is added after them only when
                // showFooter is set.
                val bis = pn.dateSort
                val owner = MultiPurposeFunction2(21)
                val size = bis.size
                val lambda3 = ChoiceKeyLambda(6, owner, bis)
                val lambda5 = RowItemTypeResolver(28, bis)
                val lambda4 = ItemContent(11, bis, function)
                val owner2 = ComposableContent(lambda4, true, 2039820996)
                t.addItems(size, lambda3, lambda5, owner2)
                if (pn.showFooter) {
                    val nn = FooterContent(pn, function, 1)
                    LazyScope.addItem(t, ComposableContent(nn, true, 394000178), 3)
                }
                Unit
            }
            21 -> {
                val kp = first as OrdersListViewState
                val function = second as (Any?) -> Any?
                val t = value as LazyScope
                val dez = kp.dateSort
                val owner1 = MultiPurposeFunction2(22)
                val size = dez.size
                val lambda14 = ChoiceKeyLambda(7, owner1, dez)
                val dateSort = RowItemTypeResolver(29, dez)
                // The view state is passed after the callback here, which is not the order
                // ItemListContent receives in kinds 3 and 12.
                val lambda11 = ItemListContent(dez, function, kp, 14)
                val owner2 = ComposableContent(lambda11, true, 2039820996)
                t.addItems(size, lambda14, dateSort, owner2)
                Unit
            }
            22 -> {
                val function = first as (Any?, Any?) -> Any?
                val f = second as EventSender
                // The callback receives the payload data with the key of the sender's current
                // snapshot, taken when the event arrives.
                function.invoke((value as EventPayload).data, f.snapshot().key)
                Unit
            }
            23 -> {
                val gm = first as TaskScope
                val d = second as MutableStateHolder
                val surfaceView = value as SurfaceView
                // The job is launched only on API level 34, and skipped when the build fingerprint
                // contains "robolectric" in any case.
                if (Build.VERSION.SDK_INT == 34 && !Build.FINGERPRINT.contains("robolectric", true)) {
                    val defaultDispatcher = DispatcherHolder.defaultDispatcher
                    ColorUtils2.launch(gm, UiDispatchers.main, null, SurfaceFixJob(surfaceView, d, null), 2)
                }
                Unit
            }
            24 -> {
                val za = first as TouchState
                val y = second as DispatcherProvider
                val event = value as MotionEvent
                // actionMasked 0 is ACTION_DOWN, and only that event records whether the handler
                // took the gesture, which sets the dispatch state for the events after it.
                if (event.actionMasked == 0) {
                    za.dispatchState = if ((y.handler() as TouchHandler).invoke(event) as Boolean) DispatchState.Dispatching else DispatchState.NotDispatching
                } else {
                    (y.handler() as TouchHandler).invoke(event)
                }
                Unit
            }
            25 -> {
                val m = first as PreferenceDao
                val l = second as PreferenceEntry
                val kn = value as ConfigReader
                // Writes the entry into the DAO's store, using the reader passed as the argument.
                m.store.write(kn, l)
                Unit
            }
            26 -> {
                val j = first as PriceType
                val s1 = second as String
                val lh = value as BlockInput
                // Only the price type and the string are replaced in the detail; the block input
                // is then rebuilt around the new detail.
                val productDetail = ProductDetail.copyWith(lh.detail, null, j, s1, null, null, 25)
                val blockInput = BlockInput.copyWith(lh, productDetail, null, null, null, null, null, null, null, null, null, null, 2046)
                blockInput
            }
            27 -> {
                val gf = first as ProductViewModel
                val vna = second as ExceptionReportingJob
                // The job is cleared only while it is still the view model's current load job, so
                // a job that has finished does not erase a newer one.
                if (gf.loadJob == vna) {
                    gf.loadJob = null
                }
                Unit
            }
            28 -> {
                val gf = first as ProductViewModel
                val s1 = second as String
                val lh = value as BlockInput
                val o2 = gf.selectedFilters[s1]
                // A key absent from the selected or available map is treated as an empty list.
                val list = (o2 ?: emptyList<Any?>()) as List<*>
                val o3 = gf.availableFilters[s1]
                val list2 = (o3 ?: emptyList<Any?>()) as List<*>
                val dateSort = DateSort.ByDate
                val directionSort = DirectionSort.Desc
                // Resetting the filters for the key also sets the sort to ByDate, descending.
                val blockInput = BlockInput.copyWith(lh, null, null, null, null, dateSort, directionSort, null, list, list2, null, null, 1615)
                blockInput
            }
            else -> {
                val pu = first as IntStateHolder
                val pu2 = second as IntStateHolder
                val e2 = value as RangeValue
                // Range bounds are truncated to Int by toInt, so 2.9 becomes 2.
                pu.set(e2.start.toInt())
                pu2.set(e2.end.toInt())
                Unit
            }
        }
    }
}
