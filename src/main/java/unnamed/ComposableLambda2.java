/*
 * Renders a button for one of two holder kinds: a LazyFlowHolder when type is 0, a StateHolder
 * when type is 1. The two constructors take the same values in a different order and differ only
 * in the type they set. invoke folds the holder's change status into the flags. When S returns
 * false it skips the group. Otherwise it gets a painter and a label from the two content
 * functions, remembers a ClickHandler bound to onClick and the holder, and passes everything to
 * ScaffoldDefaults.Button.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ComposableLambda2 implements ComposableFunction3 {
    /**
     * Set to 1 by the first constructor and 0 by the second; invoke uses it to choose a branch.
     */
    public final int type;
    public final ComposableFunction3 leadingContent;
    public final ComposableFunction3 trailingContent;
    public final Modifier2 modifier;
    public final float spacing;
    public final Alignment alignment;
    public final long duration;
    public final Function1 onClick;

    public ComposableLambda2(ComposableFunction3 leadingContent, ComposableFunction3 trailingContent, Modifier2 modifier, float spacing, Alignment alignment, long duration, Function1 onClick) {
        this.type = 1;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.modifier = modifier;
        this.spacing = spacing;
        this.alignment = alignment;
        this.duration = duration;
        this.onClick = onClick;
    }

    public ComposableLambda2(Modifier2 modifier, ComposableFunction3 leadingContent, float spacing, ComposableFunction3 trailingContent, Alignment alignment, long duration, Function1 onClick) {
        this.type = 0;
        this.modifier = modifier;
        this.leadingContent = leadingContent;
        this.spacing = spacing;
        this.trailingContent = trailingContent;
        this.alignment = alignment;
        this.duration = duration;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i;
        switch (this.type) {
            case 0:
                LazyFlowHolder lazyFlowHolder = (LazyFlowHolder) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                lazyFlowHolder.getClass();
                // Only when bits 6 of the flags are clear does this add 4 (holder changed) or 2
                // (unchanged), and bit 8 picks changedInstance over changed. Example: flags 0 with
                // a changed holder gives i = 4.
                i = (intValue & 6) == 0 ? (((intValue & 8) == 0 ? composer.changed(lazyFlowHolder) : composer.changedInstance(lazyFlowHolder)) ? 4 : 2) | intValue : intValue;
                // When S returns false, skipToGroupEnd is called and nothing is built.
                if (!composer.S(i & 1, (i & 19) != 18)) {
                    composer.skipToGroupEnd();
                } else {
                    // The current refreshing flag becomes the Button's second argument.
                    boolean booleanValue = ((Boolean) lazyFlowHolder.isRefreshing.getValue()).booleanValue();
                    int i2 = i & 14;
                    // Both content functions receive the holder's bits (i & 14) with 8 added.
                    Painter painter = (Painter) this.leadingContent.invoke(lazyFlowHolder, composer, i2 | 8);
                    String str = (String) this.trailingContent.invoke(lazyFlowHolder, composer, i2 | 8);
                    // The handler is rebuilt when onClick changed, when the holder bits equal 4,
                    // or when bit 8 is set and the instance changed; otherwise the remembered
                    // handler is reused.
                    boolean changed = composer.changed(this.onClick) | ((i2 == 4) || ((i & 8) != 0 && composer.changedInstance(lazyFlowHolder)));
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == ComposerConstants.empty) {
                        rememberedValue = new ClickHandler(9, this.onClick, lazyFlowHolder);
                        // Storing the new handler lets a later composition reuse it while nothing
                        // changes.
                        composer.updateRememberedValue(rememberedValue);
                    }
                    ScaffoldDefaults.Button(this.modifier, booleanValue, painter, this.spacing, str, this.alignment, this.duration, (Function0) rememberedValue, composer, 512);
                }
                return Unit.INSTANCE;
            default:
                StateHolder stateHolder = (StateHolder) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                stateHolder.getClass();
                i = (intValue2 & 6) == 0 ? (((intValue2 & 8) == 0 ? composer2.changed(stateHolder) : composer2.changedInstance(stateHolder)) ? 4 : 2) | intValue2 : intValue2;
                if (!composer2.S(i & 1, (i & 19) != 18)) {
                    composer2.skipToGroupEnd();
                } else {
                    // Same flow as type 0, except the flag comes from stateHolder.state and the
                    // ClickHandler is tagged 17 instead of 9.
                    boolean booleanValue2 = ((Boolean) stateHolder.state.getValue()).booleanValue();
                    int i3 = i & 14;
                    Painter painter2 = (Painter) this.leadingContent.invoke(stateHolder, composer2, i3 | 8);
                    String str2 = (String) this.trailingContent.invoke(stateHolder, composer2, i3 | 8);
                    boolean changed2 = composer2.changed(this.onClick) | ((i3 == 4) || ((i & 8) != 0 && composer2.changedInstance(stateHolder)));
                    Object rememberedValue2 = composer2.rememberedValue();
                    if (changed2 || rememberedValue2 == ComposerConstants.empty) {
                        rememberedValue2 = new ClickHandler(17, this.onClick, stateHolder);
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    ScaffoldDefaults.Button(this.modifier, booleanValue2, painter2, this.spacing, str2, this.alignment, this.duration, (Function0) rememberedValue2, composer2, 512);
                }
                return Unit.INSTANCE;
        }
    }
}
