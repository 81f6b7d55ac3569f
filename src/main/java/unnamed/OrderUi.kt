/*
 * Builds the order screens' UI pieces and adds two small platform helpers. Each UI method follows
 * the same sequence. It passes its own constant to ql.d0 and packs a change code for each argument
 * into flags. It runs its body only when ql.S allows it and calls ql.V otherwise. At the end, if
 * ql.t() is non-null, it stores a recompose object holding its original arguments in scope.d.
 * Callbacks and derived objects are read with ql.N() and replaced through ql.l0 only when their
 * captured inputs changed or ql.N() returned the ac2.a marker. isInstantApp keeps its cache in the
 * two object fields.
 */
package unnamed

import android.content.Context
import android.view.KeyboardShortcutGroup
import android.view.Menu
import android.view.Window
import kotlin.Pair

/**
 * Covers the unchecked casts below, such as list to List<OrderOption>. An element of another type
 * passes that cast and only throws ClassCastException when the loop reads its id.
 */
@Suppress("UNCHECKED_CAST")
object OrderUi {
    /**
     * Application context for which cachedInstantApp was filled. isInstantApp compares it by
     * identity to decide whether the cached answer still applies.
     */
    @JvmField
    var appContext: Context? = null

    /**
     * Stays null until isInstantApp finishes a lookup, and is reset to null at the start of each
     * new lookup.
     */
    @JvmField
    var cachedInstantApp: Boolean? = null

    /**
     * Lays out the list for state, using the scroll object from k76.a, with elevation fed into the
     * content padding. The effect and the ListContent object are rebuilt only when their inputs
     * change.
     */
    @JvmStatic
    fun showOrderHeader(
        state: ActionState,
        onClick: (Any?) -> Unit,
        elevation: Float,
        ql: ql4,
        changed: Int
    ) {
        ql.d0(1495560067)
        // Each argument owns a bit group of changed: state bits 1-3, onClick bits 4-6, elevation
        // bits 7-9. A group is computed only when the caller left it zero. For example, changed =
        // 0 with ql.g(state) true gives 4, while changed = 2 keeps 2 and ql.g is never called.
        var flags: Int = if ((changed and 6) == 0) {
            (if (ql.g(state)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            flags = flags or (if (ql.i(onClick)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            flags = flags or (if (ql.d(elevation)) 256 else 128)
        }
        // The second argument is false only when flags and 0x93 equals 146, meaning bit 0 is clear
        // and every group holds its low code (2, 16, 128). Example: state code 4 with the others
        // low gives 4|16|128 = 148, and 148 and 0x93 = 144, so the argument is true.
        if (ql.S(flags and 1, (flags and 0x93) != 146)) {
            val scrollState = k76.a(0, ql, 0, 3)
            val refreshKey = state.refreshKey
            val stateFlags = flags and 0xe
            // A stateFlags value of 4 means state received its high code. That, or
            // ql.g(scrollState) being true, rebuilds the ScrollEffect, as does ql.N() returning
            // the ac2.a marker.
            val effectChanged = (stateFlags == 4) or ql.g(scrollState)
            var effect = ql.N()
            val empty = ac2.a
            if (effectChanged || effect === empty) {
                effect = ScrollEffect(state, scrollState, null, 3)
                ql.l0(effect)
            }
            // Restarts the effect whenever the refresh key changes
            lw2.j(ql, refreshKey, effect as Function2<*, *, *>)
            val fillMaxSize = kha.c
            val contentPadding = ln2.i(0.0f, elevation, 0.0f, 30.0f, 5)
            // (flags and 0x70) == 32 is onClick's high code, so ListContent is rebuilt when state
            // or onClick changes. elevation only reaches contentPadding, which is computed anew on
            // every run.
            val contentChanged = (stateFlags == 4) or ((flags and 0x70) == 32)
            var content = ql.N()
            if (contentChanged || content === empty) {
                content = ListContent(1, state, onClick)
                ql.l0(content)
            }
            rj2.h(fillMaxSize, scrollState, contentPadding, null, null, null, false, null, content as Function1<*, *>, ql, 6, 504)
        } else {
            ql.V()
        }
        // This runs on both paths, so a HeaderRecompose holding the original changed, not flags,
        // is stored whenever ql.t() is non-null, even when the body was skipped.
        val scope = ql.t()
        if (scope != null) {
            scope.d = HeaderRecompose(state, onClick, elevation, changed, 0)
        }
    }

    /**
     * Obtains the TokenFlow to use, either the caller's or one resolved through the owner. It
     * converts the TokenFlow's state with fq2.m and passes that state, together with a
     * ViewModelEvent callback, to OrderContent.
     */
    @JvmStatic
    fun bindOrderViewModel(
        viewModel: TokenFlow?,
        ql: ql4,
        changed: Int
    ) {
        var model = viewModel
        ql.d0(-2075819564)
        // OR-ing in 2 fixes the low bits at code 2, so (flags and 3) != 2 is true only when
        // changed has bit 0 set. For example, changed = 0 gives 2, and 2 and 3 = 2, so the
        // argument is false.
        val flags = changed or 2
        if (ql.S(flags and 1, (flags and 3) != 2)) {
            ql.X()
            // When bit 0 of changed is set and ql.z() is false, the viewModel argument is kept as
            // model. Otherwise a TokenFlow is resolved from the owner returned by xe6.a.
            if ((changed and 1) != 0 && !ql.z()) {
                ql.V()
            } else {
                val owner = xe6.a(ql)
                // A null owner hands the message to h.s and returns at once. On this path ql.s(),
                // OrderContent and the scope.d assignment below are never reached.
                if (owner == null) {
                    h.s("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    return
                }
                val extras = fq2.x(owner)
                val resolverScope = mr5.a(ql)
                // The TokenFlow class key, owner.f(), the extras from fq2.x and the scope from
                // mr5.a go to iq2.i0, and the result is cast to TokenFlow.
                model = iq2.i0(m29.a(TokenFlow::class.java), owner.f(), extras, resolverScope, null) as TokenFlow
            }
            ql.s()
            // model!! throws NullPointerException if model is null here, so the path that keeps
            // the argument needs a non-null viewModel.
            val state = fq2.m(model!!.state)
            val modelChanged = ql.i(model)
            var onEvent = ql.N()
            // ViewModelEvent is rebuilt only for a changed model or on the ac2.a marker, so
            // OrderContent gets the same callback object across runs with the same model.
            if (modelChanged || onEvent === ac2.a) {
                onEvent = ViewModelEvent(model, 0)
                ql.l0(onEvent)
            }
            OrderContent(state, onEvent as Function1<*, *>, ql, 0)
        } else {
            ql.V()
        }
        val scope = ql.t()
        if (scope != null) {
            // model is the resolved TokenFlow whenever resolution ran, not necessarily the
            // viewModel argument, so a later ViewModelRecompose starts from that instance.
            scope.d = ViewModelRecompose(model, changed, 5)
        }
    }

    /**
     * Shows a column with a title row and a close action, followed by a scrolling area. That area
     * holds the new-order badge, one showOrderItem per option and the old-order badge, and a
     * submit button comes last. The current choice lives in the d47 object derived from pair; its
     * value is a Pair of an InstantState and an optional OrderOption.
     */
    @JvmStatic
    fun showOrderSummary(
        pair: Pair<*, *>?,
        list: List<*>,
        onSelect: (Any?) -> Unit,
        onDismiss: () -> Unit,
        ql: ql4,
        changed: Int
    ) {
        ql.d0(2093452077)
        // The codes fall into four groups: pair 4/2, list 32/16, onSelect 256/128 and onDismiss
        // 2048/1024. Unlike showOrderHeader, every group is OR-ed on top of changed
        // unconditionally.
        val flags = changed or (if (ql.g(pair)) 4 else 2) or (if (ql.g(list)) 32 else 16) or
            (if (ql.i(onSelect)) 256 else 128) or (if (ql.i(onDismiss)) 2048 else 1024)
        // 0x493 tests bit 0 and the low bit of each group. Since 1170 = 2 + 16 + 128 + 1024, the
        // body is skipped only when all four low codes are present and bit 0 is clear.
        if (ql.S(flags and 1, (flags and 0x493) != 1170)) {
            val pairChanged = (flags and 0xe) == 4
            var selection = ql.N()
            val empty = ac2.a
            // Only a pair change or the ac2.a marker rebuilds selection from iq2.T(pair). Every
            // other run reuses the same object, so choices written into it persist until pair
            // changes.
            if (pairChanged || selection === empty) {
                selection = iq2.T(pair)
                ql.l0(selection)
            }
            val new = selection as d47
            var submitState = ql.N()
            // Uses the same condition as selection, so the PairAction inside always refers to the
            // current selection object. Its value later decides whether the submit button is
            // enabled.
            if (pairChanged || submitState === empty) {
                submitState = ska.b(PairAction(28, pair, new))
                ql.l0(submitState)
            }
            val canSubmit = submitState as soa
            val baseModifier = ty6.a
            val columnModifier = ln2.V(kha.c(kha.d(baseModifier, 1.0f), 0.7f), 16.0f, 0.0f, 2)
            val verticalArrangement = ln2.e
            val start = sy6.n
            val columnPolicy = a72.a(verticalArrangement, start, ql, 0)
            val columnHash = ql.T.hashCode()
            val columnLocals = ql.m()
            val columnNodeModifier = c82.X(ql, columnModifier)
            // Each layout node follows the same order. First ql.f0, then ql.l(factory) when ql.S
            // is true or ql.o0 otherwise, then the policy, locals, hash and modifier pass through
            // tra.r with their sy6 setters. The header row and options column below repeat this
            // order.
            ql.f0()
            val inserting = ql.S
            val factory = i36.U0
            if (inserting) {
                ql.l(factory)
            } else {
                ql.o0()
            }
            val setMeasurePolicy = sy6.u
            tra.r(ql, columnPolicy, setMeasurePolicy)
            val setLocals = sy6.t
            tra.r(ql, columnLocals, setLocals)
            val setHash = sy6.v
            tra.r(ql, columnHash, setHash)
            tra.q(ql)
            val setModifier = sy6.s
            tra.r(ql, columnNodeModifier, setModifier)

            // Header row with title and close action
            val headerModifier = vl2.e(baseModifier, 18.0f, ql, baseModifier, 1.0f)
            val rowPolicy = wm9.a(ln2.c, sy6.k, ql, 0)
            val rowHash = ql.T.hashCode()
            val rowLocals = ql.m()
            val rowNodeModifier = c82.X(ql, headerModifier)
            ql.f0()
            if (ql.S) {
                ql.l(factory)
            } else {
                ql.o0()
            }
            tra.r(ql, rowPolicy, setMeasurePolicy)
            tra.r(ql, rowLocals, setLocals)
            gg1.A(rowHash, ql, setHash, ql)
            tra.r(ql, rowNodeModifier, setModifier)
            y8b.b(wra.k(2131886523, ql), null, (ql.k(m62.E) as t20).i, null, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                (ql.k(tjb.a) as a40).a, ql, 0, 0, 131066)
            gi1.v(1.0f, true, ql)
            // (flags and 0x1c00) == 2048 is onDismiss's high code, so the close InvokeCallback is
            // rebuilt only when onDismiss changes.
            val dismissChanged = (flags and 0x1c00) == 2048
            var onClose = ql.N()
            if (dismissChanged || onClose === empty) {
                onClose = InvokeCallback(20, onDismiss)
                ql.l0(onClose)
            }
            z97.N(0, 1, ql, null, onClose as Function0<*>)
            gi1.x(ql, true, baseModifier, 16.0f, ql)

            // Scrollable list of options
            val optionsModifier = ot2.x(d72.a(kha.d(baseModifier, 1.0f), 1.0f), ot2.w(ql), true)
            val optionsPolicy = a72.a(g50(2.0f, true, h(5)), start, ql, 6)
            val optionsHash = ql.T.hashCode()
            val optionsLocals = ql.m()
            val optionsNodeModifier = c82.X(ql, optionsModifier)
            ql.f0()
            if (ql.S) {
                ql.l(factory)
            } else {
                ql.o0()
            }
            tra.r(ql, optionsPolicy, setMeasurePolicy)
            tra.r(ql, optionsLocals, setLocals)
            gg1.A(optionsHash, ql, setHash, ql)
            tra.r(ql, optionsNodeModifier, setModifier)
            // This check is read on every run, so the badge follows the current first element of
            // new.value even when the onNone object is reused.
            val noneSelected = (new.value as Pair<*, *>).first == InstantState.None
            val newChanged = ql.g(new)
            var onNone = ql.N()
            if (newChanged || onNone === empty) {
                onNone = SelectionAction(new, 24)
                ql.l0(onNone)
            }
            showNewOrderBadge(noneSelected, onNone as () -> Unit, ql, 0)
            ql.b0(-1212381466)
            // Each pass calls ql.Z with item.id and ends with ql.r(false). The ql.b0 call before
            // the loop is closed by the ql.r(false) after it.
            for (item in list as List<OrderOption>) {
                ql.Z(-441749611, item.id)
                val id = item.id
                val chosen = (new.value as Pair<*, *>).second as OrderOption?
                val isSelected = id == chosen?.id
                // Rebuilt when either new or this item changes; PairAction(29, item, new) carries
                // both.
                val itemChanged = ql.g(new) or ql.g(item)
                var onItem = ql.N()
                if (itemChanged || onItem === empty) {
                    onItem = PairAction(29, item, new)
                    ql.l0(onItem)
                }
                showOrderItem(item, isSelected, onItem as () -> Unit, ql, 0)
                ql.r(false)
            }
            ql.r(false)
            // Applies the same read as the None check above, but for InstantState.Old, and drives
            // the old-order badge.
            val oldSelected = (new.value as Pair<*, *>).first == InstantState.Old
            val oldChanged = ql.g(new)
            var onOld = ql.N()
            if (oldChanged || onOld === empty) {
                onOld = SelectionAction(new, 23)
                ql.l0(onOld)
            }
            showOldOrderBadge(oldSelected, onOld as () -> Unit, ql, 0)
            gi1.x(ql, true, baseModifier, 16.0f, ql)

            // Submit button
            val submitText = wra.k(2131887405, ql)
            val center = sy6.o
            val buttonModifier = kha.m(kz4(center), 134.0f)
            // Unchecked cast: if the value is not a Boolean, this throws ClassCastException.
            val enabled = canSubmit.value as Boolean
            // (flags and 0x380) == 256 is onSelect's high code. Together with ql.g(new), it
            // decides whether SubmitAction, which holds onSelect and new, is rebuilt.
            val selectChanged = (flags and 0x380) == 256
            val submitChanged = ql.g(new) or selectChanged
            var onSubmit = ql.N()
            if (submitChanged || onSubmit === empty) {
                onSubmit = SubmitAction(onSelect, new, 2)
                ql.l0(onSubmit)
            }
            sic.L(submitText, buttonModifier, false, enabled, 0.0f, 0L, onSubmit as Function0<*>, ql, 0, 52)
            vl2.n(baseModifier, 32.0f, ql, true)
        } else {
            ql.V()
        }
        val scope = ql.t()
        if (scope != null) {
            // Stores the original changed rather than the computed flags.
            scope.d = SummaryRecompose(pair, list, onSelect, onDismiss, changed, 5)
        }
    }

    /**
     * Draws one option card whose background color is picked from k17.e(ql) according to
     * isSelected and passed through xga.a. The card is clickable through an InvokeCallback
     * wrapping onClick, and it shows the formatted label, description, price and rating.
     */
    @JvmStatic
    fun showOrderItem(
        item: OrderOption,
        isSelected: Boolean,
        onClick: () -> Unit,
        ql: ql4,
        changed: Int
    ) {
        ql.d0(-1228943694)
        // The codes are item 4/2, isSelected 32/16 and onClick 256/128. The test below uses 0x93
        // and 146, the same as showOrderHeader.
        val flags = changed or (if (ql.g(item)) 4 else 2) or (if (ql.h(isSelected)) 32 else 16) or
            (if (ql.i(onClick)) 256 else 128)
        if (ql.S(flags and 1, (flags and 0x93) != 146)) {
            val color: Long
            // Each branch passes its own constant to ql.b0, and the ql.r(false) below closes
            // either one. Both paths therefore make the same pair of calls while choosing color b
            // or a.
            if (isSelected) {
                ql.b0(101123269)
                color = k17.e(ql).b
            } else {
                ql.b0(101124675)
                color = k17.e(ql).a
            }
            ql.r(false)
            // background.value is cast to j62 below, and its a field becomes the card color.
            val background = xga.a(color, null, "Order background animation", ql, 384, 10)
            val baseModifier = ty6.a
            val cardModifier = ln2.U(
                j17.n(kha.e(kha.d(baseModifier, 1.0f), 61.0f), (background.value as j62).a, eb9.a(5.0f)),
                8.0f,
                4.0f
            )
            // Only onClick's high code 256 rebuilds the click wrapper; changes to item or
            // isSelected leave it in place.
            val clickChanged = (flags and 0x380) == 256
            var click = ql.N()
            if (clickChanged || click === ac2.a) {
                click = InvokeCallback(17, onClick)
                ql.l0(click)
            }
            val clickableModifier = lw2.D(cardModifier, false, null, click as Function0<*>, 15)
            val columnPolicy = a72.a(ln2.e, sy6.n, ql, 0)
            val columnHash = ql.T.hashCode()
            val columnLocals = ql.m()
            val columnNodeModifier = c82.X(ql, clickableModifier)
            ql.f0()
            val inserting = ql.S
            val factory = i36.U0
            if (inserting) {
                ql.l(factory)
            } else {
                ql.o0()
            }
            val setMeasurePolicy = sy6.u
            tra.r(ql, columnPolicy, setMeasurePolicy)
            val setLocals = sy6.t
            tra.r(ql, columnLocals, setLocals)
            val setHash = sy6.v
            tra.r(ql, columnHash, setHash)
            tra.q(ql)
            val setModifier = sy6.s
            tra.r(ql, columnNodeModifier, setModifier)
            val rowModifier = kha.d(baseModifier, 1.0f)
            val rowPolicy = wm9.a(ln2.c, sy6.k, ql, 0)
            val rowHash = ql.T.hashCode()
            val rowLocals = ql.m()
            val rowNodeModifier = c82.X(ql, rowModifier)
            ql.f0()
            if (ql.S) {
                ql.l(factory)
            } else {
                ql.o0()
            }
            tra.r(ql, rowPolicy, setMeasurePolicy)
            tra.r(ql, rowLocals, setLocals)
            gg1.A(rowHash, ql, setHash, ql)
            tra.r(ql, rowNodeModifier, setModifier)
            // wra.l receives item.label as its only format argument.
            y8b.b(wra.l(2131886557, arrayOf<Any?>(item.label), ql), null, k17.e(ql).h, null, 0L, 0L, null, 0L, 0, false, 0, 0,
                null, k17.g(ql).k, ql, 0, 0, 131066)
            y8b.b(item.description, ln2.X(baseModifier, 8.0f, 0.0f, 0.0f, 0.0f, 14), k17.e(ql).h, null, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                k17.g(ql).m, ql, 48, 0, 131064)
            gi1.v(1.0f, true, ql)
            val price = item.price
            val priceModifier = ln2.X(baseModifier, 4.0f, 0.0f, 0.0f, 0.0f, 14)
            val priceColor = k17.e(ql).h
            val priceStyle = k17.g(ql).n
            rl2.e(price, priceModifier, priceStyle, null, priceColor, null, null, false, null, null, 0, 0, null, ql, 48, 8168)
            vl2.m(ql, true, baseModifier, 2.0f, ql)
            hdd.c(item.rating, 5, ql, 48)
            ql.r(true)
        } else {
            ql.V()
        }
        val scope = ql.t()
        if (scope != null) {
            scope.d = ItemRecompose(item, isSelected, onClick, changed, 5)
        }
    }

    /**
     * Draws the clickable new-order card, choosing its color the same way as showOrderItem but
     * without the outer padding. Only two groups are tracked: isSelected 4/2 and onClick 32/16.
     */
    @JvmStatic
    fun showNewOrderBadge(
        isSelected: Boolean,
        onClick: () -> Unit,
        ql: ql4,
        changed: Int
    ) {
        ql.d0(-886490215)
        val flags = changed or (if (ql.h(isSelected)) 4 else 2) or (if (ql.i(onClick)) 32 else 16)
        // 0x13 covers bit 0 and both low codes, and 18 = 2 + 16.
        if (ql.S(flags and 1, (flags and 0x13) != 18)) {
            val color: Long
            if (isSelected) {
                ql.b0(-1513566676)
                color = k17.e(ql).b
            } else {
                ql.b0(-1513565270)
                color = k17.e(ql).a
            }
            ql.r(false)
            val background = xga.a(color, null, "Order background animation", ql, 384, 10)
            val baseModifier = ty6.a
            val cardModifier = j17.n(kha.e(kha.d(baseModifier, 1.0f), 61.0f), (background.value as j62).a, eb9.a(5.0f))
            // (flags and 0x70) == 32 is onClick's high code, the only change that rebuilds the
            // click wrapper.
            val clickChanged = (flags and 0x70) == 32
            var click = ql.N()
            if (clickChanged || click === ac2.a) {
                click = InvokeCallback(19, onClick)
                ql.l0(click)
            }
            val clickableModifier = lw2.D(cardModifier, false, null, click as Function0<*>, 15)
            val boxPolicy = n11.c(sy6.b, false)
            val boxHash = ql.T.hashCode()
            val boxLocals = ql.m()
            val boxNodeModifier = c82.X(ql, clickableModifier)
            ql.f0()
            if (ql.S) {
                ql.l(i36.U0)
            } else {
                ql.o0()
            }
            tra.r(ql, boxPolicy, sy6.u)
            tra.r(ql, boxLocals, sy6.t)
            tra.r(ql, boxHash, sy6.v)
            tra.q(ql)
            tra.r(ql, boxNodeModifier, sy6.s)
            val text = wra.k(2131886555, ql)
            val centerStart = sy6.e
            y8b.b(text, ln2.X(z11.a.a(baseModifier, centerStart), 8.0f, 0.0f, 0.0f, 0.0f, 14), k17.e(ql).h, null, 0L, 0L, null, 0L, 0, false, 0,
                0, null, k17.g(ql).n, ql, 0, 0, 131064)
            ql.r(true)
        } else {
            ql.V()
        }
        val scope = ql.t()
        if (scope != null) {
            // BadgeRecompose is shared with showOldOrderBadge, which passes 1 where this passes 2.
            scope.d = BadgeRecompose(isSelected, onClick, changed, 2)
        }
    }

    /**
     * Uses the same layout and flag handling as showNewOrderBadge. It differs in its string
     * resource, in using text style k and in the numbers given to InvokeCallback and
     * BadgeRecompose.
     */
    @JvmStatic
    fun showOldOrderBadge(
        isSelected: Boolean,
        onClick: () -> Unit,
        ql: ql4,
        changed: Int
    ) {
        ql.d0(62339939)
        val flags = changed or (if (ql.h(isSelected)) 4 else 2) or (if (ql.i(onClick)) 32 else 16)
        if (ql.S(flags and 1, (flags and 0x13) != 18)) {
            val color: Long
            if (isSelected) {
                ql.b0(-220855402)
                color = k17.e(ql).b
            } else {
                ql.b0(-220853996)
                color = k17.e(ql).a
            }
            ql.r(false)
            val background = xga.a(color, null, "Order background animation", ql, 384, 10)
            val baseModifier = ty6.a
            val cardModifier = j17.n(kha.e(kha.d(baseModifier, 1.0f), 61.0f), (background.value as j62).a, eb9.a(5.0f))
            val clickChanged = (flags and 0x70) == 32
            var click = ql.N()
            if (clickChanged || click === ac2.a) {
                click = InvokeCallback(18, onClick)
                ql.l0(click)
            }
            val clickableModifier = lw2.D(cardModifier, false, null, click as Function0<*>, 15)
            val boxPolicy = n11.c(sy6.b, false)
            val boxHash = ql.T.hashCode()
            val boxLocals = ql.m()
            val boxNodeModifier = c82.X(ql, clickableModifier)
            ql.f0()
            if (ql.S) {
                ql.l(i36.U0)
            } else {
                ql.o0()
            }
            tra.r(ql, boxPolicy, sy6.u)
            tra.r(ql, boxLocals, sy6.t)
            tra.r(ql, boxHash, sy6.v)
            tra.q(ql)
            tra.r(ql, boxNodeModifier, sy6.s)
            val text = wra.k(2131886556, ql)
            val centerStart = sy6.e
            y8b.b(text, ln2.X(z11.a.a(baseModifier, centerStart), 8.0f, 0.0f, 0.0f, 0.0f, 14), k17.e(ql).h, null, 0L, 0L, null, 0L, 0, false, 0,
                0, null, k17.g(ql).k, ql, 0, 0, 131064)
            ql.r(true)
        } else {
            ql.V()
        }
        val scope = ql.t()
        if (scope != null) {
            scope.d = BadgeRecompose(isSelected, onClick, changed, 1)
        }
    }

    /**
     * Column inside modifier that shows a title and a price when selected is true. When flag1 is
     * set it adds price2, shown only if flag2 is also set, followed by a PriceRowContent block
     * built from currentFlag3 and amount.
     */
    @JvmStatic
    fun showPriceRow(
        modifier: wy6,
        selected: Boolean,
        price: Double?,
        flag1: Boolean,
        flag2: Boolean,
        price2: Double?,
        amount: Double,
        flag3: Boolean,
        ql: ql4,
        changed: Int,
        defaults: Int
    ) {
        var currentFlag3 = flag3
        ql.d0(-947834976)
        // The groups are selected 32/16, price 256/128, flag1 2048/1024, flag2 16384/8192, price2
        // 131072/65536 and amount 1048576/524288. The modifier's group, bits 1-3, is never
        // computed, so only changed fills it.
        val baseFlags = changed or (if (ql.h(selected)) 32 else 16) or (if (ql.g(price)) 256 else 128) or
            (if (ql.h(flag1)) 2048 else 1024) or (if (ql.h(flag2)) 16384 else 8192) or
            (if (ql.g(price2)) 131072 else 65536) or (if (ql.c(amount)) 1048576 else 524288)
        // Bit 7 of defaults marks flag3, the eighth argument, as defaulted. In that case both
        // 0x400000 and 0x800000 are set instead of asking ql.h.
        val flag3Defaulted = defaults and 0x80
        val flags = if (flag3Defaulted != 0) {
            baseFlags or 0xc00000
        } else {
            baseFlags or (if (ql.h(currentFlag3)) 8388608 else 4194304)
        }
        // 4793490 = 0x492492, the low code of every group. Because modifier contributes only what
        // changed holds, the body runs unless the caller put 2 in bits 1-3 and all other groups
        // are low. For example, changed = 0 leaves that 2 clear, so the argument is true whatever
        // the other groups hold.
        if (ql.S(flags and 1, (0x492493 and flags) != 4793490)) {
            if (flag3Defaulted != 0) {
                // flag3 defaults to false. This forced value is also what PriceRowRecompose
                // receives below.
                currentFlag3 = false
            }
            val start = sy6.n
            val columnPolicy = a72.a(ln2.e, start, ql, 48)
            val columnHash = ql.T.hashCode()
            val columnLocals = ql.m()
            val columnNodeModifier = c82.X(ql, modifier)
            ql.f0()
            if (ql.S) {
                ql.l(i36.U0)
            } else {
                ql.o0()
            }
            tra.r(ql, columnPolicy, sy6.u)
            tra.r(ql, columnLocals, sy6.t)
            tra.r(ql, columnHash, sy6.v)
            tra.q(ql)
            tra.r(ql, columnNodeModifier, sy6.s)
            val baseModifier = ty6.a
            if (selected) {
                ql.b0(1802491091)
                val titleModifier = kha.d(baseModifier, 1.0f)
                val title = wra.k(2131886744, ql)
                val typography = tjb.a
                val titleStyle = (ql.k(typography) as a40).m
                val colors = m62.E
                y8b.b(title, titleModifier, (ql.k(colors) as t20).k, null, 0L, 0L, w2b(5), 0L, 0, false, 0, 0, null, titleStyle, ql, 48, 0,
                    130040)
                // A null price skips the value text but still calls ql.b0 and ql.r(false), so both
                // paths make the same pair of calls.
                if (price == null) {
                    ql.b0(1802834818)
                    ql.r(false)
                } else {
                    ql.b0(1802834819)
                    val value: Double = price
                    val valueModifier = kha.d(baseModifier, 1.0f)
                    val valueStyle = (ql.k(typography) as a40).k
                    val valueColor = (ql.k(colors) as t20).k
                    val valueAlign = w2b(5)
                    val unitSize = dza.o(12)
                    val unitColor = (ql.k(typography) as a40).b.a.b
                    val unitSpacing = dza.n(0.25)
                    rl2.e(value, valueModifier, null, valueStyle, valueColor, null, null, false, null, valueAlign, 0, 0,
                        kk0(unitSize, unitColor, unitSpacing), ql, 48, 3556)
                    ql.r(false)
                }
                ql.r(false)
            } else {
                ql.b0(1803376172)
                ql.r(false)
            }
            if (flag1) {
                ql.b0(1803446635)
                if (flag2) {
                    ql.b0(1803466847)
                    val alignModifier = kz4(start)
                    val secondStyle = (ql.k(tjb.a) as a40).k
                    val secondColor = (ql.k(m62.E) as t20).k
                    val secondAlign = w2b(5)
                    // (flags shr 15) and 0xe moves price2's code from bits 16-17 into bits 1-3,
                    // the slot of rl2.e's first argument. For example, 131072 shr 15 = 4 and 65536
                    // shr 15 = 2, and 0x6000000 is then OR-ed in.
                    rl2.e(price2, alignModifier, secondStyle, null, secondColor, null, null, false, c4b.d, secondAlign, 0, 0, null, ql,
                        ((flags shr 15) and 0xe) or 0x6000000, 7400)
                    ql.r(false)
                } else {
                    ql.b0(1803831500)
                    ql.r(false)
                }
                iq2.c(kha.d(baseModifier, 1.0f), g50(4.0f, true, ul2(3, start)), g50(2.0f, true, h(5)), sy6.m, 0, 0,
                    lw2.V(-209717811, PriceRowContent(currentFlag3, amount), ql), ql, 1576374, 48)
                ql.r(false)
            } else {
                ql.b0(1804800684)
                ql.r(false)
            }
            ql.r(true)
        } else {
            ql.V()
        }
        val scope = ql.t()
        if (scope != null) {
            // Receives currentFlag3, which is false when flag3 was defaulted and the body ran,
            // together with the unchanged defaults. A later run therefore repeats the same default
            // handling.
            scope.d = PriceRowRecompose(modifier, selected, price, flag1, flag2, price2, amount, currentFlag3, changed, defaults)
        }
    }

    @JvmStatic
    @Synchronized
    fun isInstantApp(context: Context): Boolean {
        val appContext = context.applicationContext
        val cachedContext = this.appContext
        if (cachedContext != null) {
            val cached = cachedInstantApp
            if (cached != null && cachedContext === appContext) {
                return cached
            }
        }
        // Cleared before the query, so if isInstantApp throws, no answer stays cached while
        // appContext still points at the previous context. The next call then queries again.
        cachedInstantApp = null
        val instantApp = appContext.packageManager.isInstantApp()
        cachedInstantApp = instantApp
        this.appContext = appContext
        return instantApp
    }

    /**
     * Only forwards to Window.Callback.onProvideKeyboardShortcuts, which adds shortcut groups to
     * data for the given menu and deviceId.
     */
    @JvmStatic
    fun dispatchKeyboardShortcuts(callback: Window.Callback,
        data: MutableList<KeyboardShortcutGroup?>?, menu: Menu?, deviceId: Int) {
        callback.onProvideKeyboardShortcuts(data, menu, deviceId)
    }
}
