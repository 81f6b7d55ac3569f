/*
 * Renders one of three kinds of composable content, chosen by kind: a loading indicator or the
 * item list for a boolean, a checkbox row for the entry at an index, or an order row for the entry
 * at an index. All kinds share items and onItemClick. Kind 0 hands both to the list, while the
 * others read one entry and wrap onItemClick in click actions cached through the composer. Each
 * branch first settles whether its value changed, then either emits keyed replace groups or skips
 * to the group end.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ContentLambda3 implements ComposableFunction {
    /**
     * Chooses the branch in invoke: 0, 1, or any other value, which falls through to the order-row
     * branch.
     */
    public final int kind;
    /**
     * Raw list read by position: kind 1 casts its elements to ListEntry and the default kind to
     * OrderEntry, so other element types fail with ClassCastException.
     */
    public final List items;
    public final Function1 onItemClick;

    public ContentLambda3(int kind, List items, Function1 onItemClick) {
        this.kind = kind;
        this.items = items;
        this.onItemClick = onItemClick;

    }

    /**
     * The four arguments are scope, value, composer and change flags, and each branch casts them
     * without checks, so their runtime types must match the kind.
     */
    @Override
    public final Object invoke(Object scopeArg, Object valueArg, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                ContentScope contentScope = (ContentScope) scopeArg;
                boolean loading = ((Boolean) valueArg).booleanValue();
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();

                // getClass throws NullPointerException when the scope is null, so this line acts
                // as the non-null check.
                contentScope.getClass();
                // Bits 0x30 carry the value's change state; when the caller left them 0, the
                // composer is asked and 16 (same) or 32 (changed) is set.
                if ((changed & 0x30) == 0) {
                    changed |= !composer.changedBoolean(loading) ? 16 : 32;
                }
                // The second argument is false only when the masked value is 144, meaning bit 0 is
                // clear and bits 4 and 7 are set. For example, with changed 0 and an unchanged
                // flag the masked value is 16, so the body still runs.
                if (composer.shouldExecute(changed & 1, (changed & 0x91) != 144)) {
                    if (loading) {
                        // Each branch gets its own replace-group key, so flipping loading swaps
                        // whole groups instead of reusing the other branch's slots.
                        composer.startReplaceGroup(1511613905);
                        LoadingComposables.loading(SizeModifierFactory.fillMaxSize, composer, 6);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(1511616467);
                        ItemBinder.itemList(SizeModifierFactory.fillMaxSize, this.items, this.onItemClick, composer, 6);
                        composer.end(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ItemScope itemScope = (ItemScope) scopeArg;
                int index = ((Integer) valueArg).intValue();
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();

                itemScope.getClass();
                if ((changed & 0x30) == 0) {
                    changed |= composer.changedInt(index) ? 32 : 16;
                }
                if (composer.shouldExecute(changed & 1, (changed & 0x91) != 144)) {
                    // items.get throws IndexOutOfBoundsException for an index outside the list.
                    ListEntry entry = (ListEntry) this.items.get(index);
                    if (entry instanceof CheckboxEntry) {
                        composer.startReplaceGroup(1515958445);
                        // A value of 32 in bits 0x70 marks the index as changed.
                        int indexChangedBits = changed & 0x70;
                        CheckboxEntry checkboxEntry = (CheckboxEntry) entry;
                        // The click action captures both the callback and the index, so a change
                        // in either must rebuild it.
                        boolean clickChanged = composer.changed(this.onItemClick) | (indexChangedBits == 32);
                        // Remembered slots are read in call order, so this read and the one below
                        // must stay in this sequence, or the cached click and checked-change
                        // callbacks would trade places.
                        Object onClick = composer.rememberedValue();
                        Object empty = ComposerConstants.empty;
                        if (clickChanged || onClick == empty) {
                            onClick = new IndexedClickAction(this.onItemClick, index, 1);
                            composer.updateRememberedValue(onClick);
                        }
                        Function0 clickAction = (Function0) onClick;
                        // The checked-change callback captures only onItemClick, so only a new
                        // callback instance rebuilds it; a new index does not.
                        boolean callbackChanged = composer.changed(this.onItemClick);
                        Object onCheckedChange = composer.rememberedValue();
                        if (callbackChanged || onCheckedChange == empty) {
                            onCheckedChange = new ItemCallback(16, this.onItemClick);
                            composer.updateRememberedValue(onCheckedChange);
                        }
                        EntryComposables.checkboxItem(SizeModifierFactory.fillMaxSize, checkboxEntry, clickAction, (Function1) onCheckedChange, composer, 6);
                        composer.end(false);
                    } else {
                        if (!(entry instanceof LinkedCheckboxEntry)) {
                            throw Utils.unexpectedBranch(1515955854, composer, false);
                        }
                        composer.startReplaceGroup(1515977005);
                        int indexChangedBits = changed & 0x70;
                        LinkedCheckboxEntry linkedEntry = (LinkedCheckboxEntry) entry;
                        boolean clickChanged = composer.changed(this.onItemClick) | (indexChangedBits == 32);
                        Object onClick = composer.rememberedValue();
                        Object empty = ComposerConstants.empty;
                        if (clickChanged || onClick == empty) {
                            onClick = new IndexedClickAction(this.onItemClick, index, 2);
                            composer.updateRememberedValue(onClick);
                        }
                        Function0 clickAction = (Function0) onClick;
                        boolean callbackChanged = composer.changed(this.onItemClick);
                        Object onCheckedChange = composer.rememberedValue();
                        if (callbackChanged || onCheckedChange == empty) {
                            onCheckedChange = new ItemCallback(17, this.onItemClick);
                            composer.updateRememberedValue(onCheckedChange);
                        }
                        EntryComposables.checkboxWithLink(SizeModifierFactory.fillMaxSize, linkedEntry, clickAction, (Function1) onCheckedChange, composer, 6);
                        composer.end(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                ItemScope itemScope = (ItemScope) scopeArg;
                int index = ((Integer) valueArg).intValue();
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                itemScope.getClass();
                if ((changed & 0x30) == 0) {
                    changed |= composer.changedInt(index) ? 32 : 16;
                }
                if (composer.shouldExecute(changed & 1, (changed & 0x91) != 144)) {
                    // The result is checked for null below, and a null entry renders nothing.
                    OrderEntry orderEntry = (OrderEntry) CollectionsKt.J(index, this.items);
                    if (orderEntry != null) {
                        composer.startReplaceGroup(-2142993717);
                        Modifier2 rowModifier = SizeModifierFactory.fillMaxWidth(EmptyModifier.instance, 1.0f);
                        // The action captures the entry itself rather than the index, so the entry
                        // instance, not the index bits, decides whether it is rebuilt.
                        boolean clickChanged = composer.changed(this.onItemClick) | composer.changedInstance(orderEntry);
                        Object onClick = composer.rememberedValue();
                        if (clickChanged || onClick == ComposerConstants.empty) {
                            onClick = new ItemClickAction(16, this.onItemClick, orderEntry);
                            composer.updateRememberedValue(onClick);
                        }
                        OrderComposables.orderRow(rowModifier, orderEntry, (Function0) onClick, composer, 6);
                        composer.end(false);
                    } else {
                        // An empty group under its own key keeps the null case structurally
                        // distinct from the row case.
                        composer.startReplaceGroup(-2142777492);
                        composer.end(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
