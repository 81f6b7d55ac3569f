/*
 * Renders one row of a lazy list or grid per call. invoke receives the item scope, the row index,
 * the composer and a changed-flags int, and the classId fixed at construction picks which of
 * nineteen layouts draws items.get(index). Most layouts follow one path: derive dirty bits for
 * scope and index, ask the composer whether to run, open a replace group, hand the row index with
 * the state's list size and paging flags to ObservedEffect, then build or reuse callbacks that
 * wrap onItemClick and pass them to a row composable before closing the group. The state object is
 * cast to a different type in each branch, so the caller must pair classId and state correctly.
 * rememberedValue takes no key, so each remembered slot is matched to its block only by the order
 * of the calls.
 */
package unnamed;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Implements ComposableFunction through its four-argument invoke. All four fields are final and
 * set once, so the object holds no changing state of its own. Anything that must survive between
 * passes is written to the composer with updateRememberedValue and read back with rememberedValue.
 */
public final class ItemListContent implements ComposableFunction {
    /**
     * Read only by invoke's switch. Values 0 to 17 pick a named layout. Any other int, negative or
     * 18 and above, falls to the default branch, which expects a Pair element and a CategoryState.
     * A wrong id therefore surfaces as a ClassCastException on the state or the element, not as an
     * error about the id.
     */
    public final int classId;
    /**
     * Raw List read with items.get(index) inside each branch. The element is then cast to Pair,
     * SelectionItem, ItemModel, FormField, TabItem, BannerSection or GroupedEntry, depending on
     * the layout. An index past the end throws IndexOutOfBoundsException before that row's replace
     * group is opened.
     */
    public final List items;
    /**
     * Kept as Object so one class can back every layout. Each branch casts it to its own
     * view-state type. Case 1 casts it to a Function1 and uses it as a second callback.
     * renderMessageItem reads it only in the ProgressEntry branch, as an OrderViewState.
     */
    public final Object state;
    /**
     * The callback that most wrappers built here close over. Each remember block checks
     * composer.changed(onItemClick) before reusing its stored wrapper. A new function instance
     * therefore rebuilds every wrapper of the row on the next pass, while the same instance lets
     * the stored wrappers be reused.
     */
    public final Function1 onItemClick;

    /**
     * Takes the state before the callback. The constructor at the end of the class takes the
     * callback first and fills the same four fields, so the two differ only in parameter order.
     */
    public ItemListContent(List list, Object object, Function1 function, int classId) {
        this.classId = classId;
        this.items = list;
        this.state = object;
        this.onItemClick = function;
    }

    /**
     * Layout for classId 8: one SelectionItem per row, drawn by SelectionRow, after an
     * ObservedEffect fed from AutoDestDetailViewState. The element comes from this.items, but the
     * size and the last-row test use state.items, so the last-row flag follows state.items even if
     * this.items has another length.
     */
    private final Object renderSelectionRow(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        ItemScope scope = (ItemScope) scopeArg;
        // invoke passes boxed values, so the index and the changed flags are unboxed through
        // Number. Any Number subclass is accepted, and a null here throws NullPointerException
        // before the composer is touched.
        int index = ((Number) indexArg).intValue();
        UiComposer composer = (UiComposer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Cast before any composer call, so pairing classId 8 with a state of another type fails
        // at once, with no group opened.
        AutoDestDetailViewState state = (AutoDestDetailViewState) this.state;
        int dirty;
        // Bits 2 and 4 (mask 6) carry the scope's status. When the caller left both clear, the
        // composer is asked and its answer is ORed onto the caller's flags: 4 means the scope
        // changed, 2 that it did not. When either bit was already set, the caller's flags are used
        // as given and changed(scope) is not called.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(scope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Same scheme for the index, in bits 16 and 32 (mask 0x30). Example: changed = 0 with an
        // unchanged scope and a changed index gives dirty = 0 | 2 | 32 = 34.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInt(index) ? 32 : 16;
        }
        // Starts true and is cleared only when index differs from
        // ListUtils.lastIndex(state.items), so no else branch is needed to set it.
        boolean isLast = true;
        // The second argument is false only when dirty & 0x93 equals 146, that is, bits 128, 16
        // and 2 are set and bit 1 is clear. Example: dirty = 18 gives 18 & 0x93 = 18, so true is
        // passed. With bit 128 added, 146 & 0x93 = 146, so false is passed. Bit 1 goes in
        // separately as the first argument. When the call returns false, the row takes the skip
        // path below.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // Read inside the branch, so a skipped row never indexes the list.
            Object element = this.items.get(index);
            // Keeps bits 2 through 64 (0x7e) and drops bit 1 and everything from 128 up, ready for
            // the shift in the ObservedEffect call.
            int dirtyMasked = dirty & 0x7e;
            SelectionItem item = (SelectionItem) element;
            // Opens the row's replace group with a fixed key. The matching endGroup(false) is the
            // last composer call of this branch, so any group added in between must be closed
            // before it.
            composer.startReplaceGroup(-1562915564);
            // Size and paging flags come from the state, not from this.items. They reach
            // ObservedEffect together with the row index.
            int size = state.items.size();
            boolean endReached = state.endReached;
            boolean loadingMore = state.loadingMore;
            // Copied to a local so every remember block below compares and captures the same
            // reference.
            Function1 onItemClick = this.onItemClick;
            // composer.changed(onItemClick) runs before rememberedValue in every block of this
            // class that checks it. Keeping that order keeps the composer's reads in step with the
            // slots they were written to.
            boolean loadMoreChanged = composer.changed(onItemClick);
            Object loadMoreRemembered = composer.rememberedValue();
            SlotMarker empty = SlotDefaults.EMPTY;
            // The slot is rebuilt when the callback changed or when the stored value is still
            // SlotDefaults.EMPTY, which the code treats as a slot not yet filled. Otherwise the
            // wrapper from an earlier pass is passed on, so ObservedEffect sees the same Function0
            // instance across passes.
            if (loadMoreChanged || loadMoreRemembered == empty) {
                loadMoreRemembered = new ClickLambdaFactory(10, onItemClick);
                composer.updateRememberedValue(loadMoreRemembered);
            }
            // The last argument maps the index bits onto ObservedEffect's first parameter.
            // dirtyMasked >> 3 moves bit 16 to 2 and bit 32 to 4, and & 0xe keeps bits 2, 4 and 8.
            // Example: scope unchanged and index changed gives dirtyMasked = 34, 34 >> 3 = 4, and
            // 4 & 0xe = 4.
            ConsentScreenKt.ObservedEffect(index, size, endReached, loadingMore, (Function0) loadMoreRemembered, composer, dirtyMasked >> 3 & 0xe);
            // Compared against state.items, the same list whose size went to ObservedEffect, not
            // against this.items.
            if (index != ListUtils.lastIndex(state.items)) {
                isLast = false;
            }
            // Second remember block. rememberedValue has no key, so this slot is told apart from
            // the load-more slot only by its place in the call sequence. Adding, removing or
            // reordering blocks changes which stored object each read returns.
            boolean selectChanged = composer.changed(onItemClick);
            Object selectRemembered = composer.rememberedValue();
            if (selectChanged || selectRemembered == empty) {
                // The select wrapper is a MappingCallback and the load-more wrapper a
                // ClickLambdaFactory. Both receive onItemClick and nothing from the row, so a new
                // SelectionItem alone does not rebuild either.
                selectRemembered = new MappingCallback(0, onItemClick);
                composer.updateRememberedValue(selectRemembered);
            }
            // Passes the item, the last-row flag and the remembered Function1, with 0 for the
            // flags argument, so no status bits from this row are forwarded.
            SelectionRowComposables.SelectionRow(item, isLast, (Function1) selectRemembered, composer, 0);
            // Closes the group opened with startReplaceGroup above.
            composer.endGroup(false);
        } else {
            // Skip path: the composer jumps over the row's stored group, so no remember block runs
            // and no wrapper is rebuilt on this pass.
            composer.skipToGroupEnd();
        }
        // Unit.INSTANCE is returned on both paths, as invoke's Object result requires.
        return Unit.INSTANCE;
    }

    /**
     * Layout for classId 9: a Pair per row from BoughtBeforeViewState, drawn by showPairPanel with
     * nine remembered callbacks after the load-more effect. The ten remember blocks run in the
     * same order every time this branch executes.
     */
    private final Object renderPairGroup(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        ItemScope scope = (ItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        UiComposer composer = (UiComposer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Cast before the dirty bits are worked out, so a state of another type fails before any
        // composer call.
        BoughtBeforeViewState state = (BoughtBeforeViewState) this.state;
        int dirty;
        // Example: changed = 4 already carries a scope bit, so dirty stays 4 and
        // composer.changed(scope) is not called.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(scope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Example: changed = 16 already carries an index bit, so changedInt(index) is skipped and
        // the caller's flag stands.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInt(index) ? 32 : 16;
        }
        // Same gate as the other layouts: the second argument is false only for dirty & 0x93 equal
        // to 146.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // Cast to Pair two lines down. A list element of another type throws
            // ClassCastException before the group opens.
            Object element = items.get(index);
            int dirtyMasked = dirty & 0x7e;
            Pair pair = (Pair) element;
            composer.startReplaceGroup(718219601);
            // The size sent on is that of productPairs, the state's list of pairs, alongside its
            // endReached and loadingMore flags.
            int size = state.productPairs.size();
            boolean endReached = state.endReached;
            boolean loadingMore = state.loadingMore;
            Function1 onItemClick = this.onItemClick;
            boolean loadMoreChanged = composer.changed(onItemClick);
            Object loadMoreRemembered = composer.rememberedValue();
            SlotMarker empty = SlotDefaults.EMPTY;
            if (loadMoreChanged || loadMoreRemembered == empty) {
                // Load-more wrapper for this layout. Wrappers of one class differ only in the
                // integer given to the constructor, since onItemClick is the same, so swapping two
                // integers swaps what two slots receive.
                loadMoreRemembered = new ClickLambdaFactory(11, onItemClick);
                composer.updateRememberedValue(loadMoreRemembered);
            }
            ConsentScreenKt.ObservedEffect(index, size, endReached, loadingMore, (Function0) loadMoreRemembered, composer, dirtyMasked >> 3 & 0xe);
            // Nine blocks follow, one per showPairPanel callback. Each checks onItemClick alone
            // because none of these factories is given the row's pair, so changing the pair does
            // not rebuild any of them.
            boolean firstChanged = composer.changed(onItemClick);
            Object firstRemembered = composer.rememberedValue();
            if (firstChanged || firstRemembered == empty) {
                firstRemembered = new MappingCallback(2, onItemClick);
                composer.updateRememberedValue(firstRemembered);
            }
            // Cast right after its block, so a factory that does not implement Function1 fails
            // here, before showPairPanel is reached.
            Function1 firstAction = (Function1) firstRemembered;
            boolean secondChanged = composer.changed(onItemClick);
            Object secondRemembered = composer.rememberedValue();
            if (secondChanged || secondRemembered == empty) {
                secondRemembered = new MappingCallback(3, onItemClick);
                composer.updateRememberedValue(secondRemembered);
            }
            Function1 secondAction = (Function1) secondRemembered;
            boolean thirdChanged = composer.changed(onItemClick);
            Object thirdRemembered = composer.rememberedValue();
            if (thirdChanged || thirdRemembered == empty) {
                thirdRemembered = new MappingCallback(4, onItemClick);
                composer.updateRememberedValue(thirdRemembered);
            }
            Function1 thirdAction = (Function1) thirdRemembered;
            boolean fourthChanged = composer.changed(onItemClick);
            Object fourthRemembered = composer.rememberedValue();
            if (fourthChanged || fourthRemembered == empty) {
                // The fourth slot is a Function0 from ClickLambdaFactory, unlike its Function1
                // neighbours, and is cast to Function0 just below.
                fourthRemembered = new ClickLambdaFactory(12, onItemClick);
                composer.updateRememberedValue(fourthRemembered);
            }
            Function0 fourthAction = (Function0) fourthRemembered;
            boolean fifthChanged = composer.changed(onItemClick);
            Object fifthRemembered = composer.rememberedValue();
            if (fifthChanged || fifthRemembered == empty) {
                fifthRemembered = new MappingCallback(5, onItemClick);
                composer.updateRememberedValue(fifthRemembered);
            }
            Function1 fifthAction = (Function1) fifthRemembered;
            boolean sixthChanged = composer.changed(onItemClick);
            Object sixthRemembered = composer.rememberedValue();
            if (sixthChanged || sixthRemembered == empty) {
                sixthRemembered = new MappingCallback(6, onItemClick);
                composer.updateRememberedValue(sixthRemembered);
            }
            Function1 sixthAction = (Function1) sixthRemembered;
            boolean seventhChanged = composer.changed(onItemClick);
            Object seventhRemembered = composer.rememberedValue();
            if (seventhChanged || seventhRemembered == empty) {
                // The seventh slot is a two-argument Function2 built by ItemCallback.
                seventhRemembered = new ItemCallback(4, onItemClick);
                composer.updateRememberedValue(seventhRemembered);
            }
            Function2 seventhAction = (Function2) seventhRemembered;
            boolean eighthChanged = composer.changed(onItemClick);
            Object eighthRemembered = composer.rememberedValue();
            if (eighthChanged || eighthRemembered == empty) {
                eighthRemembered = new MappingCallback(7, onItemClick);
                composer.updateRememberedValue(eighthRemembered);
            }
            Function1 eighthAction = (Function1) eighthRemembered;
            boolean ninthChanged = composer.changed(onItemClick);
            Object ninthRemembered = composer.rememberedValue();
            if (ninthChanged || ninthRemembered == empty) {
                // The ninth slot's MappingCallback uses 1, lower than the integers of the earlier
                // slots, so the integers do not follow slot order.
                ninthRemembered = new MappingCallback(1, onItemClick);
                composer.updateRememberedValue(ninthRemembered);
            }
            // Argument order is fixed. Slots 1 to 3, 5, 6, 8 and 9 take Function1, slot 4 takes
            // Function0 and slot 7 takes Function2, matching the casts above. The final 0, 0 pass
            // no status bits and flag no slot as default, unlike the switch and dropdown layouts,
            // which pass 4 with a null second slot.
            ComposableUtils.showPairPanel(pair, firstAction, secondAction, thirdAction, fourthAction, fifthAction, sixthAction, seventhAction, eighthAction,
                    (Function1) ninthRemembered, composer, 0, 0);
            // Ends the group opened before the state's size was read.
            composer.endGroup(false);
        } else {
            // Skip path: nothing is remembered or drawn, and the stored wrappers stay as they
            // were.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Layout for classId 10. It has the same shape as renderPairGroup, but reads its size from
     * RadioState.items instead of productPairs and uses its own set of factory integers.
     */
    private final Object renderRadioGroup(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        ItemScope scope = (ItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        UiComposer composer = (UiComposer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Cast before any composer call. A state of another type throws before a group is opened.
        RadioState state = (RadioState) this.state;
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(scope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInt(index) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Object element = items.get(index);
            int dirtyMasked = dirty & 0x7e;
            Pair pair = (Pair) element;
            composer.startReplaceGroup(-1401557373);
            // items here, not productPairs: this state's list holds the rows that the size refers
            // to.
            int size = state.items.size();
            boolean endReached = state.endReached;
            boolean loadingMore = state.loadingMore;
            Function1 onItemClick = this.onItemClick;
            boolean loadMoreChanged = composer.changed(onItemClick);
            Object loadMoreRemembered = composer.rememberedValue();
            SlotMarker empty = SlotDefaults.EMPTY;
            if (loadMoreChanged || loadMoreRemembered == empty) {
                // ClickLambdaFactory with 13, while the fourth slot below uses 14, so the two
                // Function0 wrappers of this row stay distinct.
                loadMoreRemembered = new ClickLambdaFactory(13, onItemClick);
                composer.updateRememberedValue(loadMoreRemembered);
            }
            ConsentScreenKt.ObservedEffect(index, size, endReached, loadingMore, (Function0) loadMoreRemembered, composer, dirtyMasked >> 3 & 0xe);
            // From here, one remember block per showPairPanel slot, in slot order. None captures
            // the Pair, so a changed element alone rebuilds nothing.
            boolean firstChanged = composer.changed(onItemClick);
            Object firstRemembered = composer.rememberedValue();
            if (firstChanged || firstRemembered == empty) {
                firstRemembered = new MappingCallback(9, onItemClick);
                composer.updateRememberedValue(firstRemembered);
            }
            Function1 firstAction = (Function1) firstRemembered;
            boolean secondChanged = composer.changed(onItemClick);
            Object secondRemembered = composer.rememberedValue();
            if (secondChanged || secondRemembered == empty) {
                secondRemembered = new MappingCallback(10, onItemClick);
                composer.updateRememberedValue(secondRemembered);
            }
            Function1 secondAction = (Function1) secondRemembered;
            boolean thirdChanged = composer.changed(onItemClick);
            Object thirdRemembered = composer.rememberedValue();
            if (thirdChanged || thirdRemembered == empty) {
                thirdRemembered = new MappingCallback(11, onItemClick);
                composer.updateRememberedValue(thirdRemembered);
            }
            Function1 thirdAction = (Function1) thirdRemembered;
            boolean fourthChanged = composer.changed(onItemClick);
            Object fourthRemembered = composer.rememberedValue();
            if (fourthChanged || fourthRemembered == empty) {
                // Slot 4 is again the single Function0 among the nine.
                fourthRemembered = new ClickLambdaFactory(14, onItemClick);
                composer.updateRememberedValue(fourthRemembered);
            }
            Function0 fourthAction = (Function0) fourthRemembered;
            boolean fifthChanged = composer.changed(onItemClick);
            Object fifthRemembered = composer.rememberedValue();
            if (fifthChanged || fifthRemembered == empty) {
                fifthRemembered = new MappingCallback(12, onItemClick);
                composer.updateRememberedValue(fifthRemembered);
            }
            Function1 fifthAction = (Function1) fifthRemembered;
            boolean sixthChanged = composer.changed(onItemClick);
            Object sixthRemembered = composer.rememberedValue();
            if (sixthChanged || sixthRemembered == empty) {
                sixthRemembered = new MappingCallback(13, onItemClick);
                composer.updateRememberedValue(sixthRemembered);
            }
            Function1 sixthAction = (Function1) sixthRemembered;
            boolean seventhChanged = composer.changed(onItemClick);
            Object seventhRemembered = composer.rememberedValue();
            if (seventhChanged || seventhRemembered == empty) {
                // The Function2 for slot 7 comes from ItemCallback, given 5 here.
                seventhRemembered = new ItemCallback(5, onItemClick);
                composer.updateRememberedValue(seventhRemembered);
            }
            Function2 seventhAction = (Function2) seventhRemembered;
            boolean eighthChanged = composer.changed(onItemClick);
            Object eighthRemembered = composer.rememberedValue();
            if (eighthChanged || eighthRemembered == empty) {
                eighthRemembered = new MappingCallback(14, onItemClick);
                composer.updateRememberedValue(eighthRemembered);
            }
            Function1 eighthAction = (Function1) eighthRemembered;
            boolean ninthChanged = composer.changed(onItemClick);
            Object ninthRemembered = composer.rememberedValue();
            if (ninthChanged || ninthRemembered == empty) {
                // The ninth slot takes MappingCallback(8), the lowest of this layout's
                // MappingCallback integers, although it is passed last.
                ninthRemembered = new MappingCallback(8, onItemClick);
                composer.updateRememberedValue(ninthRemembered);
            }
            // Full nine-slot call with 0, 0, so every slot carries the wrapper built above and
            // none is flagged as default.
            ComposableUtils.showPairPanel(pair, firstAction, secondAction, thirdAction, fourthAction, fifthAction, sixthAction, seventhAction, eighthAction,
                    (Function1) ninthRemembered, composer, 0, 0);
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Layout for classId 11. It has the same nine-callback Pair layout, fed from
     * ToggleState2.items, with MappingCallback integers 17 to 23 and ClickLambdaFactory 19 and 20.
     */
    private final Object renderToggleGroup(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        ItemScope scope = (ItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        UiComposer composer = (UiComposer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Cast up front. Pairing classId 11 with another state type throws before the composer is
        // asked anything.
        ToggleState2 state = (ToggleState2) this.state;
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(scope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInt(index) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Object element = items.get(index);
            int dirtyMasked = dirty & 0x7e;
            Pair pair = (Pair) element;
            composer.startReplaceGroup(1825888012);
            // Size from state.items, with endReached and loadingMore from the same state, all
            // three read each pass before the load-more block.
            int size = state.items.size();
            boolean endReached = state.endReached;
            boolean loadingMore = state.loadingMore;
            Function1 onItemClick = this.onItemClick;
            boolean loadMoreChanged = composer.changed(onItemClick);
            Object loadMoreRemembered = composer.rememberedValue();
            SlotMarker empty = SlotDefaults.EMPTY;
            if (loadMoreChanged || loadMoreRemembered == empty) {
                // Load-more wrapper, keyed only on onItemClick, like the others in this layout.
                loadMoreRemembered = new ClickLambdaFactory(19, onItemClick);
                composer.updateRememberedValue(loadMoreRemembered);
            }
            ConsentScreenKt.ObservedEffect(index, size, endReached, loadingMore, (Function0) loadMoreRemembered, composer, dirtyMasked >> 3 & 0xe);
            boolean firstChanged = composer.changed(onItemClick);
            Object firstRemembered = composer.rememberedValue();
            if (firstChanged || firstRemembered == empty) {
                // First display slot. Its MappingCallback integer, 18, is one above the ninth
                // slot's 17.
                firstRemembered = new MappingCallback(18, onItemClick);
                composer.updateRememberedValue(firstRemembered);
            }
            Function1 firstAction = (Function1) firstRemembered;
            boolean secondChanged = composer.changed(onItemClick);
            Object secondRemembered = composer.rememberedValue();
            if (secondChanged || secondRemembered == empty) {
                secondRemembered = new MappingCallback(19, onItemClick);
                composer.updateRememberedValue(secondRemembered);
            }
            Function1 secondAction = (Function1) secondRemembered;
            boolean thirdChanged = composer.changed(onItemClick);
            Object thirdRemembered = composer.rememberedValue();
            if (thirdChanged || thirdRemembered == empty) {
                thirdRemembered = new MappingCallback(20, onItemClick);
                composer.updateRememberedValue(thirdRemembered);
            }
            Function1 thirdAction = (Function1) thirdRemembered;
            boolean fourthChanged = composer.changed(onItemClick);
            Object fourthRemembered = composer.rememberedValue();
            if (fourthChanged || fourthRemembered == empty) {
                // Function0 for slot 4. Its ClickLambdaFactory integer, 20, is one above the
                // load-more wrapper's 19.
                fourthRemembered = new ClickLambdaFactory(20, onItemClick);
                composer.updateRememberedValue(fourthRemembered);
            }
            Function0 fourthAction = (Function0) fourthRemembered;
            boolean fifthChanged = composer.changed(onItemClick);
            Object fifthRemembered = composer.rememberedValue();
            if (fifthChanged || fifthRemembered == empty) {
                fifthRemembered = new MappingCallback(21, onItemClick);
                composer.updateRememberedValue(fifthRemembered);
            }
            Function1 fifthAction = (Function1) fifthRemembered;
            boolean sixthChanged = composer.changed(onItemClick);
            Object sixthRemembered = composer.rememberedValue();
            if (sixthChanged || sixthRemembered == empty) {
                sixthRemembered = new MappingCallback(22, onItemClick);
                composer.updateRememberedValue(sixthRemembered);
            }
            Function1 sixthAction = (Function1) sixthRemembered;
            boolean seventhChanged = composer.changed(onItemClick);
            Object seventhRemembered = composer.rememberedValue();
            if (seventhChanged || seventhRemembered == empty) {
                // ItemCallback given 6 builds the Function2 for slot 7.
                seventhRemembered = new ItemCallback(6, onItemClick);
                composer.updateRememberedValue(seventhRemembered);
            }
            Function2 seventhAction = (Function2) seventhRemembered;
            boolean eighthChanged = composer.changed(onItemClick);
            Object eighthRemembered = composer.rememberedValue();
            if (eighthChanged || eighthRemembered == empty) {
                eighthRemembered = new MappingCallback(23, onItemClick);
                composer.updateRememberedValue(eighthRemembered);
            }
            Function1 eighthAction = (Function1) eighthRemembered;
            boolean ninthChanged = composer.changed(onItemClick);
            Object ninthRemembered = composer.rememberedValue();
            if (ninthChanged || ninthRemembered == empty) {
                // MappingCallback(17) for the ninth slot, cast to Function1 inside the call below.
                ninthRemembered = new MappingCallback(17, onItemClick);
                composer.updateRememberedValue(ninthRemembered);
            }
            // All nine slots are filled and the trailing 0, 0 flag none as default.
            ComposableUtils.showPairPanel(pair, firstAction, secondAction, thirdAction, fourthAction, fifthAction, sixthAction, seventhAction, eighthAction,
                    (Function1) ninthRemembered, composer, 0, 0);
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Layout for classId 12, fed from SwitchState2. Only eight remember blocks run here, the
     * load-more wrapper plus seven display wrappers, because showPairPanel's second slot is passed
     * as null.
     */
    private final Object renderSwitchGroup(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        ItemScope scope = (ItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        UiComposer composer = (UiComposer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Cast before any composer work, so a mismatched state fails before a group is opened.
        SwitchState2 state = (SwitchState2) this.state;
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(scope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInt(index) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Object element = this.items.get(index);
            int dirtyMasked = dirty & 0x7e;
            Pair pair = (Pair) element;
            composer.startReplaceGroup(-1527950377);
            // Size of state.items goes to ObservedEffect with this state's paging flags.
            int size = state.items.size();
            boolean endReached = state.endReached;
            boolean loadingMore = state.loadingMore;
            Function1 onItemClick = this.onItemClick;
            boolean loadMoreChanged = composer.changed(onItemClick);
            Object loadMoreRemembered = composer.rememberedValue();
            SlotMarker empty = SlotDefaults.EMPTY;
            if (loadMoreChanged || loadMoreRemembered == empty) {
                // ClickLambdaFactory(21) for load-more, and ClickLambdaFactory(22) for slot 4
                // further down.
                loadMoreRemembered = new ClickLambdaFactory(21, onItemClick);
                composer.updateRememberedValue(loadMoreRemembered);
            }
            ConsentScreenKt.ObservedEffect(index, size, endReached, loadingMore, (Function0) loadMoreRemembered, composer, dirtyMasked >> 3 & 0xe);
            boolean firstChanged = composer.changed(onItemClick);
            Object firstRemembered = composer.rememberedValue();
            if (firstChanged || firstRemembered == empty) {
                // First display slot. The next block is named third, because no wrapper is built
                // for the second slot in this layout.
                firstRemembered = new MappingCallback(24, onItemClick);
                composer.updateRememberedValue(firstRemembered);
            }
            Function1 firstAction = (Function1) firstRemembered;
            // Slot 3 follows slot 1 directly. Its slot in the composer therefore sits where a
            // second-slot block stands in the nine-slot layouts, so stored values from those
            // layouts cannot be shared with this one.
            boolean thirdChanged = composer.changed(onItemClick);
            Object thirdRemembered = composer.rememberedValue();
            if (thirdChanged || thirdRemembered == empty) {
                thirdRemembered = new MappingCallback(25, onItemClick);
                composer.updateRememberedValue(thirdRemembered);
            }
            Function1 thirdAction = (Function1) thirdRemembered;
            boolean fourthChanged = composer.changed(onItemClick);
            Object fourthRemembered = composer.rememberedValue();
            if (fourthChanged || fourthRemembered == empty) {
                // Function0 for slot 4, built by ClickLambdaFactory.
                fourthRemembered = new ClickLambdaFactory(22, onItemClick);
                composer.updateRememberedValue(fourthRemembered);
            }
            Function0 fourthAction = (Function0) fourthRemembered;
            boolean fifthChanged = composer.changed(onItemClick);
            Object fifthRemembered = composer.rememberedValue();
            if (fifthChanged || fifthRemembered == empty) {
                fifthRemembered = new MappingCallback(26, onItemClick);
                composer.updateRememberedValue(fifthRemembered);
            }
            Function1 fifthAction = (Function1) fifthRemembered;
            boolean sixthChanged = composer.changed(onItemClick);
            Object sixthRemembered = composer.rememberedValue();
            if (sixthChanged || sixthRemembered == empty) {
                sixthRemembered = new MappingCallback(27, onItemClick);
                composer.updateRememberedValue(sixthRemembered);
            }
            Function1 sixthAction = (Function1) sixthRemembered;
            boolean seventhChanged = composer.changed(onItemClick);
            Object seventhRemembered = composer.rememberedValue();
            if (seventhChanged || seventhRemembered == empty) {
                // ItemCallback(7) builds the Function2 for slot 7.
                seventhRemembered = new ItemCallback(7, onItemClick);
                composer.updateRememberedValue(seventhRemembered);
            }
            Function2 seventhAction = (Function2) seventhRemembered;
            boolean eighthChanged = composer.changed(onItemClick);
            Object eighthRemembered = composer.rememberedValue();
            if (eighthChanged || eighthRemembered == empty) {
                eighthRemembered = new MappingCallback(28, onItemClick);
                composer.updateRememberedValue(eighthRemembered);
            }
            Function1 eighthAction = (Function1) eighthRemembered;
            boolean ninthChanged = composer.changed(onItemClick);
            Object ninthRemembered = composer.rememberedValue();
            if (ninthChanged || ninthRemembered == empty) {
                // MappingCallback(29) for the ninth slot, the highest integer in this layout.
                ninthRemembered = new MappingCallback(29, onItemClick);
                composer.updateRememberedValue(ninthRemembered);
            }
            // the second slot is left out (null) and flagged as default
            ComposableUtils.showPairPanel(pair, firstAction, null, thirdAction, fourthAction, fifthAction, sixthAction, seventhAction, eighthAction,
                    (Function1) ninthRemembered, composer, 0, 4);
            // Closes the row group after the call with the null second slot.
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Layout for classId 13, fed from CheckState. Its Function1 slots come from
     * SectionCallbackFactoryB instead of MappingCallback, with ClickLambdaFactory for load-more
     * and slot 4 and ItemCallback for slot 7.
     */
    private final Object renderCheckGroup(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        ItemScope scope = (ItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        UiComposer composer = (UiComposer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Cast before any composer work. A state of another type throws before a group is opened.
        CheckState state = (CheckState) this.state;
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(scope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInt(index) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Object element = items.get(index);
            int dirtyMasked = dirty & 0x7e;
            Pair pair = (Pair) element;
            composer.startReplaceGroup(-1731928531);
            // Size of state.items, with endReached and loadingMore from the same object, is sent
            // to ObservedEffect.
            int size = state.items.size();
            boolean endReached = state.endReached;
            boolean loadingMore = state.loadingMore;
            Function1 onItemClick = this.onItemClick;
            boolean loadMoreChanged = composer.changed(onItemClick);
            Object loadMoreRemembered = composer.rememberedValue();
            SlotMarker empty = SlotDefaults.EMPTY;
            if (loadMoreChanged || loadMoreRemembered == empty) {
                // Load-more wrapper with 25, and slot 4 uses 26 below, so the two
                // ClickLambdaFactory wrappers differ by integer.
                loadMoreRemembered = new ClickLambdaFactory(25, onItemClick);
                composer.updateRememberedValue(loadMoreRemembered);
            }
            ConsentScreenKt.ObservedEffect(index, size, endReached, loadingMore, (Function0) loadMoreRemembered, composer, dirtyMasked >> 3 & 0xe);
            boolean firstChanged = composer.changed(onItemClick);
            Object firstRemembered = composer.rememberedValue();
            if (firstChanged || firstRemembered == empty) {
                // SectionCallbackFactoryB receives only an integer and onItemClick, so, as in the
                // other layouts, the row's Pair does not take part in deciding a rebuild.
                firstRemembered = new SectionCallbackFactoryB(7, onItemClick);
                composer.updateRememberedValue(firstRemembered);
            }
            Function1 firstAction = (Function1) firstRemembered;
            boolean secondChanged = composer.changed(onItemClick);
            Object secondRemembered = composer.rememberedValue();
            if (secondChanged || secondRemembered == empty) {
                secondRemembered = new SectionCallbackFactoryB(8, onItemClick);
                composer.updateRememberedValue(secondRemembered);
            }
            Function1 secondAction = (Function1) secondRemembered;
            boolean thirdChanged = composer.changed(onItemClick);
            Object thirdRemembered = composer.rememberedValue();
            if (thirdChanged || thirdRemembered == empty) {
                thirdRemembered = new SectionCallbackFactoryB(9, onItemClick);
                composer.updateRememberedValue(thirdRemembered);
            }
            Function1 thirdAction = (Function1) thirdRemembered;
            boolean fourthChanged = composer.changed(onItemClick);
            Object fourthRemembered = composer.rememberedValue();
            if (fourthChanged || fourthRemembered == empty) {
                // Slot 4 stays a Function0, here ClickLambdaFactory(26).
                fourthRemembered = new ClickLambdaFactory(26, onItemClick);
                composer.updateRememberedValue(fourthRemembered);
            }
            Function0 fourthAction = (Function0) fourthRemembered;
            boolean fifthChanged = composer.changed(onItemClick);
            Object fifthRemembered = composer.rememberedValue();
            if (fifthChanged || fifthRemembered == empty) {
                fifthRemembered = new SectionCallbackFactoryB(10, onItemClick);
                composer.updateRememberedValue(fifthRemembered);
            }
            Function1 fifthAction = (Function1) fifthRemembered;
            boolean sixthChanged = composer.changed(onItemClick);
            Object sixthRemembered = composer.rememberedValue();
            if (sixthChanged || sixthRemembered == empty) {
                sixthRemembered = new SectionCallbackFactoryB(11, onItemClick);
                composer.updateRememberedValue(sixthRemembered);
            }
            Function1 sixthAction = (Function1) sixthRemembered;
            boolean seventhChanged = composer.changed(onItemClick);
            Object seventhRemembered = composer.rememberedValue();
            if (seventhChanged || seventhRemembered == empty) {
                // Slot 7's Function2 from ItemCallback given 9.
                seventhRemembered = new ItemCallback(9, onItemClick);
                composer.updateRememberedValue(seventhRemembered);
            }
            Function2 seventhAction = (Function2) seventhRemembered;
            boolean eighthChanged = composer.changed(onItemClick);
            Object eighthRemembered = composer.rememberedValue();
            if (eighthChanged || eighthRemembered == empty) {
                eighthRemembered = new SectionCallbackFactoryB(12, onItemClick);
                composer.updateRememberedValue(eighthRemembered);
            }
            Function1 eighthAction = (Function1) eighthRemembered;
            boolean ninthChanged = composer.changed(onItemClick);
            Object ninthRemembered = composer.rememberedValue();
            if (ninthChanged || ninthRemembered == empty) {
                // The ninth slot uses 6, lower than the first slot's 7, so integers do not follow
                // slot order here either.
                ninthRemembered = new SectionCallbackFactoryB(6, onItemClick);
                composer.updateRememberedValue(ninthRemembered);
            }
            // All nine slots are passed, with 0, 0.
            ComposableUtils.showPairPanel(pair, firstAction, secondAction, thirdAction, fourthAction, fifthAction, sixthAction, seventhAction, eighthAction,
                    (Function1) ninthRemembered, composer, 0, 0);
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Layout for classId 14. It draws one BannerSection per row and picks the composable by the
     * entry's runtime type: divider, section, carousel, bar code, link, action, progress, spacer
     * or footer banners. No ObservedEffect is called here, and this.state is read only for a
     * ProgressEntry.
     */
    private final Object renderMessageItem(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        ItemScope scope = (ItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        UiComposer composer = (UiComposer) composerArg;
        int changed = ((Number) changedArg).intValue();
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(scope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInt(index) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // Cast straight to BannerSection, so an element of another type throws before the
            // outer group opens.
            BannerSection section = (BannerSection) this.items.get(index);
            // The outer group wraps whichever inner group the type tests pick. Each inner branch
            // uses its own key and ends its own group before the outer endGroup below.
            composer.startReplaceGroup(-1736580748);
            // Tested first. A DividerEntry skips the locals set up in the else branch.
            if (section instanceof DividerEntry) {
                composer.startReplaceGroup(-1736688784);
                // SectionDivider gets 0 for its flags and no data from the entry.
                SectionDivider.render(0, composer);
                composer.endGroup(false);
            } else {
                // Stored before the locals below so the chain of instanceof tests can start with
                // it.
                boolean isSection = section instanceof SectionEntry;
                // One modifier companion, one EMPTY marker and one callback serve every branch
                // below.
                UiModifierCompanion modifierCompanion = UiModifierCompanion.INSTANCE;
                SlotMarker empty = SlotDefaults.EMPTY;
                Function1 onItemClick = this.onItemClick;
                if (isSection) {
                    composer.startReplaceGroup(-1736476961);
                    SectionEntry entry = (SectionEntry) section;
                    // order drives both the title and, together with the item count, the
                    // collapsible flag.
                    SectionOrder order = entry.order;
                    // Three ordinals are handled: 0 and 1 read a string resource as the title, 2
                    // leaves the title null, and any other ordinal reaches noWhenBranch and
                    // throws.
                    int ordinal = order.ordinal();
                    String title;
                    // Nested tests run from ordinal 0 outward, so ordinal 2 is reached only after
                    // 0 and 1 are ruled out.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                // Thrown, not returned. An ordinal beyond 2 ends the call here
                                // with the section's group still open.
                                throw GroupErrors.noWhenBranch(913814655, composer, false);
                            }
                            // Ordinal 2 records an empty replace group and sets no title, so
                            // BaseModel.render receives null for it.
                            composer.startReplaceGroup(-1736196598);
                            composer.endGroup(false);
                            title = null;
                        } else {
                            // Ordinal 1's title. The key and resource id are passed as they stand,
                            // with the composer given twice as the helper's signature requires.
                            title = MiscUtils.stringResourceAt(composer, 913821662, 2131887464, composer, false);
                        }
                    } else {
                        // Ordinal 0's title, read the same way with its own key and resource id.
                        title = MiscUtils.stringResourceAt(composer, 913817643, 2131887200, composer, false);
                    }
                    // Full-width modifier at fraction 1.0 for the whole section block.
                    UiModifier modifier = SizeModifierFactory.fillMaxWidth(modifierCompanion, 1.0F);
                    // The entry's own list, not this.items, is what BaseModel.render shows and
                    // what the collapsible test counts.
                    List sectionItems = entry.items;
                    // Example: OrderedBefore with 6 items gives true, with 5 items gives false,
                    // and any other order gives false whatever the count.
                    boolean collapsible = order == SectionOrder.OrderedBefore && sectionItems.size() > 5;
                    // The first and seventh wrappers are built from onItemClick alone and check
                    // only that callback. The others capture entry and also check the section
                    // instance.
                    boolean firstChanged = composer.changed(onItemClick);
                    Object firstRemembered = composer.rememberedValue();
                    if (firstChanged || firstRemembered == empty) {
                        firstRemembered = new ClickLambdaFactory(27, onItemClick);
                        composer.updateRememberedValue(firstRemembered);
                    }
                    Function0 firstAction = (Function0) firstRemembered;
                    // Uses the non-short-circuit |, so changed(onItemClick) and
                    // changedInstance(section) both run on every pass, keeping the composer's
                    // reads the same whether or not the first one reports a change.
                    boolean secondChanged = composer.changed(onItemClick) | composer.changedInstance(section);
                    Object secondRemembered = composer.rememberedValue();
                    if (secondChanged || secondRemembered == empty) {
                        // Captures onItemClick and the entry. The third constructor argument, 0
                        // here and up to 5 below, is what tells the six SectionCallbackFactory
                        // wrappers apart.
                        secondRemembered = new SectionCallbackFactory(onItemClick, entry, 0);
                        composer.updateRememberedValue(secondRemembered);
                    }
                    Function1 secondAction = (Function1) secondRemembered;
                    // Same rule as the previous block: a new section instance or a new callback
                    // rebuilds this wrapper.
                    boolean thirdChanged = composer.changed(onItemClick) | composer.changedInstance(section);
                    Object thirdRemembered = composer.rememberedValue();
                    if (thirdChanged || thirdRemembered == empty) {
                        thirdRemembered = new SectionCallbackFactory(onItemClick, entry, 1);
                        composer.updateRememberedValue(thirdRemembered);
                    }
                    Function1 thirdAction = (Function1) thirdRemembered;
                    boolean fourthChanged = composer.changed(onItemClick) | composer.changedInstance(section);
                    Object fourthRemembered = composer.rememberedValue();
                    if (fourthChanged || fourthRemembered == empty) {
                        fourthRemembered = new SectionCallbackFactory(onItemClick, entry, 2);
                        composer.updateRememberedValue(fourthRemembered);
                    }
                    Function1 fourthAction = (Function1) fourthRemembered;
                    boolean fifthChanged = composer.changed(onItemClick) | composer.changedInstance(section);
                    Object fifthRemembered = composer.rememberedValue();
                    if (fifthChanged || fifthRemembered == empty) {
                        fifthRemembered = new SectionCallbackFactory(onItemClick, entry, 3);
                        composer.updateRememberedValue(fifthRemembered);
                    }
                    Function1 fifthAction = (Function1) fifthRemembered;
                    boolean sixthChanged = composer.changed(onItemClick) | composer.changedInstance(section);
                    Object sixthRemembered = composer.rememberedValue();
                    if (sixthChanged || sixthRemembered == empty) {
                        sixthRemembered = new SectionCallbackFactory(onItemClick, entry, 4);
                        composer.updateRememberedValue(sixthRemembered);
                    }
                    Function1 sixthAction = (Function1) sixthRemembered;
                    // Seventh wrapper, a Function0 from ClickLambdaFactory(29), does not capture
                    // the entry and so checks only onItemClick.
                    boolean seventhChanged = composer.changed(onItemClick);
                    Object seventhRemembered = composer.rememberedValue();
                    if (seventhChanged || seventhRemembered == empty) {
                        seventhRemembered = new ClickLambdaFactory(29, onItemClick);
                        composer.updateRememberedValue(seventhRemembered);
                    }
                    Function0 seventhAction = (Function0) seventhRemembered;
                    boolean clickChanged = composer.changed(onItemClick);
                    // The same two checks as the blocks above, in the same order (callback first,
                    // then instance), split across two lines.
                    boolean eighthChanged = composer.changedInstance(section) | clickChanged;
                    Object eighthRemembered = composer.rememberedValue();
                    if (eighthChanged || eighthRemembered == empty) {
                        eighthRemembered = new SectionCallbackFactory(onItemClick, entry, 5);
                        composer.updateRememberedValue(eighthRemembered);
                    }
                    // Arguments in order: modifier, the entry's items, a title that is null for
                    // ordinal 2, collapsible, a Function0, five Function1, a Function0 and the
                    // last Function1, then the composer and flags 6 and 0.
                    BaseModel.render(modifier, sectionItems, title, collapsible, firstAction, secondAction, thirdAction, fourthAction, fifthAction, sixthAction, seventhAction,
                            (Function1) eighthRemembered, composer, 6, 0);
                    composer.endGroup(false);
                } else if (section instanceof BannerCarousel) {
                    // BannerCarousel: a FeedbackListScreen over the carousel's banners at full
                    // width with padding.
                    composer.startReplaceGroup(-1733657604);
                    // The FeedbackListScreen signature takes flags and the composer before the
                    // modifier and the banner list.
                    ScreenComposables2.FeedbackListScreen(6, composer, PaddingModifiers.padding(SizeModifierFactory.fillMaxWidth(modifierCompanion, 1.0F), 0.0F, 18.0F, 0.0F, 11.0F, 5), ((BannerCarousel) section).banners);
                    composer.endGroup(false);
                } else if (section instanceof BarCode) {
                    composer.startReplaceGroup(-1733301693);
                    // BarCode: IconContent gets the entry's barCodeBytes at full width, with
                    // padding from paddingFloats.
                    IconContent.render(PaddingModifiers.paddingFloats(SizeModifierFactory.fillMaxWidth(modifierCompanion, 1.0F), 16.0F, 14.0F, 16.0F, 10.0F), ((BarCode) section).barCodeBytes, composer, 0);
                    composer.endGroup(false);
                } else if (section instanceof LinkEntry) {
                    composer.startReplaceGroup(-1732921850);
                    // LinkEntry: onItemClick is passed directly, not wrapped or remembered,
                    // together with the entry's details.
                    DeviceUiHelper.ShowDateDetails(((LinkEntry) section).details, onItemClick, composer, 0);
                    composer.endGroup(false);
                } else if (section instanceof ActionEntry) {
                    composer.startReplaceGroup(-1732666875);
                    // ActionEntry: OrderCard also receives the raw onItemClick together with the
                    // entry's action.
                    OrderComposables.OrderCard(((ActionEntry) section).action, onItemClick, composer, 0);
                    composer.endGroup(false);
                } else if (section instanceof ProgressEntry) {
                    // ProgressEntry: a LoadMoreButton, the only branch of this method that reads
                    // this.state.
                    composer.startReplaceGroup(-1732401701);
                    UiModifier modifier = PaddingModifiers.padding(SizeModifierFactory.fillMaxWidth(modifierCompanion, 1.0F), 32.0F, 12.0F, 32.0F, 0.0F, 8);
                    // Casts this.state to OrderViewState at this point only. A classId 14 list
                    // without a ProgressEntry works with any state, but one with a ProgressEntry
                    // needs this type.
                    boolean moreOrdersLoading = ((OrderViewState) this.state).moreOrdersLoading;
                    boolean loadChanged = composer.changed(onItemClick);
                    Object loadRemembered = composer.rememberedValue();
                    if (loadChanged || loadRemembered == empty) {
                        // ActionCallbackFactory(0) wraps onItemClick for the button and is rebuilt
                        // only when that callback changes.
                        loadRemembered = new ActionCallbackFactory(0, onItemClick);
                        composer.updateRememberedValue(loadRemembered);
                    }
                    // LoadMoreButton takes flags, the composer, the modifier, the click wrapper
                    // and the loading flag, in that order.
                    LoadMoreComposables.LoadMoreButton(0, composer, modifier, (Function0) loadRemembered, moreOrdersLoading);
                    composer.endGroup(false);
                } else if (section instanceof SpacerEntry) {
                    composer.startReplaceGroup(-1731914908);
                    // The same padded full-width modifier as the progress branch, built anew for
                    // the spacer.
                    UiModifier modifier = PaddingModifiers.padding(SizeModifierFactory.fillMaxWidth(modifierCompanion, 1.0F), 32.0F, 12.0F, 32.0F, 0.0F, 8);
                    boolean clickChanged = composer.changed(onItemClick);
                    Object clickRemembered = composer.rememberedValue();
                    if (clickChanged || clickRemembered == empty) {
                        clickRemembered = new ClickLambdaFactory(28, onItemClick);
                        composer.updateRememberedValue(clickRemembered);
                    }
                    // SpacerAction takes two zero ints, the composer, the modifier and a Function0
                    // from ClickLambdaFactory(28).
                    SpacerComposables.SpacerAction(0, 0, composer, modifier, (Function0) clickRemembered);
                    composer.endGroup(false);
                } else {
                    // FooterBanners is the last type checked. Any other BannerSection subtype
                    // throws through noWhenBranch before an inner group is opened.
                    if (!(section instanceof FooterBanners)) {
                        throw GroupErrors.noWhenBranch(913812591, composer, false);
                    }
                    composer.startReplaceGroup(-1731500500);
                    // FooterBanners uses the same FeedbackListScreen as the carousel, with its own
                    // padding.
                    ScreenComposables2.FeedbackListScreen(6, composer, PaddingModifiers.padding(SizeModifierFactory.fillMaxWidth(modifierCompanion, 1.0F), 0.0F, 24.0F, 0.0F, 0.0F, 13), ((FooterBanners) section).banners);
                    composer.endGroup(false);
                }
            }
            // Closes the outer group opened right after the element was read.
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Layout for classId 15, fed from LinkState. Its Function1 slots come from
     * SectionCallbackFactoryB and its Function0 wrappers from ActionCallbackFactory. Like the
     * switch layout, it builds no second-slot wrapper and passes null there.
     */
    private final Object renderDropdownGroup(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        ItemScope scope = (ItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        UiComposer composer = (UiComposer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Cast before any composer work. A state of another type throws before a group is opened.
        LinkState state = (LinkState) this.state;
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(scope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInt(index) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Object element = items.get(index);
            int dirtyMasked = dirty & 0x7e;
            Pair pair = (Pair) element;
            composer.startReplaceGroup(-651716765);
            // Size of state.items with the same state's paging flags goes to ObservedEffect.
            int size = state.items.size();
            boolean endReached = state.endReached;
            boolean loadingMore = state.loadingMore;
            Function1 onItemClick = this.onItemClick;
            boolean loadMoreChanged = composer.changed(onItemClick);
            Object loadMoreRemembered = composer.rememberedValue();
            SlotMarker empty = SlotDefaults.EMPTY;
            if (loadMoreChanged || loadMoreRemembered == empty) {
                // ActionCallbackFactory(2) for load-more and (3) for slot 4 below.
                loadMoreRemembered = new ActionCallbackFactory(2, onItemClick);
                composer.updateRememberedValue(loadMoreRemembered);
            }
            ConsentScreenKt.ObservedEffect(index, size, endReached, loadingMore, (Function0) loadMoreRemembered, composer, dirtyMasked >> 3 & 0xe);
            boolean firstChanged = composer.changed(onItemClick);
            Object firstRemembered = composer.rememberedValue();
            if (firstChanged || firstRemembered == empty) {
                // First display slot. The block that follows is for the third slot, so this layout
                // has eight remember blocks in all.
                firstRemembered = new SectionCallbackFactoryB(21, onItemClick);
                composer.updateRememberedValue(firstRemembered);
            }
            Function1 firstAction = (Function1) firstRemembered;
            // Takes the position that a second-slot block holds in the nine-slot layouts.
            boolean thirdChanged = composer.changed(onItemClick);
            Object thirdRemembered = composer.rememberedValue();
            if (thirdChanged || thirdRemembered == empty) {
                thirdRemembered = new SectionCallbackFactoryB(22, onItemClick);
                composer.updateRememberedValue(thirdRemembered);
            }
            Function1 thirdAction = (Function1) thirdRemembered;
            boolean fourthChanged = composer.changed(onItemClick);
            Object fourthRemembered = composer.rememberedValue();
            if (fourthChanged || fourthRemembered == empty) {
                // Slot 4's Function0 comes from ActionCallbackFactory here, not
                // ClickLambdaFactory.
                fourthRemembered = new ActionCallbackFactory(3, onItemClick);
                composer.updateRememberedValue(fourthRemembered);
            }
            Function0 fourthAction = (Function0) fourthRemembered;
            boolean fifthChanged = composer.changed(onItemClick);
            Object fifthRemembered = composer.rememberedValue();
            if (fifthChanged || fifthRemembered == empty) {
                fifthRemembered = new SectionCallbackFactoryB(23, onItemClick);
                composer.updateRememberedValue(fifthRemembered);
            }
            Function1 fifthAction = (Function1) fifthRemembered;
            boolean sixthChanged = composer.changed(onItemClick);
            Object sixthRemembered = composer.rememberedValue();
            if (sixthChanged || sixthRemembered == empty) {
                sixthRemembered = new SectionCallbackFactoryB(24, onItemClick);
                composer.updateRememberedValue(sixthRemembered);
            }
            Function1 sixthAction = (Function1) sixthRemembered;
            boolean seventhChanged = composer.changed(onItemClick);
            Object seventhRemembered = composer.rememberedValue();
            if (seventhChanged || seventhRemembered == empty) {
                // ItemCallback(10) builds the Function2 for slot 7.
                seventhRemembered = new ItemCallback(10, onItemClick);
                composer.updateRememberedValue(seventhRemembered);
            }
            Function2 seventhAction = (Function2) seventhRemembered;
            boolean eighthChanged = composer.changed(onItemClick);
            Object eighthRemembered = composer.rememberedValue();
            if (eighthChanged || eighthRemembered == empty) {
                eighthRemembered = new SectionCallbackFactoryB(25, onItemClick);
                composer.updateRememberedValue(eighthRemembered);
            }
            Function1 eighthAction = (Function1) eighthRemembered;
            boolean ninthChanged = composer.changed(onItemClick);
            Object ninthRemembered = composer.rememberedValue();
            if (ninthChanged || ninthRemembered == empty) {
                // The ninth slot takes SectionCallbackFactoryB(26), the highest integer of this
                // layout.
                ninthRemembered = new SectionCallbackFactoryB(26, onItemClick);
                composer.updateRememberedValue(ninthRemembered);
            }
            // the second slot is left out (null) and flagged as default
            ComposableUtils.showPairPanel(pair, firstAction, null, thirdAction, fourthAction, fifthAction, sixthAction, seventhAction, eighthAction,
                    (Function1) ninthRemembered, composer, 0, 4);
            // Closes the group after the call with the null second slot and flag 4.
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Layout for classId 16, fed from SearchViewState.productPairs. It draws the same nine-slot
     * Pair panel with ToolbarCallbackFactory wrappers, then may append a banner list inside the
     * same row.
     */
    private final Object renderSliderGroup(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        ItemScope scope = (ItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        UiComposer composer = (UiComposer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Cast before any composer work. The banners read later come from this same state object.
        SearchViewState state = (SearchViewState) this.state;
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(scope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInt(index) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Object element = items.get(index);
            int dirtyMasked = dirty & 0x7e;
            Pair pair = (Pair) element;
            composer.startReplaceGroup(1131713435);
            // Size of productPairs, not of this.items, is what ObservedEffect receives.
            int size = state.productPairs.size();
            boolean endReached = state.endReached;
            boolean loadingMore = state.loadingMore;
            Function1 onItemClick = this.onItemClick;
            boolean loadMoreChanged = composer.changed(onItemClick);
            Object loadMoreRemembered = composer.rememberedValue();
            SlotMarker empty = SlotDefaults.EMPTY;
            if (loadMoreChanged || loadMoreRemembered == empty) {
                // ActionCallbackFactory(5) for load-more, and (6) for slot 4.
                loadMoreRemembered = new ActionCallbackFactory(5, onItemClick);
                composer.updateRememberedValue(loadMoreRemembered);
            }
            ConsentScreenKt.ObservedEffect(index, size, endReached, loadingMore, (Function0) loadMoreRemembered, composer, dirtyMasked >> 3 & 0xe);
            boolean firstChanged = composer.changed(onItemClick);
            Object firstRemembered = composer.rememberedValue();
            if (firstChanged || firstRemembered == empty) {
                // ToolbarCallbackFactory 1 to 6 fill slots 1 to 3, 5, 6 and 8 in order, and 0 goes
                // to slot 9.
                firstRemembered = new ToolbarCallbackFactory(1, onItemClick);
                composer.updateRememberedValue(firstRemembered);
            }
            Function1 firstAction = (Function1) firstRemembered;
            boolean secondChanged = composer.changed(onItemClick);
            Object secondRemembered = composer.rememberedValue();
            if (secondChanged || secondRemembered == empty) {
                secondRemembered = new ToolbarCallbackFactory(2, onItemClick);
                composer.updateRememberedValue(secondRemembered);
            }
            Function1 secondAction = (Function1) secondRemembered;
            boolean thirdChanged = composer.changed(onItemClick);
            Object thirdRemembered = composer.rememberedValue();
            if (thirdChanged || thirdRemembered == empty) {
                thirdRemembered = new ToolbarCallbackFactory(3, onItemClick);
                composer.updateRememberedValue(thirdRemembered);
            }
            Function1 thirdAction = (Function1) thirdRemembered;
            boolean fourthChanged = composer.changed(onItemClick);
            Object fourthRemembered = composer.rememberedValue();
            if (fourthChanged || fourthRemembered == empty) {
                fourthRemembered = new ActionCallbackFactory(6, onItemClick);
                composer.updateRememberedValue(fourthRemembered);
            }
            Function0 fourthAction = (Function0) fourthRemembered;
            boolean fifthChanged = composer.changed(onItemClick);
            Object fifthRemembered = composer.rememberedValue();
            if (fifthChanged || fifthRemembered == empty) {
                fifthRemembered = new ToolbarCallbackFactory(4, onItemClick);
                composer.updateRememberedValue(fifthRemembered);
            }
            Function1 fifthAction = (Function1) fifthRemembered;
            boolean sixthChanged = composer.changed(onItemClick);
            Object sixthRemembered = composer.rememberedValue();
            if (sixthChanged || sixthRemembered == empty) {
                sixthRemembered = new ToolbarCallbackFactory(5, onItemClick);
                composer.updateRememberedValue(sixthRemembered);
            }
            Function1 sixthAction = (Function1) sixthRemembered;
            boolean seventhChanged = composer.changed(onItemClick);
            Object seventhRemembered = composer.rememberedValue();
            if (seventhChanged || seventhRemembered == empty) {
                // ItemCallback(11) builds the Function2 for slot 7.
                seventhRemembered = new ItemCallback(11, onItemClick);
                composer.updateRememberedValue(seventhRemembered);
            }
            Function2 seventhAction = (Function2) seventhRemembered;
            boolean eighthChanged = composer.changed(onItemClick);
            Object eighthRemembered = composer.rememberedValue();
            if (eighthChanged || eighthRemembered == empty) {
                eighthRemembered = new ToolbarCallbackFactory(6, onItemClick);
                composer.updateRememberedValue(eighthRemembered);
            }
            Function1 eighthAction = (Function1) eighthRemembered;
            boolean ninthChanged = composer.changed(onItemClick);
            Object ninthRemembered = composer.rememberedValue();
            if (ninthChanged || ninthRemembered == empty) {
                // ToolbarCallbackFactory(0) for the ninth slot, cast in the call below.
                ninthRemembered = new ToolbarCallbackFactory(0, onItemClick);
                composer.updateRememberedValue(ninthRemembered);
            }
            // Full nine-slot call. The banner block below follows it inside the same row group.
            ComposableUtils.showPairPanel(pair, firstAction, secondAction, thirdAction, fourthAction, fifthAction, sixthAction, seventhAction, eighthAction,
                    (Function1) ninthRemembered, composer, 0, 0);
            // A further remember slot after the nine callback blocks. It is created only when the
            // slot is EMPTY and is not checked against onItemClick or the state. It keeps the
            // derived state built over the SearchViewState of that first pass, and later passes
            // reuse it as stored.
            Object bannersVisible = composer.rememberedValue();
            // The derived value is worked out by the StateProvider given 1 and this state. The
            // cast to ObservableState below relies on derivedStateOf returning that type.
            if (bannersVisible == empty) {
                bannersVisible = DerivedStates.derivedStateOf(new StateProvider(1, state));
                composer.updateRememberedValue(bannersVisible);
            }
            // the banners are shown once, after the fifth row
            if ((Boolean) ((ObservableState) bannersVisible).getValue() && index == 4) {
                // Banner branch: a FeedbackListScreen over state.banners, full width with padding,
                // drawn after the pair panel.
                composer.startReplaceGroup(1133790155);
                ScreenComposables2.FeedbackListScreen(6, composer, PaddingModifiers.padding(SizeModifierFactory.fillMaxWidth(UiModifierCompanion.INSTANCE, 1.0F), 0.0F, 2.0F, 0.0F, 4.0F, 5), state.banners);
                composer.endGroup(false);
            } else {
                // The else branch opens and closes an empty group with its own key, so both paths
                // leave exactly one inner group before the outer endGroup.
                composer.startReplaceGroup(1134040976);
                composer.endGroup(false);
            }
            // Closes the row group that holds both the pair panel and the banner choice.
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Layout for classId 17, fed from GroupedListViewState. It wraps a GroupedRowContent in a
     * remembered lambda and renders it under a computed key. No ObservedEffect is called, so this
     * layout sends no load-more signal per row.
     */
    private final Object renderProgressItem(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        ItemScope scope = (ItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        UiComposer composer = (UiComposer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Cast before any composer work. The sections list of this state feeds the key below.
        GroupedListViewState state = (GroupedListViewState) this.state;
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(scope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInt(index) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // Cast straight to GroupedEntry; an element of another type throws before the group
            // opens.
            GroupedEntry entry = (GroupedEntry) items.get(index);
            // One group around the keyed content. No dirtyMasked is computed here because no
            // status bits are forwarded.
            composer.startReplaceGroup(1585990446);
            // Key = sections.size() + index + 1. Example: 3 sections and index 2 give key 6, so
            // row keys start just past the section count. GroupedRowContent receives the entry,
            // onItemClick, the index and the state.
            KeyedContent.render(state.sections.size() + index + 1, ComposableLambdas.rememberLambda(1821405280, new GroupedRowContent(entry, this.onItemClick, index, state), composer), composer, 48);
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Entry point called per row. classId picks the layout. Cases 0 to 7 run inline, 8 to 17 go to
     * the private render methods with the arguments unchanged, and any other id runs the default
     * CategoryState layout.
     */
    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        // Fields are copied to locals once, before the switch, so the inline cases share them.
        int classId = this.classId;
        List items = this.items;
        // Value of the changed-index bit. The inline cases that use it set 16 for an unchanged
        // index and this 32 for a changed one, the same bits the private methods use.
        int changedIndexBit = 32;
        Function1 onItemClick = this.onItemClick;
        // Shared EMPTY marker. A remembered slot holding it is rebuilt in every branch.
        SlotMarker empty = SlotDefaults.EMPTY;
        Object state = this.state;
        // Any classId outside 0 to 17, including negatives, lands in default.
        switch (classId) {
            // classId 0: a Pair per row from ProductPairsState, drawn by showPairPanel with
            // TabCallbackFactory wrappers for the Function1 slots.
            case 0:
                {
                    ItemScope scope = (ItemScope) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    // Cast before any composer work. A state of another type throws at once.
                    ProductPairsState pairsState = (ProductPairsState) state;
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = changed | (composer.changed(scope) ? 4 : 2);
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        // Negated form of the same test: an unchanged index sets 16, a changed one
                        // sets changedIndexBit, 32.
                        dirty |= !composer.changedInt(index) ? 16 : changedIndexBit;
                    }
                    if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
                        Object element = items.get(index);
                        int dirtyMasked = dirty & 0x7e;
                        Pair pair = (Pair) element;
                        composer.startReplaceGroup(-1346267969);
                        int size = pairsState.productPairs.size();
                        boolean endReached = pairsState.endReached;
                        boolean loadingMore = pairsState.loadingMore;
                        // The load-more block checks only onItemClick, like every other wrapper in
                        // this case.
                        boolean loadMoreChanged = composer.changed(onItemClick);
                        Object loadMoreRemembered = composer.rememberedValue();
                        if (loadMoreChanged || loadMoreRemembered == empty) {
                            // ClickLambdaFactory(0) for load-more and (1) for slot 4.
                            loadMoreRemembered = new ClickLambdaFactory(0, onItemClick);
                            composer.updateRememberedValue(loadMoreRemembered);
                        }
                        ConsentScreenKt.ObservedEffect(index, size, endReached, loadingMore, (Function0) loadMoreRemembered, composer, dirtyMasked >> 3 & 0xe);
                        boolean firstChanged = composer.changed(onItemClick);
                        Object firstRemembered = composer.rememberedValue();
                        if (firstChanged || firstRemembered == empty) {
                            // TabCallbackFactory 1 to 6 fill slots 1 to 3, 5, 6 and 8, and 0 goes
                            // to the ninth slot.
                            firstRemembered = new TabCallbackFactory(1, onItemClick);
                            composer.updateRememberedValue(firstRemembered);
                        }
                        Function1 firstAction = (Function1) firstRemembered;
                        boolean secondChanged = composer.changed(onItemClick);
                        Object secondRemembered = composer.rememberedValue();
                        if (secondChanged || secondRemembered == empty) {
                            secondRemembered = new TabCallbackFactory(2, onItemClick);
                            composer.updateRememberedValue(secondRemembered);
                        }
                        Function1 secondAction = (Function1) secondRemembered;
                        boolean thirdChanged = composer.changed(onItemClick);
                        Object thirdRemembered = composer.rememberedValue();
                        if (thirdChanged || thirdRemembered == empty) {
                            thirdRemembered = new TabCallbackFactory(3, onItemClick);
                            composer.updateRememberedValue(thirdRemembered);
                        }
                        Function1 thirdAction = (Function1) thirdRemembered;
                        boolean fourthChanged = composer.changed(onItemClick);
                        Object fourthRemembered = composer.rememberedValue();
                        if (fourthChanged || fourthRemembered == empty) {
                            fourthRemembered = new ClickLambdaFactory(1, onItemClick);
                            composer.updateRememberedValue(fourthRemembered);
                        }
                        Function0 fourthAction = (Function0) fourthRemembered;
                        boolean fifthChanged = composer.changed(onItemClick);
                        Object fifthRemembered = composer.rememberedValue();
                        if (fifthChanged || fifthRemembered == empty) {
                            fifthRemembered = new TabCallbackFactory(4, onItemClick);
                            composer.updateRememberedValue(fifthRemembered);
                        }
                        Function1 fifthAction = (Function1) fifthRemembered;
                        boolean sixthChanged = composer.changed(onItemClick);
                        Object sixthRemembered = composer.rememberedValue();
                        if (sixthChanged || sixthRemembered == empty) {
                            sixthRemembered = new TabCallbackFactory(5, onItemClick);
                            composer.updateRememberedValue(sixthRemembered);
                        }
                        Function1 sixthAction = (Function1) sixthRemembered;
                        boolean seventhChanged = composer.changed(onItemClick);
                        Object seventhRemembered = composer.rememberedValue();
                        if (seventhChanged || seventhRemembered == empty) {
                            seventhRemembered = new ItemCallback(0, onItemClick);
                            composer.updateRememberedValue(seventhRemembered);
                        }
                        Function2 seventhAction = (Function2) seventhRemembered;
                        boolean eighthChanged = composer.changed(onItemClick);
                        Object eighthRemembered = composer.rememberedValue();
                        if (eighthChanged || eighthRemembered == empty) {
                            eighthRemembered = new TabCallbackFactory(6, onItemClick);
                            composer.updateRememberedValue(eighthRemembered);
                        }
                        Function1 eighthAction = (Function1) eighthRemembered;
                        boolean ninthChanged = composer.changed(onItemClick);
                        Object ninthRemembered = composer.rememberedValue();
                        if (ninthChanged || ninthRemembered == empty) {
                            ninthRemembered = new TabCallbackFactory(0, onItemClick);
                            composer.updateRememberedValue(ninthRemembered);
                        }
                        // Full nine-slot call with 0, 0, the same argument types as the other pair
                        // layouts.
                        ComposableUtils.showPairPanel(pair, firstAction, secondAction, thirdAction, fourthAction, fifthAction, sixthAction, seventhAction,
                                eighthAction, (Function1) ninthRemembered, composer, 0, 0);
                        composer.endGroup(false);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // classId 1: one ItemModel per row through ProductRow with two click wrappers. This
            // case has no ObservedEffect, and the state object is a second callback, not a view
            // state.
            case 1:
                {
                    ItemScope scope = (ItemScope) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    // The cast reads state as a Function1. A view-state object here throws
                    // ClassCastException on the first rendered row.
                    Function1 onItemAction = (Function1) state;
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = changed | (composer.changed(scope) ? 4 : 2);
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= !composer.changedInt(index) ? 16 : changedIndexBit;
                    }
                    // Same dirty-bit gate as the other cases.
                    if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
                        // Cast straight to ItemModel; no Pair is involved in this layout.
                        ItemModel item = (ItemModel) items.get(index);
                        composer.startReplaceGroup(1905630229);
                        // Both wrappers here capture the item, so they also check
                        // changedInstance(item). A new ItemModel instance rebuilds them even when
                        // the callbacks are unchanged.
                        boolean clickChanged = composer.changed(onItemClick) | composer.changedInstance(item);
                        Object clickRemembered = composer.rememberedValue();
                        if (clickChanged || clickRemembered == empty) {
                            // Third argument 0 marks the click wrapper over onItemClick.
                            clickRemembered = new ItemActionFactory(onItemClick, item, 0);
                            composer.updateRememberedValue(clickRemembered);
                        }
                        Function0 onClick = (Function0) clickRemembered;
                        // The second wrapper checks onItemAction, not onItemClick, since that is
                        // the callback it captures.
                        boolean actionChanged = composer.changed(onItemAction) | composer.changedInstance(item);
                        Object actionRemembered = composer.rememberedValue();
                        if (actionChanged || actionRemembered == empty) {
                            // Third argument 1 with onItemAction. This is the one wrapper in
                            // invoke's inline cases built on the state slot rather than
                            // onItemClick.
                            actionRemembered = new ItemActionFactory(onItemAction, item, 1);
                            composer.updateRememberedValue(actionRemembered);
                        }
                        // ProductRow gets the item and two Function0 wrappers, with 0 for its
                        // flags.
                        ProductRowComposables.ProductRow(item, onClick, (Function0) actionRemembered, composer, 0);
                        composer.endGroup(false);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // classId 2: grid layout. The scope is cast to GridItemScope, not ItemScope, and the
            // state to ListState2.
            case 2:
                {
                    // Only this case expects a GridItemScope. Calling it from a plain list scope
                    // throws ClassCastException.
                    GridItemScope scope = (GridItemScope) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    // Cast before any composer work.
                    ListState2 listState = (ListState2) state;
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = changed | (composer.changed(scope) ? 4 : 2);
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= !composer.changedInt(index) ? 16 : changedIndexBit;
                    }
                    if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
                        Object element = items.get(index);
                        int dirtyMasked = dirty & 0x7e;
                        ItemModel item = (ItemModel) element;
                        composer.startReplaceGroup(1403794685);
                        // Size of listState.items with its paging flags goes to ObservedEffect
                        // before the card is drawn.
                        int size = listState.items.size();
                        boolean endReached = listState.endReached;
                        boolean loadingMore = listState.loadingMore;
                        boolean loadMoreChanged = composer.changed(onItemClick);
                        Object loadMoreRemembered = composer.rememberedValue();
                        if (loadMoreChanged || loadMoreRemembered == empty) {
                            loadMoreRemembered = new ClickLambdaFactory(2, onItemClick);
                            composer.updateRememberedValue(loadMoreRemembered);
                        }
                        ConsentScreenKt.ObservedEffect(index, size, endReached, loadingMore, (Function0) loadMoreRemembered, composer, dirtyMasked >> 3 & 0xe);
                        // odd columns get extra spacing on one side
                        float sidePadding = index % 2 != 0 ? 4.0F : 0.0F;
                        // Example: index 3 gives sidePadding 4.0 and index 2 gives 0.0. The other
                        // three values are fixed, and the trailing 8 is passed to padding as
                        // given.
                        UiModifier modifier = PaddingModifiers.padding(UiModifierCompanion.INSTANCE, 4.0F, 4.0F, sidePadding, 0.0F, 8);
                        // Both card wrappers capture the item, so each also checks
                        // changedInstance(item).
                        boolean clickChanged = composer.changed(onItemClick) | composer.changedInstance(item);
                        Object clickRemembered = composer.rememberedValue();
                        if (clickChanged || clickRemembered == empty) {
                            // ItemActionFactory with 2 and 3 here, against 0 and 1 in case 1, so
                            // the grid and row wrappers differ by integer.
                            clickRemembered = new ItemActionFactory(onItemClick, item, 2);
                            composer.updateRememberedValue(clickRemembered);
                        }
                        Function0 onClick = (Function0) clickRemembered;
                        boolean actionChanged = composer.changed(onItemClick) | composer.changedInstance(item);
                        Object actionRemembered = composer.rememberedValue();
                        if (actionChanged || actionRemembered == empty) {
                            // Second wrapper, also over onItemClick. The two differ only in the
                            // integer.
                            actionRemembered = new ItemActionFactory(onItemClick, item, 3);
                            composer.updateRememberedValue(actionRemembered);
                        }
                        // ProductCard takes the padded modifier first, then the item and the two
                        // Function0 wrappers.
                        ProductGridComposables.ProductCard(modifier, item, onClick, (Function0) actionRemembered, composer, 0);
                        composer.endGroup(false);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // classId 3: a Pair per row from AddGoodsToFavViewState, drawn by renderPairItems with
            // eight callbacks.
            case 3:
                {
                    ItemScope scope = (ItemScope) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    // Cast before any composer work.
                    AddGoodsToFavViewState favState = (AddGoodsToFavViewState) state;
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = changed | (composer.changed(scope) ? 4 : 2);
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= !composer.changedInt(index) ? 16 : changedIndexBit;
                    }
                    if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
                        Object element = items.get(index);
                        int dirtyMasked = dirty & 0x7e;
                        Pair pair = (Pair) element;
                        composer.startReplaceGroup(373173021);
                        // Size of productPairs with its paging flags goes to ObservedEffect.
                        int size = favState.productPairs.size();
                        boolean endReached = favState.endReached;
                        boolean loadingMore = favState.loadingMore;
                        boolean loadMoreChanged = composer.changed(onItemClick);
                        Object loadMoreRemembered = composer.rememberedValue();
                        if (loadMoreChanged || loadMoreRemembered == empty) {
                            loadMoreRemembered = new ClickLambdaFactory(3, onItemClick);
                            composer.updateRememberedValue(loadMoreRemembered);
                        }
                        ConsentScreenKt.ObservedEffect(index, size, endReached, loadingMore, (Function0) loadMoreRemembered, composer, dirtyMasked >> 3 & 0xe);
                        boolean firstChanged = composer.changed(onItemClick);
                        Object firstRemembered = composer.rememberedValue();
                        if (firstChanged || firstRemembered == empty) {
                            firstRemembered = new TabCallbackFactory(7, onItemClick);
                            composer.updateRememberedValue(firstRemembered);
                        }
                        Function1 firstAction = (Function1) firstRemembered;
                        boolean secondChanged = composer.changed(onItemClick);
                        Object secondRemembered = composer.rememberedValue();
                        if (secondChanged || secondRemembered == empty) {
                            secondRemembered = new TabCallbackFactory(8, onItemClick);
                            composer.updateRememberedValue(secondRemembered);
                        }
                        Function1 secondAction = (Function1) secondRemembered;
                        boolean thirdChanged = composer.changed(onItemClick);
                        Object thirdRemembered = composer.rememberedValue();
                        if (thirdChanged || thirdRemembered == empty) {
                            // In this layout the Function0 sits in slot 3, one place earlier than
                            // in showPairPanel.
                            thirdRemembered = new ClickLambdaFactory(4, onItemClick);
                            composer.updateRememberedValue(thirdRemembered);
                        }
                        Function0 thirdAction = (Function0) thirdRemembered;
                        boolean fourthChanged = composer.changed(onItemClick);
                        Object fourthRemembered = composer.rememberedValue();
                        if (fourthChanged || fourthRemembered == empty) {
                            fourthRemembered = new TabCallbackFactory(9, onItemClick);
                            composer.updateRememberedValue(fourthRemembered);
                        }
                        Function1 fourthAction = (Function1) fourthRemembered;
                        boolean fifthChanged = composer.changed(onItemClick);
                        Object fifthRemembered = composer.rememberedValue();
                        if (fifthChanged || fifthRemembered == empty) {
                            fifthRemembered = new TabCallbackFactory(10, onItemClick);
                            composer.updateRememberedValue(fifthRemembered);
                        }
                        Function1 fifthAction = (Function1) fifthRemembered;
                        boolean sixthChanged = composer.changed(onItemClick);
                        Object sixthRemembered = composer.rememberedValue();
                        if (sixthChanged || sixthRemembered == empty) {
                            // The Function2 from ItemCallback(1) is slot 6 here.
                            sixthRemembered = new ItemCallback(1, onItemClick);
                            composer.updateRememberedValue(sixthRemembered);
                        }
                        Function2 sixthAction = (Function2) sixthRemembered;
                        boolean seventhChanged = composer.changed(onItemClick);
                        Object seventhRemembered = composer.rememberedValue();
                        if (seventhChanged || seventhRemembered == empty) {
                            seventhRemembered = new TabCallbackFactory(11, onItemClick);
                            composer.updateRememberedValue(seventhRemembered);
                        }
                        Function1 seventhAction = (Function1) seventhRemembered;
                        boolean eighthChanged = composer.changed(onItemClick);
                        Object eighthRemembered = composer.rememberedValue();
                        if (eighthChanged || eighthRemembered == empty) {
                            eighthRemembered = new TabCallbackFactory(12, onItemClick);
                            composer.updateRememberedValue(eighthRemembered);
                        }
                        // Eight callbacks in order: Function1, Function1, Function0, Function1,
                        // Function1, Function2, Function1, Function1. It is called with 0 for its
                        // flags.
                        OrderItemComposables.renderPairItems(pair, firstAction, secondAction, thirdAction, fourthAction, fifthAction, sixthAction, seventhAction,
                                (Function1) eighthRemembered, composer, 0);
                        composer.endGroup(false);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // classId 4: a Pair per row from AllBrandProductsViewState, nine-slot showPairPanel
            // with TabCallbackFactory integers 13 to 19.
            case 4:
                {
                    ItemScope scope = (ItemScope) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    // Cast before any composer work.
                    AllBrandProductsViewState brandState = (AllBrandProductsViewState) state;
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = changed | (composer.changed(scope) ? 4 : 2);
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= !composer.changedInt(index) ? 16 : changedIndexBit;
                    }
                    if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
                        Object element = items.get(index);
                        int dirtyMasked = dirty & 0x7e;
                        Pair pair = (Pair) element;
                        composer.startReplaceGroup(-1705649953);
                        // Size of productPairs and the state's paging flags feed ObservedEffect.
                        int size = brandState.productPairs.size();
                        boolean endReached = brandState.endReached;
                        boolean loadingMore = brandState.loadingMore;
                        boolean loadMoreChanged = composer.changed(onItemClick);
                        Object loadMoreRemembered = composer.rememberedValue();
                        if (loadMoreChanged || loadMoreRemembered == empty) {
                            loadMoreRemembered = new ClickLambdaFactory(5, onItemClick);
                            composer.updateRememberedValue(loadMoreRemembered);
                        }
                        ConsentScreenKt.ObservedEffect(index, size, endReached, loadingMore, (Function0) loadMoreRemembered, composer, dirtyMasked >> 3 & 0xe);
                        boolean firstChanged = composer.changed(onItemClick);
                        Object firstRemembered = composer.rememberedValue();
                        if (firstChanged || firstRemembered == empty) {
                            firstRemembered = new TabCallbackFactory(14, onItemClick);
                            composer.updateRememberedValue(firstRemembered);
                        }
                        Function1 firstAction = (Function1) firstRemembered;
                        boolean secondChanged = composer.changed(onItemClick);
                        Object secondRemembered = composer.rememberedValue();
                        if (secondChanged || secondRemembered == empty) {
                            secondRemembered = new TabCallbackFactory(15, onItemClick);
                            composer.updateRememberedValue(secondRemembered);
                        }
                        Function1 secondAction = (Function1) secondRemembered;
                        boolean thirdChanged = composer.changed(onItemClick);
                        Object thirdRemembered = composer.rememberedValue();
                        if (thirdChanged || thirdRemembered == empty) {
                            thirdRemembered = new TabCallbackFactory(16, onItemClick);
                            composer.updateRememberedValue(thirdRemembered);
                        }
                        Function1 thirdAction = (Function1) thirdRemembered;
                        boolean fourthChanged = composer.changed(onItemClick);
                        Object fourthRemembered = composer.rememberedValue();
                        if (fourthChanged || fourthRemembered == empty) {
                            // ClickLambdaFactory(6) for slot 4, and (5) for load-more above.
                            fourthRemembered = new ClickLambdaFactory(6, onItemClick);
                            composer.updateRememberedValue(fourthRemembered);
                        }
                        Function0 fourthAction = (Function0) fourthRemembered;
                        boolean fifthChanged = composer.changed(onItemClick);
                        Object fifthRemembered = composer.rememberedValue();
                        if (fifthChanged || fifthRemembered == empty) {
                            fifthRemembered = new TabCallbackFactory(17, onItemClick);
                            composer.updateRememberedValue(fifthRemembered);
                        }
                        Function1 fifthAction = (Function1) fifthRemembered;
                        boolean sixthChanged = composer.changed(onItemClick);
                        Object sixthRemembered = composer.rememberedValue();
                        if (sixthChanged || sixthRemembered == empty) {
                            sixthRemembered = new TabCallbackFactory(18, onItemClick);
                            composer.updateRememberedValue(sixthRemembered);
                        }
                        Function1 sixthAction = (Function1) sixthRemembered;
                        boolean seventhChanged = composer.changed(onItemClick);
                        Object seventhRemembered = composer.rememberedValue();
                        if (seventhChanged || seventhRemembered == empty) {
                            // ItemCallback(2) builds the Function2 for slot 7.
                            seventhRemembered = new ItemCallback(2, onItemClick);
                            composer.updateRememberedValue(seventhRemembered);
                        }
                        Function2 seventhAction = (Function2) seventhRemembered;
                        boolean eighthChanged = composer.changed(onItemClick);
                        Object eighthRemembered = composer.rememberedValue();
                        if (eighthChanged || eighthRemembered == empty) {
                            eighthRemembered = new TabCallbackFactory(19, onItemClick);
                            composer.updateRememberedValue(eighthRemembered);
                        }
                        Function1 eighthAction = (Function1) eighthRemembered;
                        boolean ninthChanged = composer.changed(onItemClick);
                        Object ninthRemembered = composer.rememberedValue();
                        if (ninthChanged || ninthRemembered == empty) {
                            ninthRemembered = new TabCallbackFactory(13, onItemClick);
                            composer.updateRememberedValue(ninthRemembered);
                        }
                        // Nine slots with 0, 0, the ninth being TabCallbackFactory(13).
                        ComposableUtils.showPairPanel(pair, firstAction, secondAction, thirdAction, fourthAction, fifthAction, sixthAction, seventhAction,
                                eighthAction, (Function1) ninthRemembered, composer, 0, 0);
                        composer.endGroup(false);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // classId 5: a FormField per row from FormState, drawn by FormContent.claimItem with
            // three callbacks and a last-row flag.
            case 5:
                {
                    ItemScope scope = (ItemScope) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    // Cast before any composer work. fields, not items, is the list this state
                    // holds.
                    FormState formState = (FormState) state;
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = changed | (composer.changed(scope) ? 4 : 2);
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= !composer.changedInt(index) ? 16 : changedIndexBit;
                    }
                    if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
                        Object element = items.get(index);
                        int dirtyMasked = dirty & 0x7e;
                        FormField field = (FormField) element;
                        composer.startReplaceGroup(650853144);
                        // The size of fields is what ObservedEffect receives.
                        int size = formState.fields.size();
                        boolean endReached = formState.endReached;
                        boolean loadingMore = formState.loadingMore;
                        boolean loadMoreChanged = composer.changed(onItemClick);
                        Object loadMoreRemembered = composer.rememberedValue();
                        if (loadMoreChanged || loadMoreRemembered == empty) {
                            loadMoreRemembered = new ClickLambdaFactory(7, onItemClick);
                            composer.updateRememberedValue(loadMoreRemembered);
                        }
                        ConsentScreenKt.ObservedEffect(index, size, endReached, loadingMore, (Function0) loadMoreRemembered, composer, dirtyMasked >> 3 & 0xe);
                        // Built inside out: padding on the companion, then paddingSymmetric around
                        // it, then fillMaxWidth at 1.0 wrapping both.
                        UiModifier modifier = SizeModifierFactory.fillMaxWidth(PaddingModifiers.paddingSymmetric(PaddingModifiers.padding(UiModifierCompanion.INSTANCE, 0.0F, 18.0F, 0.0F, 2.0F, 5), 16.0F, 0.0F, 2), 1.0F);
                        // True only for the row whose index equals ListUtils.lastIndex of
                        // formState.fields.
                        boolean isLast = index == ListUtils.lastIndex(formState.fields);
                        // Three wrappers from TabCallbackFactory 20, 21 and 22, each checking only
                        // onItemClick.
                        boolean firstChanged = composer.changed(onItemClick);
                        Object firstRemembered = composer.rememberedValue();
                        if (firstChanged || firstRemembered == empty) {
                            firstRemembered = new TabCallbackFactory(20, onItemClick);
                            composer.updateRememberedValue(firstRemembered);
                        }
                        Function1 firstAction = (Function1) firstRemembered;
                        boolean secondChanged = composer.changed(onItemClick);
                        Object secondRemembered = composer.rememberedValue();
                        if (secondChanged || secondRemembered == empty) {
                            secondRemembered = new TabCallbackFactory(21, onItemClick);
                            composer.updateRememberedValue(secondRemembered);
                        }
                        Function1 secondAction = (Function1) secondRemembered;
                        boolean thirdChanged = composer.changed(onItemClick);
                        Object thirdRemembered = composer.rememberedValue();
                        if (thirdChanged || thirdRemembered == empty) {
                            thirdRemembered = new TabCallbackFactory(22, onItemClick);
                            composer.updateRememberedValue(thirdRemembered);
                        }
                        // claimItem takes the modifier, the field, the last-row flag and three
                        // Function1 callbacks, with flags 6.
                        FormContent.claimItem(modifier, field, isLast, firstAction, secondAction, (Function1) thirdRemembered, composer, 6);
                        composer.endGroup(false);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // classId 6: a Pair per row from CardState, nine-slot showPairPanel with
            // TabCallbackFactory integers 23 to 29.
            case 6:
                {
                    ItemScope scope = (ItemScope) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    // Cast before any composer work.
                    CardState cardState = (CardState) state;
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = changed | (composer.changed(scope) ? 4 : 2);
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= !composer.changedInt(index) ? 16 : changedIndexBit;
                    }
                    if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
                        Object element = items.get(index);
                        int dirtyMasked = dirty & 0x7e;
                        Pair pair = (Pair) element;
                        composer.startReplaceGroup(-2008508519);
                        // Size of cardState.items and its paging flags go to ObservedEffect.
                        int size = cardState.items.size();
                        boolean endReached = cardState.endReached;
                        boolean loadingMore = cardState.loadingMore;
                        boolean loadMoreChanged = composer.changed(onItemClick);
                        Object loadMoreRemembered = composer.rememberedValue();
                        if (loadMoreChanged || loadMoreRemembered == empty) {
                            loadMoreRemembered = new ClickLambdaFactory(8, onItemClick);
                            composer.updateRememberedValue(loadMoreRemembered);
                        }
                        ConsentScreenKt.ObservedEffect(index, size, endReached, loadingMore, (Function0) loadMoreRemembered, composer, dirtyMasked >> 3 & 0xe);
                        boolean firstChanged = composer.changed(onItemClick);
                        Object firstRemembered = composer.rememberedValue();
                        if (firstChanged || firstRemembered == empty) {
                            firstRemembered = new TabCallbackFactory(24, onItemClick);
                            composer.updateRememberedValue(firstRemembered);
                        }
                        Function1 firstAction = (Function1) firstRemembered;
                        boolean secondChanged = composer.changed(onItemClick);
                        Object secondRemembered = composer.rememberedValue();
                        if (secondChanged || secondRemembered == empty) {
                            secondRemembered = new TabCallbackFactory(25, onItemClick);
                            composer.updateRememberedValue(secondRemembered);
                        }
                        Function1 secondAction = (Function1) secondRemembered;
                        boolean thirdChanged = composer.changed(onItemClick);
                        Object thirdRemembered = composer.rememberedValue();
                        if (thirdChanged || thirdRemembered == empty) {
                            thirdRemembered = new TabCallbackFactory(26, onItemClick);
                            composer.updateRememberedValue(thirdRemembered);
                        }
                        Function1 thirdAction = (Function1) thirdRemembered;
                        boolean fourthChanged = composer.changed(onItemClick);
                        Object fourthRemembered = composer.rememberedValue();
                        if (fourthChanged || fourthRemembered == empty) {
                            // ClickLambdaFactory(9) for slot 4, and (8) for load-more.
                            fourthRemembered = new ClickLambdaFactory(9, onItemClick);
                            composer.updateRememberedValue(fourthRemembered);
                        }
                        Function0 fourthAction = (Function0) fourthRemembered;
                        boolean fifthChanged = composer.changed(onItemClick);
                        Object fifthRemembered = composer.rememberedValue();
                        if (fifthChanged || fifthRemembered == empty) {
                            fifthRemembered = new TabCallbackFactory(27, onItemClick);
                            composer.updateRememberedValue(fifthRemembered);
                        }
                        Function1 fifthAction = (Function1) fifthRemembered;
                        boolean sixthChanged = composer.changed(onItemClick);
                        Object sixthRemembered = composer.rememberedValue();
                        if (sixthChanged || sixthRemembered == empty) {
                            sixthRemembered = new TabCallbackFactory(28, onItemClick);
                            composer.updateRememberedValue(sixthRemembered);
                        }
                        Function1 sixthAction = (Function1) sixthRemembered;
                        boolean seventhChanged = composer.changed(onItemClick);
                        Object seventhRemembered = composer.rememberedValue();
                        if (seventhChanged || seventhRemembered == empty) {
                            seventhRemembered = new ItemCallback(3, onItemClick);
                            composer.updateRememberedValue(seventhRemembered);
                        }
                        Function2 seventhAction = (Function2) seventhRemembered;
                        boolean eighthChanged = composer.changed(onItemClick);
                        Object eighthRemembered = composer.rememberedValue();
                        if (eighthChanged || eighthRemembered == empty) {
                            eighthRemembered = new TabCallbackFactory(29, onItemClick);
                            composer.updateRememberedValue(eighthRemembered);
                        }
                        Function1 eighthAction = (Function1) eighthRemembered;
                        boolean ninthChanged = composer.changed(onItemClick);
                        Object ninthRemembered = composer.rememberedValue();
                        if (ninthChanged || ninthRemembered == empty) {
                            ninthRemembered = new TabCallbackFactory(23, onItemClick);
                            composer.updateRememberedValue(ninthRemembered);
                        }
                        // Nine slots with 0, 0, the ninth being TabCallbackFactory(23).
                        ComposableUtils.showPairPanel(pair, firstAction, secondAction, thirdAction, fourthAction, fifthAction, sixthAction, seventhAction,
                                eighthAction, (Function1) ninthRemembered, composer, 0, 0);
                        composer.endGroup(false);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // classId 7: one TabItem per row, drawn by TabComposables.Tab. It is marked selected
            // when the pager's current page equals the row index, and it has no ObservedEffect.
            case 7:
                {
                    ItemScope scope = (ItemScope) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = changed | (composer.changed(scope) ? 4 : 2);
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        // Positive form of the same index test: changed sets 32, unchanged 16.
                        dirty |= composer.changedInt(index) ? 32 : 16;
                    }
                    if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
                        // Cast straight to TabItem.
                        TabItem tab = (TabItem) items.get(index);
                        composer.startReplaceGroup(2074624809);
                        // Casts state to TabPagerState and its pager's state to PagerPosition.
                        // Example: currentPage 2 selects the row at index 2 only.
                        boolean selected = ((PagerPosition) ((TabPagerState) state).pager.state).currentPage() == index;
                        // Also rebuilds when the index changed. Bits are masked as (dirty & 0x70)
                        // ^ 0x30. Example: bit 32 gives 0x20 ^ 0x30 = 16, not over 32, but (dirty
                        // & 0x30) == 32 holds, so true. Bit 16 alone gives 32, not over 32, and
                        // the second test fails, so false. Neither bit gives 48, so
                        // changedInt(index) decides.
                        boolean clickChanged = composer.changed(onItemClick) | ((dirty & 0x70 ^ 0x30) > 32 && composer.changedInt(index) || (dirty & 0x30) == 32);
                        Object clickRemembered = composer.rememberedValue();
                        if (clickChanged || clickRemembered == empty) {
                            // IndexedClickAction captures the index, which is why the index takes
                            // part in the rebuild check above.
                            clickRemembered = new IndexedClickAction(onItemClick, index, 0);
                            composer.updateRememberedValue(clickRemembered);
                        }
                        // Tab gets the item, the selected flag and the click wrapper, with 0 for
                        // its flags.
                        TabComposables.Tab(tab, selected, (Function0) clickRemembered, composer, 0);
                        composer.endGroup(false);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Cases 8 to 17 pass the four raw arguments unchanged to the private render methods
            // and return their Unit result.
            case 8:
                return renderSelectionRow(scopeArg, indexArg, composerArg, changedArg);
            case 9:
                return renderPairGroup(scopeArg, indexArg, composerArg, changedArg);
            case 10:
                return renderRadioGroup(scopeArg, indexArg, composerArg, changedArg);
            case 11:
                return renderToggleGroup(scopeArg, indexArg, composerArg, changedArg);
            case 12:
                return renderSwitchGroup(scopeArg, indexArg, composerArg, changedArg);
            case 13:
                return renderCheckGroup(scopeArg, indexArg, composerArg, changedArg);
            case 14:
                return renderMessageItem(scopeArg, indexArg, composerArg, changedArg);
            case 15:
                return renderDropdownGroup(scopeArg, indexArg, composerArg, changedArg);
            case 16:
                return renderSliderGroup(scopeArg, indexArg, composerArg, changedArg);
            case 17:
                return renderProgressItem(scopeArg, indexArg, composerArg, changedArg);
            // classId 18 and up, or negative: a Pair per row from CategoryState, nine-slot
            // showPairPanel with ToolbarCallbackFactory integers 8 to 14.
            default:
                {
                    ItemScope scope = (ItemScope) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    // Cast before any composer work. An unexpected classId fails here unless its
                    // state is a CategoryState.
                    CategoryState categoryState = (CategoryState) state;
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = changed | (composer.changed(scope) ? 4 : 2);
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        // Negated form: an unchanged index sets 16, a changed one sets 32.
                        dirty |= !composer.changedInt(index) ? 16 : changedIndexBit;
                    }
                    if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
                        Object element = items.get(index);
                        int dirtyMasked = dirty & 0x7e;
                        Pair pair = (Pair) element;
                        composer.startReplaceGroup(-1510434595);
                        // Size of categoryState.items and its paging flags go to ObservedEffect.
                        int size = categoryState.items.size();
                        boolean endReached = categoryState.endReached;
                        boolean loadingMore = categoryState.loadingMore;
                        boolean loadMoreChanged = composer.changed(onItemClick);
                        Object loadMoreRemembered = composer.rememberedValue();
                        if (loadMoreChanged || loadMoreRemembered == empty) {
                            // ActionCallbackFactory(7) for load-more and (8) for slot 4.
                            loadMoreRemembered = new ActionCallbackFactory(7, onItemClick);
                            composer.updateRememberedValue(loadMoreRemembered);
                        }
                        ConsentScreenKt.ObservedEffect(index, size, endReached, loadingMore, (Function0) loadMoreRemembered, composer, dirtyMasked >> 3 & 0xe);
                        boolean firstChanged = composer.changed(onItemClick);
                        Object firstRemembered = composer.rememberedValue();
                        if (firstChanged || firstRemembered == empty) {
                            // ToolbarCallbackFactory 9 to 14 fill slots 1 to 3, 5, 6 and 8, and 8
                            // goes to the ninth slot.
                            firstRemembered = new ToolbarCallbackFactory(9, onItemClick);
                            composer.updateRememberedValue(firstRemembered);
                        }
                        Function1 firstAction = (Function1) firstRemembered;
                        boolean secondChanged = composer.changed(onItemClick);
                        Object secondRemembered = composer.rememberedValue();
                        if (secondChanged || secondRemembered == empty) {
                            secondRemembered = new ToolbarCallbackFactory(10, onItemClick);
                            composer.updateRememberedValue(secondRemembered);
                        }
                        Function1 secondAction = (Function1) secondRemembered;
                        boolean thirdChanged = composer.changed(onItemClick);
                        Object thirdRemembered = composer.rememberedValue();
                        if (thirdChanged || thirdRemembered == empty) {
                            thirdRemembered = new ToolbarCallbackFactory(11, onItemClick);
                            composer.updateRememberedValue(thirdRemembered);
                        }
                        Function1 thirdAction = (Function1) thirdRemembered;
                        boolean fourthChanged = composer.changed(onItemClick);
                        Object fourthRemembered = composer.rememberedValue();
                        if (fourthChanged || fourthRemembered == empty) {
                            fourthRemembered = new ActionCallbackFactory(8, onItemClick);
                            composer.updateRememberedValue(fourthRemembered);
                        }
                        Function0 fourthAction = (Function0) fourthRemembered;
                        boolean fifthChanged = composer.changed(onItemClick);
                        Object fifthRemembered = composer.rememberedValue();
                        if (fifthChanged || fifthRemembered == empty) {
                            fifthRemembered = new ToolbarCallbackFactory(12, onItemClick);
                            composer.updateRememberedValue(fifthRemembered);
                        }
                        Function1 fifthAction = (Function1) fifthRemembered;
                        boolean sixthChanged = composer.changed(onItemClick);
                        Object sixthRemembered = composer.rememberedValue();
                        if (sixthChanged || sixthRemembered == empty) {
                            sixthRemembered = new ToolbarCallbackFactory(13, onItemClick);
                            composer.updateRememberedValue(sixthRemembered);
                        }
                        Function1 sixthAction = (Function1) sixthRemembered;
                        boolean seventhChanged = composer.changed(onItemClick);
                        Object seventhRemembered = composer.rememberedValue();
                        if (seventhChanged || seventhRemembered == empty) {
                            seventhRemembered = new ItemCallback(12, onItemClick);
                            composer.updateRememberedValue(seventhRemembered);
                        }
                        Function2 seventhAction = (Function2) seventhRemembered;
                        boolean eighthChanged = composer.changed(onItemClick);
                        Object eighthRemembered = composer.rememberedValue();
                        if (eighthChanged || eighthRemembered == empty) {
                            eighthRemembered = new ToolbarCallbackFactory(14, onItemClick);
                            composer.updateRememberedValue(eighthRemembered);
                        }
                        Function1 eighthAction = (Function1) eighthRemembered;
                        boolean ninthChanged = composer.changed(onItemClick);
                        Object ninthRemembered = composer.rememberedValue();
                        if (ninthChanged || ninthRemembered == empty) {
                            ninthRemembered = new ToolbarCallbackFactory(8, onItemClick);
                            composer.updateRememberedValue(ninthRemembered);
                        }
                        // Nine slots with 0, 0, the same argument types as the other pair layouts.
                        ComposableUtils.showPairPanel(pair, firstAction, secondAction, thirdAction, fourthAction, fifthAction, sixthAction, seventhAction,
                                eighthAction, (Function1) ninthRemembered, composer, 0, 0);
                        composer.endGroup(false);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Takes the callback before the state and fills the same four fields as the first constructor,
     * so only the argument order differs.
     */
    public ItemListContent(List list, Function1 function, Object object, int classId) {
        this.classId = classId;
        this.items = list;
        this.onItemClick = function;
        this.state = object;
    }
}
