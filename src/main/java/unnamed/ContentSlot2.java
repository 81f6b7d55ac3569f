/*
 * Five composable slot bodies in one class, with the type code selecting which one runs. Each body
 * first asks the composer whether it can skip. If not, it builds a full-width modifier and calls a
 * UI function with parts of the ScreenState and the callback. Where the callback is wrapped into
 * an IndexedAction or IndexedHandler, the wrapper is kept in the composer's remembered slots so
 * the same instance is reused across recompositions until the callback changes.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ContentSlot2 implements ComposableFunction3 {
    public final int type;
    public final ScreenState state;
    public final Function1 callback;

    public ContentSlot2(ScreenState screenState, Function1 function1, int i) {
        this.type = i;
        this.state = screenState;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.type;
        DefaultSpec2 companion = DefaultSpec2.INSTANCE;
        // Compared by identity with rememberedValue to detect a slot that has not been filled yet.
        Theme theme = ComposerConstants.EMPTY;
        Function1 function1 = this.callback;
        ScreenState state = this.state;
        switch (i) {
            case 0: {
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                // The skip test uses bits 0 and 4 here, because these lambdas take three
                // arguments. The second argument is false only when changed & 0x11 equals 16. For
                // example, changed = 16 gives 0 and false, while changed = 17 gives 1 and true.
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    Modifier2 modifier = SizeModifierFactory.fillMaxWidth(companion, 1.0f);
                    int iconRes = state.iconRes;
                    // The button receives whether the entries list is empty as its last argument.
                    boolean empty = state.entries.isEmpty();
                    boolean g = composer.changed(function1);
                    Object remembered = composer.rememberedValue();
                    // The wrapper is rebuilt only when the callback differs from the last
                    // composition or the slot is still empty. Otherwise the stored
                    // IndexedAction(5, callback) is reused.
                    if (g || remembered == theme) {
                        remembered = new IndexedAction(5, function1);
                        composer.updateRememberedValue(remembered);
                    }
                    // The trailing 6 is passed to UiHelpers.IconActionButton as its flags
                    // argument.
                    UiHelpers.IconActionButton(iconRes, 6, composer, modifier, (Function0) remembered, empty);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer2 = (Composer) obj2;
                int changed2 = (Integer) obj3;
                if (composer2.shouldExecute(changed2 & 1, (changed2 & 0x11) != 16)) {
                    Modifier2 modifier2 = SizeModifierFactory.fillMaxWidth(companion, 1.0f);
                    List sections = state.sections;
                    boolean expanded = state.expanded;
                    boolean g2 = composer2.changed(function1);
                    Object remembered2 = composer2.rememberedValue();
                    if (g2 || remembered2 == theme) {
                        // Same remember pattern as case 0, but with an IndexedHandler carrying
                        // index 2, which is passed as a Function1.
                        remembered2 = new IndexedHandler(2, function1);
                        composer2.updateRememberedValue(remembered2);
                    }
                    SectionsUi.sections(6, composer2, modifier2, sections, (Function1) remembered2, expanded);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer3 = (Composer) obj2;
                int changed3 = (Integer) obj3;
                if (composer3.shouldExecute(changed3 & 1, (changed3 & 0x11) != 16)) {
                    // The three padded branches differ only in the second float given to
                    // paddingEach: 16 here, 11 in case 3 and 12 in the default case. This branch
                    // passes the whole state and the raw callback without remembering a wrapper.
                    ContentUi.content(SizeModifierFactory.fillMaxWidth(CommonExtensions.paddingSymmetric(CommonExtensions.paddingEach(DefaultSpec2.INSTANCE, 0.0f, 16.0f, 0.0f, 0.0f, 13), 16.0f, 0.0f, 2), 1.0f), state, function1, composer3, 6);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer4 = (Composer) obj2;
                int changed4 = (Integer) obj3;
                if (composer4.shouldExecute(changed4 & 1, (changed4 & 0x11) != 16)) {
                    Modifier2 modifier4 = SizeModifierFactory.fillMaxWidth(CommonExtensions.paddingSymmetric(CommonExtensions.paddingEach(DefaultSpec2.INSTANCE, 0.0f, 11.0f, 0.0f, 0.0f, 13), 16.0f, 0.0f, 2), 1.0f);
                    List items = state.items;
                    boolean g3 = composer4.changed(function1);
                    Object remembered3 = composer4.rememberedValue();
                    if (g3 || remembered3 == theme) {
                        remembered3 = new IndexedAction(7, function1);
                        composer4.updateRememberedValue(remembered3);
                    }
                    // Two remembered slots are read one after another, giving index 7 for the
                    // first action and 8 for the second. Their order must stay fixed between
                    // compositions, because each rememberedValue call reads the next slot.
                    Function0 firstAction = (Function0) remembered3;
                    boolean g4 = composer4.changed(function1);
                    Object remembered4 = composer4.rememberedValue();
                    if (g4 || remembered4 == theme) {
                        remembered4 = new IndexedAction(8, function1);
                        composer4.updateRememberedValue(remembered4);
                    }
                    ItemsUi.items(modifier4, items, firstAction, (Function0) remembered4, composer4, 6);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer5 = (Composer) obj2;
                int changed5 = (Integer) obj3;
                if (composer5.shouldExecute(changed5 & 1, (changed5 & 0x11) != 16)) {
                    // Passes this.callback directly, with no remembered wrapper, together with the
                    // three discount fields of the state.
                    DiscountScreens.content(SizeModifierFactory.fillMaxWidth(CommonExtensions.paddingSymmetric(CommonExtensions.paddingEach(DefaultSpec2.INSTANCE, 0.0f, 12.0f, 0.0f, 0.0f, 13), 16.0f, 0.0f, 2), 1.0f), state.discountItems, state.discountSelection, state.discountState, this.callback, composer5, 6);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
