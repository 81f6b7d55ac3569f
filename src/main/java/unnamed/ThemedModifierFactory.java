/*
 * Builds a clickable, themed modifier inside a composition. Invoke remembers one holder in the
 * composer's slot table, applies the theme with that holder, and chains a ClickElement carrying
 * the enabled flag, shape and action. The replace group opened at the start is closed before
 * returning, so the groups stay balanced.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ThemedModifierFactory implements ComposableFunction3 {
    public final Function0 action;
    public final boolean enabled;
    public final ShapeSpec shape;
    public final ThemeSpec theme;

    public ThemedModifierFactory(ThemeSpec theme, boolean enabled, ShapeSpec shape, Function0 action) {
        this.theme = theme;
        this.enabled = enabled;
        this.shape = shape;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        GroupComposer composer = (GroupComposer) obj2;
        ((Number) obj3).intValue();
        composer.startReplaceGroup(-1525724089);
        Object remembered = composer.rememberedValue();
        // An empty slot means nothing has been remembered yet, so a new holder is created; later
        // calls get back the stored value, so the same holder is kept across recompositions.
        StoreHolder2 holder = (StoreHolder2) (remembered == SlotMarkers.EMPTY ? MiscUtils.rememberHolder(composer) : remembered);
        Modifier2 modifier22 = ModifierUtils.applyTheme(ModifierCompanion.INSTANCE, holder, this.theme);
        ShapeSpec shapeSpec = this.shape;
        Function0 function0 = this.action;
        boolean z = this.enabled;
        Modifier2 then = modifier22.then(new ClickElement(holder, null, false, z, null, shapeSpec, function0));
        composer.endReplaceGroup(false);
        return then;
    }
}
