/*
 * Draws one tab page when called with an item scope, an index, a composer and change flags. It
 * looks up the TabType at that index and draws either the toggle panel (ordinal 0) or the options
 * panel (ordinal 1). Each branch remembers a callback wrapping onSelect and rebuilds it only when
 * onSelect changes. The whole body is skipped when the composer reports nothing to do.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ComposableTabContent implements ComposableFunction {
    public final List items;
    public final boolean selectable;
    /**
     * Passed unchanged to whichever panel is drawn.
     */
    public final PlaybackController indicator;
    public final Function1 onSelect;

    public ComposableTabContent(List items, boolean selectable, ScreenState2 indicator, Function1 onSelect) {
        this.items = items;
        this.selectable = selectable;
        this.indicator = indicator;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        ItemScope itemScope = (ItemScope) scopeArg;
        int index = (Integer) indexArg;
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        itemScope.getClass();

        // Bits 16 and 32 record whether index changed; if the caller set neither, the composer is
        // asked, and the result is 32 for changed or 16 for unchanged.
        if ((changed & 48) == 0) {
            changed |= composer.changedInt(index) ? 32 : 16;
        }

        // (changed & 145) equals 144 only when the 16 and 128 bits are set and the 1 bit is clear;
        // that is the only case in which the second argument is false.
        if (composer.shouldExecute(changed & 1, (changed & 145) != 144)) {
            // Only ordinals 0 and 1 are handled; any other TabType value reaches illegalBranch,
            // whose result is thrown.
            int ordinal = ((TabType) this.items.get(index)).ordinal();
            PlaybackController PlaybackController = this.indicator;
            Function1 function1 = this.onSelect;
            EmptyMarker rememberedValue = ComposerMarkers.EMPTY;
            if (ordinal == 0) {
                composer.startReplaceGroup(-724595421);
                boolean g = composer.changed(function1);
                Object rememberedValue2 = composer.rememberedValue();
                // The ItemCallback is rebuilt when onSelect changed or nothing is stored yet (the
                // EMPTY marker); otherwise the stored instance is reused.
                if (g || rememberedValue2 == rememberedValue) {
                    rememberedValue2 = new ItemCallback(12, function1);
                    composer.updateRememberedValue(rememberedValue2);
                }
                ColorUtils2.togglePanel(this.selectable, PlaybackController, (Function1) rememberedValue2, composer, 0);
                composer.endGroup(false);
            } else {
                if (ordinal != 1) {
                    throw Utils.illegalBranch(-724597334, composer, false);
                }

                composer.startReplaceGroup(-724587800);
                boolean g2 = composer.changed(function1);
                Object rememberedValue3 = composer.rememberedValue();
                if (g2 || rememberedValue3 == rememberedValue) {
                    rememberedValue3 = new ItemCallback(13, function1);
                    composer.updateRememberedValue(rememberedValue3);
                }
                Alignment2.optionsPanel(PlaybackController, (Function1) rememberedValue3, composer, 0);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
