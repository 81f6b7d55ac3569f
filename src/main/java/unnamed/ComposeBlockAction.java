/*
 * Composable callback that is called with a Composer and an integer of change flags, and renders
 * one of eight UI blocks chosen by kind. Each constructor fixes kind and stores its arguments in
 * the four shared fields, whose runtime types differ per kind. invoke casts the fields back to
 * what its branch's render function expects, so each field must hold the type that matches its
 * kind. Every branch returns Unit.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeBlockAction implements Function2 {
    public final Object primary;
    public final boolean flag;
    public final Object callback;
    public final Object secondary;
    /**
     * Selects the branch in invoke. Kinds 0, 1, 4, 6 and 7 come from their dedicated constructors,
     * while 2, 3 and 5 come from the constructor that takes the kind as its last argument.
     */
    public final int kind;

    public ComposeBlockAction(Gender gender, boolean z, Function1 function1, Function0 function0, int i) {
        this.kind = 0;
        this.primary = gender;
        this.flag = z;
        this.callback = function1;
        this.secondary = function0;
    }

    public ComposeBlockAction(Modifier2 modifier, ContentInfo contentInfo, FlexSetProgressModel flexSetProgressModel, boolean z, int i) {
        this.kind = 1;
        this.primary = modifier;
        this.callback = contentInfo;
        this.secondary = flexSetProgressModel;
        this.flag = z;
    }

    /**
     * i2 must be 2, 3 or 5, and obj must match it: a String for 2, a List for 3, a
     * ProductAttributeFilter for 5. Any other kind reaches a branch that casts primary or
     * secondary to a different type.
     */
    public ComposeBlockAction(Modifier2 modifier, Object obj, boolean z, Function1 function1, int i, int i2) {
        this.kind = i2;
        this.primary = modifier;
        this.secondary = obj;
        this.flag = z;
        this.callback = function1;
    }

    public ComposeBlockAction(List list, boolean z, String str, Function1 function1, int i) {
        this.kind = 6;
        this.primary = list;
        this.flag = z;
        this.secondary = str;
        this.callback = function1;
    }

    public ComposeBlockAction(boolean z, StoreHolder2 storeHolder2, IconSource iconSource, Shape shape) {
        this.kind = 4;
        this.flag = z;
        this.primary = storeHolder2;
        this.callback = iconSource;
        this.secondary = shape;
    }

    public ComposeBlockAction(boolean z, List list, Function0 function0, Function0 function02, int i) {
        this.kind = 7;
        this.flag = z;
        this.primary = list;
        this.secondary = function0;
        this.callback = function02;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                // The second argument is only cast to Integer and discarded, so a non-Integer
                // value fails there. The render call receives a fixed value from
                // ComposeUpdater.dirtyFlags instead.
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                GenderSelector.show((Gender) this.primary, this.flag, (Function1) this.callback, (Function0) this.secondary, composer, ComposeUpdater.dirtyFlags(1));
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                ProductInfoRow.render((Modifier2) this.primary, (ContentInfo) this.callback, (FlexSetProgressModel) this.secondary, this.flag, composer2, ComposeUpdater.dirtyFlags(7));
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                UiHelpers3.ItemRow((Modifier2) this.primary, (String) this.secondary, this.flag, (Function1) this.callback, composer3, ComposeUpdater.dirtyFlags(7));
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                SectionList.show(ComposeUpdater.dirtyFlags(7), composer4, (Modifier2) this.primary, (List) this.secondary, (Function1) this.callback, this.flag);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer5 = (Composer) obj;
                int intValue = (Integer) obj2;
                // Unlike the other branches, this one uses the incoming flags: the composer
                // decides from their low bits whether to render. When it returns false, the
                // current group is ended and nothing is drawn.
                if (composer5.check(intValue & 1, (intValue & 3) != 2)) {
                    ButtonGroup.Style.Button(this.flag, false, (StoreHolder2) this.primary, null, (IconSource) this.callback, (Shape) this.secondary, 0.0f, 0.0f, composer5, 100663296, 200);
                } else {
                    composer5.endCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).getClass();
                FilterChips.show((Modifier2) this.primary, (ProductAttributeFilter) this.secondary, this.flag, (Function1) this.callback, composer6, ComposeUpdater.dirtyFlags(7));
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).getClass();
                BadgeRow.render((List) this.primary, this.flag, (String) this.secondary, (Function1) this.callback, composer7, ComposeUpdater.dirtyFlags(1));
                return Unit.INSTANCE;
            }
            // Handles kind 7, built by the constructor taking a boolean, a list and two Function0
            // values. primary holds the list, and secondary and callback hold the two functions in
            // that order.
            default: {
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).getClass();
                ActionRow.render(this.flag, (List) this.primary, (Function0) this.secondary, (Function0) this.callback, composer8, ComposeUpdater.dirtyFlags(1));
                return Unit.INSTANCE;
            }
        }
    }
}
