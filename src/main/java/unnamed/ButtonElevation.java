/*
 * Holds six elevation values, one per button state. Inside a composition, elevation turns the
 * enabled flag and the latest interaction into an elevation state. With no interaction source, it
 * remembers a state fixed at the default elevation. With a source, it collects interactions into a
 * remembered list and picks a target value. It then launches an effect that animates a remembered
 * animatable toward that target and returns the animatable's state. Equality compares all six
 * values through DpValue.areEqual.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class ButtonElevation {
    public final float defaultElevation;
    public final float pressedElevation;
    public final float hoveredElevation;
    public final float focusedElevation;
    public final float draggedElevation;
    public final float disabledElevation;

    public ButtonElevation(float defaultElevation, float pressedElevation, float hoveredElevation, float focusedElevation, float draggedElevation, float disabledElevation) {
        this.defaultElevation = defaultElevation;
        this.pressedElevation = pressedElevation;
        this.hoveredElevation = hoveredElevation;
        this.focusedElevation = focusedElevation;
        this.draggedElevation = draggedElevation;
        this.disabledElevation = disabledElevation;
    }

    public final StateHolder2 elevation(boolean enabled, StoreHolder2 interactionSource, Composer composer, int changed) {
        composer.b0(-1763481333);
        float f = this.defaultElevation;
        Theme theme = ComposerConstants.a;
        StateHolder2 result;
        // In this branch enabled is never read, so a disabled button without an interaction source
        // still reports defaultElevation.
        if (interactionSource == null) {
            composer.b0(167726411);
            Object remembered = composer.N();
            // A slot that reads back as the shared ComposerConstants value holds nothing yet; the
            // new value is built and stored so later recompositions reuse it.
            if (remembered == theme) {
                remembered = ChipGroup.T(new DpValue(f));
                composer.l0(remembered);
            }
            result = (MutableStateHolder) remembered;
            composer.r(false);
        } else {
            composer.b0(167799447);
            composer.r(false);
            Object remembered = composer.N();
            if (remembered == theme) {
                remembered = new ObservableList();
                composer.l0(remembered);
            }
            ObservableList interactions = (ObservableList) remembered;
            // Bits 0x30 of changed describe interactionSource. A value of 32 rebuilds the
            // collector outright; other values fall back to asking the composer whether the source
            // changed. For example, changed 0x20 gives 0x20 & 0x30 == 32.
            boolean sourceChanged = (changed & 0x70 ^ 0x30) > 32 && composer.g(interactionSource) || (changed & 0x30) == 32;
            Object collector = composer.N();
            if (sourceChanged || collector == theme) {
                collector = new InteractionCollector(interactionSource, interactions, null, 0);
                composer.l0(collector);
            }
            BackgroundModifiers.launchEffect(composer, interactionSource, (Function2) collector);
            // the most recent interaction decides the target elevation
            InteractionEvent interaction = (InteractionEvent) CollectionsKt.O(interactions);
            // Disabled overrides any interaction. An interaction of none of the four listed types
            // keeps defaultElevation.
            if (!enabled) {
                f = this.disabledElevation;
            } else if (interaction instanceof PressEvent) {
                f = this.pressedElevation;
            } else if (interaction instanceof FocusEvent) {
                f = this.focusedElevation;
            } else if (interaction instanceof HoverEvent) {
                f = this.hoveredElevation;
            } else if (interaction instanceof DragEvent) {
                f = this.draggedElevation;
            }
            Object animRemembered = composer.N();
            if (animRemembered == theme) {
                // The animatable is created once with the first target; later targets reach it
                // only through the effect below, not by recreating it.
                animRemembered = new AnimatableValue(new DpValue(f), TypeConverters.dp, null, 12);
                composer.l0(animRemembered);
            }
            AnimatableValue animatable = (AnimatableValue) animRemembered;
            DpValue target = new DpValue(f);
            // The effect is rebuilt when the animatable, target, enabled flag, this instance or
            // the latest interaction changes. Bits 0x6 of changed cover enabled and bits 0x180
            // cover this.
            boolean invalid = composer.i(animatable) | composer.d(f) | ((changed & 0xe ^ 6) > 4 && composer.h(enabled) || (changed & 6) == 4)
                    | !(((changed & 0x380 ^ 0x180) <= 256 || !composer.g(this)) && (changed & 0x180) != 256) | composer.i(interaction);
            Object effect = composer.N();
            if (invalid || effect == theme) {
                effect = new AnimateElevationTask(animatable, f, enabled, this, interaction, null);
                composer.l0(effect);
            }
            BackgroundModifiers.launchEffect(composer, target, (Function2) effect);
            // Callers get the animatable's state, so they see the elevation while it animates, not
            // just the final target.
            result = animatable.state;
        }
        composer.r(false);
        return result;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj == null || !(obj instanceof ButtonElevation)) {
            return false;
        }
        ButtonElevation buttonElevation = (ButtonElevation) obj;
        // draggedElevation takes part in equality; hashCode leaves it out, which still keeps the
        // two consistent.
        return DpValue.areEqual(this.defaultElevation, buttonElevation.defaultElevation) && DpValue.areEqual(this.pressedElevation, buttonElevation.pressedElevation) && DpValue.areEqual(this.hoveredElevation, buttonElevation.hoveredElevation) && DpValue.areEqual(this.focusedElevation, buttonElevation.focusedElevation) && DpValue.areEqual(this.draggedElevation, buttonElevation.draggedElevation) && DpValue.areEqual(this.disabledElevation, buttonElevation.disabledElevation);
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.disabledElevation) + ChainBuilder.combine(ChainBuilder.combine(ChainBuilder.combine(Float.hashCode(this.defaultElevation) * 31, 31, this.pressedElevation), 31, this.hoveredElevation), 31, this.focusedElevation);
    }
}
