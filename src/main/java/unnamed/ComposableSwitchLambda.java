/*
 * Renders one of several screen bodies, chosen by caseIndex. invoke casts its three untyped
 * arguments to a scope, a composer and an Integer of change flags. It reads the current view state
 * from stateHolder and passes that state, with callback, to section functions. Each branch first
 * asks composer.shouldExecute whether to emit and otherwise calls skipToGroupEnd. Branches that
 * use scope.topInset fold its change state into the flags before that test, then shift those bits
 * into the flags they pass on. Where callback is wrapped, the wrapper is cached in the composer's
 * remembered slot and rebuilt only when callback changes or the slot is empty.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A single class serves every case; each instance is fixed to one case by its constructor
 * arguments and never changes afterwards.
 */
public final class ComposableSwitchLambda implements ComposableFunction3 {
    /**
     * Selects the switch branch in invoke. Values 0 to 17 pick numbered cases, and any other
     * value, negatives included, runs the default category branch.
     */
    public final int caseIndex;
    /**
     * Some sections receive this callback directly and others receive a cached wrapper built
     * around it; invoke itself never calls it.
     */
    public final Function1 callback;
    /**
     * Read through getValue on every access, never cached, and cast to the state type the chosen
     * case expects; a value of another type makes that cast throw ClassCastException.
     */
    public final MutableStateHolder stateHolder;

    /**
     * Arguments arrive as callback, state holder, then case index, which is not the order the
     * fields are declared in.
     */
    public ComposableSwitchLambda(
            Function1 function1,
            MutableStateHolder mutableStateHolder,
            int i) {
        this.caseIndex = i;
        this.callback = function1;
        this.stateHolder = mutableStateHolder;
    }

    // Each case renders the content of one screen section from the current state.
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        int caseIndex = this.caseIndex;
        // These shared values are read once before the switch so every branch can use them without
        // repeating the lookups.
        TextStyles boxScope = TextStyles.INSTANCE;
        NodeConstructor nodeConstructor = NodeConstructors.DEFAULT;
        ModifierCompanion baseModifier = ModifierCompanion.INSTANCE;
        // Bit value ORed into the flags when topInset is found unchanged; a changed topInset ORs
        // in 4 instead.
        int unchanged = 2;
        // An identity comparison with this marker decides whether the remembered slot is still
        // empty and must be filled with a new wrapper.
        EmptyMarker emptyMarker = ComposeSentinels.EMPTY;
        // Used as the else value of cond ? true : fallback, so that expression always equals cond.
        boolean fallback = false;
        StateHolder2 state = this.stateHolder;
        Function1 callback = this.callback;
        switch (caseIndex) {
            case 0:
                {
                    ContentScope scope = (ContentScope) scopeArg;
                    UiComposer composer = (UiComposer) composerArg;
                    int intValue = (Integer) flagsArg;
                    // Flag bit 1 is the first argument. The second is false only when bit 16 is
                    // set and bit 1 is clear: flags 16 give 16 & 0x11 = 16, so false, while 17 and
                    // 0 both give true.
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                        FillModifier fullSize = SizeModifierFactory.FULL_SIZE;
                        // Layout inputs are gathered before the node is opened: a box measure
                        // policy, the composite key hash folded to an int, the current locals, and
                        // the full-size modifier materialized against this composer.
                        LayoutPolicy policy = BoxLayouts.measurePolicy(DrawOptions.boxAlignment, false);
                        int hashCode = Long.hashCode(composer.compositeKeyHash);
                        LocalsMap locals = composer.getLocals();
                        UiModifier materialized = ColorUtils2.materialize(composer, fullSize);
                        Colors.INSTANCE.getClass();
                        // startNode opens the node group. While inserting, a new node is built
                        // with nodeConstructor; otherwise the existing node is reused. The setters
                        // below can write only after one of these has run.
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        // Policy, locals, key hash and modifier are written into the node in this
                        // order, and applyKeyHash runs only after the hash has been set.
                        ComposerSetters.set(composer, policy, DrawOptions.setPolicy);
                        ComposerSetters.set(composer, locals, DrawOptions.setLocals);
                        ComposerSetters.set(composer, hashCode, DrawOptions.setKeyHash);
                        ComposerSetters.applyKeyHash(composer);
                        ComposerSetters.set(composer, materialized, DrawOptions.setModifier);
                        // The children are emitted in a fixed order: the empty view, flagged by
                        // items.isEmpty(); the item list; then a header and a footer. The header
                        // and footer each fill the full width and are aligned with childAlignment
                        // inside the box scope.
                        AddGoodsSections.showEmpty(0, composer, ((AddGoodsToFavViewState) state.getValue()).items.isEmpty());
                        AddGoodsSections.showItems((AddGoodsToFavViewState) state.getValue(), callback, composer, 0);
                        LayoutAlignment childAlignment = DrawOptions.childAlignment;
                        AddGoodsSections.showHeader(SizeModifierFactory.fillWidth(boxScope.align(baseModifier, childAlignment), 1.0F), (AddGoodsToFavViewState) state.getValue(), callback, composer, 0);
                        AddGoodsSections.showFooter(SizeModifierFactory.fillWidth(boxScope.align(baseModifier, childAlignment), 1.0F), (AddGoodsToFavViewState) state.getValue(), callback, composer, 0);
                        // end(true) closes the node group opened by startNode. Both the insert
                        // path and the reuse path reach it.
                        composer.end(true);
                    } else {
                        // When the test says no work is needed, the whole group is skipped and
                        // nothing new is emitted.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    ContentScope scope = (ContentScope) scopeArg;
                    UiComposer composer = (UiComposer) composerArg;
                    int intValue = (Integer) flagsArg;
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                        FillModifier fullSize = SizeModifierFactory.FULL_SIZE;
                        LayoutPolicy policy = BoxLayouts.measurePolicy(DrawOptions.boxAlignment, false);
                        int hashCode = Long.hashCode(composer.compositeKeyHash);
                        LocalsMap locals = composer.getLocals();
                        UiModifier materialized = ColorUtils2.materialize(composer, fullSize);
                        Colors.INSTANCE.getClass();
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        ComposerSetters.set(composer, policy, DrawOptions.setPolicy);
                        ComposerSetters.set(composer, locals, DrawOptions.setLocals);
                        ComposerSetters.set(composer, hashCode, DrawOptions.setKeyHash);
                        ComposerSetters.applyKeyHash(composer);
                        ComposerSetters.set(composer, materialized, DrawOptions.setModifier);
                        // The modal content is emitted on every pass, while the bottom button
                        // depends on showButton.
                        SimpleModalOverlay.show((FormState) state.getValue(), callback, composer, 0);
                        if (((FormState) state.getValue()).showButton) {
                            // Each branch opens its own keyed replace group and closes it with
                            // end(false). Both paths therefore leave the group stack balanced, and
                            // the keys tell them apart even though the else group is empty.
                            composer.startReplaceGroup(-1730986578);
                            UiModifier buttonModifier = SizeModifierFactory.fillWidth(boxScope.align(baseModifier, DrawOptions.childAlignment), 1.0F);
                            // The click wrapper is rebuilt only when changed(callback) reports a
                            // new callback or the slot still holds emptyMarker. Otherwise the
                            // stored instance is reused, so bottomButton receives the same
                            // Function0 on every pass until the callback changes.
                            boolean changed = composer.changed(callback);
                            Object remembered = composer.rememberedValue();
                            if (changed || remembered == emptyMarker) {
                                remembered = new LambdaWrapper(8, callback);
                                composer.updateRememberedValue(remembered);
                            }
                            ScreenActions.bottomButton(0, composer, buttonModifier, (Function0) remembered);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-1730697317);
                            composer.end(false);
                        }
                        // This closes the node opened at startNode, after the inner replace group
                        // has already been closed.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    ContentScope scope = (ContentScope) scopeArg;
                    UiComposer composer = (UiComposer) composerArg;
                    int intValue = (Integer) flagsArg;
                    // If neither bit 2 nor bit 4 is set, topInset's change state is computed here:
                    // 4 when changedFloat reports a change, otherwise 2.
                    if ((intValue & 6) == 0) {
                        intValue |= composer.changedFloat(scope.topInset) ? 4 : unchanged;
                    }
                    // The mask 0x13 keeps bits 1, 2 and 16, so the argument is false only for
                    // exactly 18. Flags 16 with an unchanged topInset become 18, which gives
                    // false; with a changed topInset they become 20, and 20 & 0x13 = 16 gives
                    // true.
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x13) != 18)) {
                        FillModifier fullSize = SizeModifierFactory.FULL_SIZE;
                        LayoutPolicy policy = BoxLayouts.measurePolicy(DrawOptions.boxAlignment, false);
                        int hashCode = Long.hashCode(composer.compositeKeyHash);
                        LocalsMap locals = composer.getLocals();
                        UiModifier materialized = ColorUtils2.materialize(composer, fullSize);
                        Colors.INSTANCE.getClass();
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        ComposerSetters.set(composer, policy, DrawOptions.setPolicy);
                        ComposerSetters.set(composer, locals, DrawOptions.setLocals);
                        ComposerSetters.set(composer, hashCode, DrawOptions.setKeyHash);
                        ComposerSetters.applyKeyHash(composer);
                        ComposerSetters.set(composer, materialized, DrawOptions.setModifier);
                        // intValue << 3 & 0x70 moves the topInset bits 2 and 4 up to 16 and 32 and
                        // drops bits 1 and 16. For example, 20 << 3 = 160, and 160 & 0x70 = 32.
                        OrderSections.showOrderCard((LoadingState) state.getValue(), scope.topInset, callback, composer, intValue << 3 & 0x70);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    ContentScope scope = (ContentScope) scopeArg;
                    UiComposer composer = (UiComposer) composerArg;
                    int intValue = (Integer) flagsArg;
                    if ((intValue & 6) == 0) {
                        intValue |= composer.changedFloat(scope.topInset) ? 4 : unchanged;
                    }
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x13) != 18)) {
                        // With no items, the fallbackItems list is shown; otherwise the full
                        // bought-before section is shown. Each path sits in its own keyed replace
                        // group, so switching between them replaces that group.
                        if (((BoughtBeforeViewState) state.getValue()).items.isEmpty()) {
                            composer.startReplaceGroup(1102331866);
                            List items = ((BoughtBeforeViewState) state.getValue()).fallbackItems;
                            // Of the four padding values, only the second is non-zero, and it
                            // carries topInset, so the list sits below the inset.
                            ParagraphSections.showList(0, composer, PaddingModifiers.padding(SizeModifierFactory.FULL_SIZE, 0.0F, scope.topInset, 0.0F, 0.0F, 13), items);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(1102467956);
                            BoughtBeforeViewState value = (BoughtBeforeViewState) state.getValue();
                            float topInset = scope.topInset;
                            boolean changed = composer.changed(callback);
                            Object remembered = composer.rememberedValue();
                            if (changed || remembered == emptyMarker) {
                                remembered = new CallbackAdapter(4, callback);
                                composer.updateRememberedValue(remembered);
                            }
                            // This receives the same three-bit shift of the topInset change bits
                            // as the order card in case 2.
                            BoughtBeforeSections.showBoughtBefore(value, topInset, (Function1) remembered, composer, intValue << 3 & 0x70);
                            composer.end(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    ContentScope scope = (ContentScope) scopeArg;
                    UiComposer composer = (UiComposer) composerArg;
                    int intValue = (Integer) flagsArg;
                    if ((intValue & 6) == 0) {
                        intValue |= composer.changedFloat(scope.topInset) ? 4 : unchanged;
                    }
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x13) != 18)) {
                        // An empty items list swaps the whole list for a single empty-state view,
                        // padded by topInset in the same way as the fallback list in case 3.
                        if (((CheckState) state.getValue()).items.isEmpty()) {
                            composer.startReplaceGroup(1413473892);
                            UiComponentsKt.showEmptyState(PaddingModifiers.padding(SizeModifierFactory.FULL_SIZE, 0.0F, scope.topInset, 0.0F, 0.0F, 13), composer, 0);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(1413572317);
                            CheckState value = (CheckState) state.getValue();
                            float topInset = scope.topInset;
                            // Same caching rule as the button wrapper in case 1. Here the adapter
                            // is a Function1, built only in the non-empty path because only that
                            // path opens a remember slot.
                            boolean changed = composer.changed(callback);
                            Object remembered = composer.rememberedValue();
                            if (changed || remembered == emptyMarker) {
                                remembered = new CheckItemCallback(18, callback);
                                composer.updateRememberedValue(remembered);
                            }
                            CheckSections.showList(value, topInset, (Function1) remembered, composer, intValue << 3 & 0x70);
                            composer.end(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    ContentScope scope = (ContentScope) scopeArg;
                    UiComposer composer = (UiComposer) composerArg;
                    int intValue = (Integer) flagsArg;
                    if ((intValue & 6) == 0) {
                        intValue |= composer.changedFloat(scope.topInset) ? 4 : unchanged;
                    }
                    // Since fallback is false, this is the same 0x13 test as in case 2. This
                    // branch emits no node of its own and hands everything to ActionSections.show.
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x13) != 18 ? true : fallback)) {
                        // The shift << 6 & 0x380 lifts the topInset bits two three-bit groups
                        // higher: 4 becomes 256 and 2 becomes 128, while bits 1 and 16 fall
                        // outside the mask.
                        ActionSections.show((ActionState) state.getValue(), callback, scope.topInset, composer, intValue << 6 & 0x380);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    ContentScope scope = (ContentScope) scopeArg;
                    UiComposer composer = (UiComposer) composerArg;
                    int intValue = (Integer) flagsArg;
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                        // hasProducts and the empty flag below are read from the same products
                        // list with opposite meaning. Content and placeholder are both called on
                        // every pass, with complementary flags.
                        boolean hasProducts = !((Collection) ((AllBrandProductsViewState) state.getValue()).products).isEmpty();
                        AllBrandProductsViewState value = (AllBrandProductsViewState) state.getValue();
                        boolean changed = composer.changed(callback);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == emptyMarker) {
                            remembered = new ItemAction(3, callback);
                            composer.updateRememberedValue(remembered);
                        }
                        ScreenComposables.toggleContent(hasProducts, value, (Function1) remembered, composer, 0);
                        ScreenComposables.emptyPlaceholder(0, composer, ((AllBrandProductsViewState) state.getValue()).products.isEmpty());
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    ContentScope scope = (ContentScope) scopeArg;
                    UiComposer composer = (UiComposer) composerArg;
                    int intValue = (Integer) flagsArg;
                    if ((intValue & 6) == 0) {
                        intValue |= composer.changedFloat(scope.topInset) ? 4 : unchanged;
                    }
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x13) != 18 ? true : fallback)) {
                        // The items list, topInset and a cached wrapper of callback are the inputs
                        // to the chip row; the list is passed as-is.
                        List items = ((ListState) state.getValue()).items;
                        float topInset = scope.topInset;
                        boolean changed = composer.changed(callback);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == emptyMarker) {
                            remembered = new ItemAction(5, callback);
                            composer.updateRememberedValue(remembered);
                        }
                        Function1 function = (Function1) remembered;
                        // The shifted topInset bits are ORed with 6, which also sets bits 2 and 4.
                        // For example, intValue 20 gives 20 << 6 = 1280, 1280 & 0x380 = 256, and
                        // 256 | 6 = 262.
                        ChipRow.show(topInset, intValue << 6 & 0x380 | 6, 0, composer, ModifierCompanion.INSTANCE, items, function);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    ContentScope scope = (ContentScope) scopeArg;
                    UiComposer composer = (UiComposer) composerArg;
                    int intValue = (Integer) flagsArg;
                    if ((intValue & 6) == 0) {
                        intValue |= composer.changedFloat(scope.topInset) ? 4 : unchanged;
                    }
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x13) != 18)) {
                        // An empty cards list selects CardEmpty, and a non-empty list selects
                        // CardList. Both get the same state, inset, raw callback and flags, each
                        // inside its own keyed replace group.
                        if (((CardState) state.getValue()).cards.isEmpty()) {
                            composer.startReplaceGroup(-1065248171);
                            CardEmpty.show((CardState) state.getValue(), scope.topInset, callback, composer, intValue << 3 & 0x70);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-1065162022);
                            CardList.show((CardState) state.getValue(), scope.topInset, callback, composer, intValue << 3 & 0x70);
                            composer.end(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    ContentScope scope = (ContentScope) scopeArg;
                    UiComposer composer = (UiComposer) composerArg;
                    int intValue = (Integer) flagsArg;
                    if ((intValue & 6) == 0) {
                        intValue |= composer.changedFloat(scope.topInset) ? 4 : unchanged;
                    }
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x13) != 18 ? true : fallback)) {
                        CategoryInfoViewState categoryInfoViewState = (CategoryInfoViewState) state.getValue();
                        float topInset = scope.topInset;
                        boolean changed = composer.changed(callback);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == emptyMarker) {
                            remembered = new CallbackAdapter(21, callback);
                            composer.updateRememberedValue(remembered);
                        }
                        // Same flag shaping as in case 7: the topInset bits shifted into the 0x380
                        // group, plus the constant 6.
                        DisplayUtils.DetailsContent(categoryInfoViewState, topInset, (Function1) remembered, composer, intValue << 6 & 0x380 | 6);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    ReceiverHolder receiverHolder = (ReceiverHolder) scopeArg;
                    UiComposer composer = (UiComposer) composerArg;
                    int intValue = (Integer) flagsArg;
                    // getClass on the receiver throws NullPointerException when it is null. This
                    // branch makes no other use of the receiver.
                    receiverHolder.getClass();
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                        // Only the contacts list and a cached wrapper of callback are handed on,
                        // with flags 0.
                        List contacts = ((ContactListViewState) state.getValue()).contacts;
                        boolean changed = composer.changed(callback);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == emptyMarker) {
                            remembered = new ContactAction(29, callback);
                            composer.updateRememberedValue(remembered);
                        }
                        ContactList.show(contacts, (Function1) remembered, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    ContentScope scope = (ContentScope) scopeArg;
                    UiComposer composer = (UiComposer) composerArg;
                    int intValue = (Integer) flagsArg;
                    if ((intValue & 6) == 0) {
                        intValue |= composer.changedFloat(scope.topInset) ? 4 : unchanged;
                    }
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x13) != 18 ? true : fallback)) {
                        // CounterRow receives the raw callback, unwrapped, with the topInset bits
                        // shifted as in case 2.
                        CounterRow.show((CounterState) state.getValue(), scope.topInset, callback, composer, intValue << 3 & 0x70);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    ReceiverHolder receiverHolder = (ReceiverHolder) scopeArg;
                    UiComposer composer = (UiComposer) composerArg;
                    int intValue = (Integer) flagsArg;
                    // This is a null check on the receiver, like the one in case 10.
                    receiverHolder.getClass();
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16 ? true : fallback)) {
                        // The counter button is given a full-width modifier with the padding
                        // values 23, 0, 23 and 16, and the fixed flags 6.
                        CounterButton.show(PaddingModifiers.padding(SizeModifierFactory.fillWidth(baseModifier, 1.0F), 23.0F, 0.0F, 23.0F, 16.0F, 2), (CounterState) state.getValue(), callback, composer, 6);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    ReceiverHolder receiverHolder = (ReceiverHolder) scopeArg;
                    UiComposer composer = (UiComposer) composerArg;
                    int intValue = (Integer) flagsArg;
                    receiverHolder.getClass();
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                        // The header and the list each get their own wrapper. The two remember
                        // blocks run one after the other, and each checks changed(callback) and
                        // its own remembered value separately.
                        boolean empty = ((SwitchState2) state.getValue()).options.isEmpty();
                        String title = ((SwitchState2) state.getValue()).title;
                        boolean changed = composer.changed(callback);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == emptyMarker) {
                            remembered = new IndexedCallback(11, callback);
                            composer.updateRememberedValue(remembered);
                        }
                        SwitchRows.header(0, composer, title, (Function1) remembered, empty);
                        SwitchState2 value = (SwitchState2) state.getValue();
                        boolean changed2 = composer.changed(callback);
                        Object remembered2 = composer.rememberedValue();
                        if (changed2 || remembered2 == emptyMarker) {
                            remembered2 = new IndexedCallback(12, callback);
                            composer.updateRememberedValue(remembered2);
                        }
                        // The list receives the whole SwitchState2 value, while the header above
                        // receives only the title and the empty flag.
                        SwitchRows.list(value, (Function1) remembered2, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    ContentScope scope = (ContentScope) scopeArg;
                    UiComposer composer = (UiComposer) composerArg;
                    int intValue = (Integer) flagsArg;
                    if ((intValue & 6) == 0) {
                        intValue |= composer.changedFloat(scope.topInset) ? 4 : unchanged;
                    }
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x13) != 18 ? true : fallback)) {
                        // Chat state, topInset and a cached callback wrapper are passed, with the
                        // topInset bits shifted into 16 and 32.
                        FeedbackChatViewState value = (FeedbackChatViewState) state.getValue();
                        float topInset = scope.topInset;
                        boolean changed = composer.changed(callback);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == emptyMarker) {
                            remembered = new IndexedCallback(14, callback);
                            composer.updateRememberedValue(remembered);
                        }
                        FeedbackChatSections.showChat(value, topInset, (Function1) remembered, composer, intValue << 3 & 0x70);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    ContentScope scope = (ContentScope) scopeArg;
                    UiComposer composer = (UiComposer) composerArg;
                    int intValue = (Integer) flagsArg;
                    if ((intValue & 6) == 0) {
                        intValue |= composer.changedFloat(scope.topInset) ? 4 : unchanged;
                    }
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x13) != 18 ? true : fallback)) {
                        // Items, loading and appending are read from the state one by one, so each
                        // getValue call reads the holder again.
                        List items = ((ListPageState) state.getValue()).items;
                        boolean loading = ((ListPageState) state.getValue()).loading;
                        boolean appending = ((ListPageState) state.getValue()).appending;
                        float topInset = scope.topInset;
                        boolean changed = composer.changed(callback);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == emptyMarker) {
                            remembered = new IndexedCallback(26, callback);
                            composer.updateRememberedValue(remembered);
                        }
                        // The shift << 9 & 0x1c00 moves the topInset bits three groups up: 4
                        // becomes 2048 and 2 becomes 1024.
                        BoughtBeforeList.show(items, loading, appending, topInset, (Function1) remembered, composer, intValue << 9 & 0x1c00);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    ContentScope scope = (ContentScope) scopeArg;
                    UiComposer composer = (UiComposer) composerArg;
                    int intValue = (Integer) flagsArg;
                    if ((intValue & 6) == 0) {
                        intValue |= composer.changedFloat(scope.topInset) ? 4 : unchanged;
                    }
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x13) != 18 ? true : fallback)) {
                        MainDiscountsViewState mainDiscountsViewState = (MainDiscountsViewState) state.getValue();
                        float topInset = scope.topInset;
                        boolean changed = composer.changed(callback);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == emptyMarker) {
                            remembered = new DiscountAction(26, callback);
                            composer.updateRememberedValue(remembered);
                        }
                        // This follows the same pattern as case 14, with a discount-specific
                        // wrapper around callback.
                        MainDiscounts.show(mainDiscountsViewState, topInset, (Function1) remembered, composer, intValue << 3 & 0x70);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    FlowStep item = (FlowStep) scopeArg;
                    UiComposer composer = (UiComposer) composerArg;
                    int intValue = (Integer) flagsArg;
                    // This is a null check on the step argument, which is not used after it.
                    item.getClass();
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16 ? true : fallback)) {
                        // Two buttons are built in sequence: a primary one with widthIn 95, then a
                        // secondary one with widthIn 122. Each label is read from string resources
                        // through the composer, and each has its own cached Function0 wrapper.
                        UiModifier firstModifier = SizeModifierFactory.widthIn(baseModifier, 95.0F, 0.0F, 2);
                        String firstLabel = StringResources.get(2131886240, composer);
                        boolean changed = composer.changed(callback);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == emptyMarker) {
                            remembered = new ButtonAction(17, callback);
                            composer.updateRememberedValue(remembered);
                        }
                        TextFactory.primaryButton(firstLabel, firstModifier, false, false, 0.0F, 0L, (Function0) remembered, composer, 48, 60);
                        UiModifier secondModifier = SizeModifierFactory.widthIn(baseModifier, 122.0F, 0.0F, 2);
                        String secondLabel = StringResources.get(2131886166, composer);
                        // Only the secondary button's third argument follows the state, through
                        // ToggleState.enabled; the primary passes a constant false in that
                        // position.
                        boolean enabled = ((ToggleState) state.getValue()).enabled;
                        boolean changed2 = composer.changed(callback);
                        Object remembered2 = composer.rememberedValue();
                        if (changed2 || remembered2 == emptyMarker) {
                            remembered2 = new ButtonAction(18, callback);
                            composer.updateRememberedValue(remembered2);
                        }
                        TextFactory.secondaryButton(secondLabel, secondModifier, enabled, false, 0.0F, 0L, (Function0) remembered2, composer, 48, 56);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    ContentScope scope = (ContentScope) scopeArg;
                    UiComposer composer = (UiComposer) composerArg;
                    int intValue = (Integer) flagsArg;
                    if ((intValue & 6) == 0) {
                        intValue |= composer.changedFloat(scope.topInset) ? 4 : unchanged;
                    }
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x13) != 18 ? true : fallback)) {
                        // listSection gets hasItems, and emptySection gets items.isEmpty(). Both
                        // are read from the same items list, so exactly one of the two flags is
                        // true on each pass.
                        boolean hasItems = !((Collection) ((CategoryState) state.getValue()).items).isEmpty();
                        CategoryState value = (CategoryState) state.getValue();
                        float topInset = scope.topInset;
                        boolean changed = composer.changed(callback);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == emptyMarker) {
                            remembered = new CategoryAction(25, callback);
                            composer.updateRememberedValue(remembered);
                        }
                        Function1 function = (Function1) remembered;
                        // The shifted flags are computed once and passed to both sections, because
                        // both take topInset in the same position.
                        int shiftedFlags = intValue << 6 & 0x380;
                        SliderFunctions.listSection(hasItems, value, topInset, function, composer, shiftedFlags);
                        boolean empty = ((CategoryState) state.getValue()).items.isEmpty();
                        CategoryState value2 = (CategoryState) state.getValue();
                        float topInset2 = scope.topInset;
                        boolean changed2 = composer.changed(callback);
                        Object remembered2 = composer.rememberedValue();
                        if (changed2 || remembered2 == emptyMarker) {
                            remembered2 = new CategoryAction(26, callback);
                            composer.updateRememberedValue(remembered2);
                        }
                        // The empty section gets a separate wrapper, rebuilt under the same
                        // changed-or-empty rule as the list wrapper above.
                        SliderFunctions.emptySection(empty, value2, topInset2, (Function1) remembered2, composer, shiftedFlags);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
