/*
 * Composable content for four sections, picked by the type passed at construction, all sharing one
 * view state and one onSelect callback. Type 0 shows an action button sized from the constraint
 * scope's maxWidth. Type 1 shows a titled section whose click handler is remembered per state,
 * scope and callback. Type 2 shows load-more info driven by state.moreVitsLoading. Any other type
 * shows a goods list section with seven remembered wrappers around onSelect. Every branch calls
 * skipToGroupEnd instead when S returns false.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SettingsContent implements ComposableFunction3 {
    /**
     * Types 0, 1 and 2 have their own branches, and every other value shows the list section.
     */
    public final int type;
    public final MyVitaminsViewState state;
    public final Function1 onSelect;

    public SettingsContent(MyVitaminsViewState myVitaminsViewState, Function1 function1, int i) {
        this.type = i;
        this.state = myVitaminsViewState;
        this.onSelect = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i;
        switch (this.type) {
            case 0:
                ConstraintsScope constraintsScope = (ConstraintsScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                if ((intValue & 6) == 0) {
                    // Only when bits 6 are clear does this add 4 (maxWidth changed) or 2
                    // (unchanged). For example, flags 0 with an unchanged width gives i = 2.
                    i = (!composer.changed(constraintsScope.maxWidth) ? 2 : 4) | intValue;
                } else {
                    i = intValue;
                }
                if (composer.S(i & 1, (i & 19) != 18)) {
                    // The flags are shifted left 6, masked with 896 and ORed with 6. For example,
                    // i = 4 gives (256 & 896) | 6 = 262.
                    ProductImageComposables.showActionButton(SizeModifierFactory.defaultScope, this.state, constraintsScope.maxWidth, this.onSelect, composer, ((i << 6) & 896) | 6, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                columnScope.getClass();
                if ((intValue2 & 6) == 0) {
                    // Same change check as type 0, but on the column scope itself, and the result
                    // is written back into intValue2.
                    intValue2 |= composer2.changed(columnScope) ? 4 : 2;
                }
                if (composer2.S(intValue2 & 1, (intValue2 & 19) != 18)) {
                    // Top padding of 11, then horizontal padding of 16 and a weight of 1 for the
                    // section.
                    Modifier2 modifierPadding = ln2.padding(DefaultSpec2.Companion, 0.0f, 11.0f, 0.0f, 0.0f, 13);
                    Modifier2 modifier = SizeModifierFactory.weight(ln2.paddingSymmetric(modifierPadding, 16.0f, 0.0f, 2), 1.0f);
                    String strStringResource = StringResources.stringResource(R.string.my_vitamins, composer2);
                    // True when the scope bits equal 4, either because the check above found the
                    // scope changed or because the caller passed 4.
                    boolean z = (intValue2 & 14) == 4;
                    Object selectHandler = this.onSelect;
                    // The SettingsItem handler is rebuilt when the state, the scope or onSelect
                    // changed. Otherwise the remembered instance is reused across recompositions.
                    boolean zChanged = composer2.changed(this.state) | z | composer2.changed(selectHandler);
                    Object rememberedValue = composer2.rememberedValue();
                    if (zChanged || rememberedValue == ComposerConstants.empty) {
                        rememberedValue = new SettingsItem(columnScope, (Function1) selectHandler, this.state);
                        composer2.updateRememberedValue(rememberedValue);
                    }
                    HoardingScreens.HoardSection(modifier, strStringResource, true, (Function0) rememberedValue, composer2, 390, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                ColumnScope columnScope2 = (ColumnScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                columnScope2.getClass();
                // This branch does no change check and tests mask 17 against 16 instead of 19
                // against 18.
                if (composer3.S(intValue3 & 1, (intValue3 & 17) != 16)) {
                    Modifier2 modifierPadding2 = ln2.padding(DefaultSpec2.Companion, 0.0f, 12.0f, 0.0f, 0.0f, 13);
                    // Same padding pattern as type 1 but with a top of 12; the loading flag is
                    // passed straight from the state.
                    ProductImageComposables.showLoadMoreInfo(SizeModifierFactory.weight(ln2.paddingSymmetric(modifierPadding2, 16.0f, 0.0f, 2), 1.0f), this.state.moreVitsLoading, this.onSelect, composer3, 6);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                ColumnScope columnScope3 = (ColumnScope) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = ((Integer) obj3).intValue();
                columnScope3.getClass();
                if (composer4.S(intValue4 & 1, (intValue4 & 17) != 16)) {
                    Modifier2 modifierPadding3 = ln2.padding(DefaultSpec2.Companion, 0.0f, 16.0f, 0.0f, 0.0f, 13);
                    // The goods list comes from the state, and the title is a string resource
                    // resolved through the composer.
                    List list = this.state.goodsWithDopVits;
                    String strStringResource2 = StringResources.stringResource(R.string.auto_selected_tooltip_title, composer4);
                    Object selectHandler2 = this.onSelect;
                    // Seven wrappers follow in a fixed order, each keyed only on onSelect, so all
                    // are rebuilt together when the callback changes and reused otherwise.
                    boolean zChanged2 = composer4.changed(selectHandler2);
                    Object rememberedValue2 = composer4.rememberedValue();
                    if (zChanged2 || rememberedValue2 == ComposerConstants.empty) {
                        // Tags 10 and 11 go to ActionWrapper, cast to Function0, and tags 20 to 24
                        // go to SelectWrapper, cast to Function1, matching the parameter types
                        // Section.show expects.
                        rememberedValue2 = new ActionWrapper(10, (Function1) selectHandler2);
                        composer4.updateRememberedValue(rememberedValue2);
                    }
                    Function0 function0 = (Function0) rememberedValue2;
                    boolean zChanged3 = composer4.changed(selectHandler2);
                    Object rememberedValue3 = composer4.rememberedValue();
                    if (zChanged3 || rememberedValue3 == ComposerConstants.empty) {
                        rememberedValue3 = new SelectWrapper(20, (Function1) selectHandler2);
                        composer4.updateRememberedValue(rememberedValue3);
                    }
                    Function1 function1 = (Function1) rememberedValue3;
                    boolean zChanged4 = composer4.changed(selectHandler2);
                    Object rememberedValue4 = composer4.rememberedValue();
                    if (zChanged4 || rememberedValue4 == ComposerConstants.empty) {
                        rememberedValue4 = new SelectWrapper(21, (Function1) selectHandler2);
                        composer4.updateRememberedValue(rememberedValue4);
                    }
                    Function1 function12 = (Function1) rememberedValue4;
                    boolean zChanged5 = composer4.changed(selectHandler2);
                    Object rememberedValue5 = composer4.rememberedValue();
                    if (zChanged5 || rememberedValue5 == ComposerConstants.empty) {
                        rememberedValue5 = new SelectWrapper(22, (Function1) selectHandler2);
                        composer4.updateRememberedValue(rememberedValue5);
                    }
                    Function1 function13 = (Function1) rememberedValue5;
                    boolean zChanged6 = composer4.changed(selectHandler2);
                    Object rememberedValue6 = composer4.rememberedValue();
                    if (zChanged6 || rememberedValue6 == ComposerConstants.empty) {
                        rememberedValue6 = new SelectWrapper(23, (Function1) selectHandler2);
                        composer4.updateRememberedValue(rememberedValue6);
                    }
                    Function1 function14 = (Function1) rememberedValue6;
                    boolean zChanged7 = composer4.changed(selectHandler2);
                    Object rememberedValue7 = composer4.rememberedValue();
                    if (zChanged7 || rememberedValue7 == ComposerConstants.empty) {
                        rememberedValue7 = new ActionWrapper(11, (Function1) selectHandler2);
                        composer4.updateRememberedValue(rememberedValue7);
                    }
                    Function0 function02 = (Function0) rememberedValue7;
                    boolean zChanged8 = composer4.changed(selectHandler2);
                    Object rememberedValue8 = composer4.rememberedValue();
                    if (zChanged8 || rememberedValue8 == ComposerConstants.empty) {
                        rememberedValue8 = new SelectWrapper(24, (Function1) selectHandler2);
                        composer4.updateRememberedValue(rememberedValue8);
                    }
                    // The sixth argument is null, and the wrappers go in the order they were
                    // built, with the last SelectWrapper passed as the final callback.
                    Section.show(modifierPadding3, list, strStringResource2, true, function0, null, function1, function12, function13, function14, function02, (Function1) rememberedValue8, composer4, 3078, 32);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
