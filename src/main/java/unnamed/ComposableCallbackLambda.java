/*
 * Composable lambda that draws one of three composables from the same stored modifier, label,
 * click callback and enabled flag. The variant set at construction picks the target: 0 draws
 * ActionRow, 1 draws SelectableRow, and any other value, including the 2 set by the second
 * constructor, draws MapPhotoButton.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableCallbackLambda implements Function2 {
    public final int switching_field;
    public final boolean enabled;
    public final Function0 onClick;
    public final String label;
    public final Modifier2 modifier;

    /**
     * The variant comes from the caller here, so any int is accepted, and values other than 0 and
     * 1 fall through to the photo button.
     */
    public ComposableCallbackLambda(Modifier2 modifier, String label, boolean enabled, Function0 onClick, int flags, int variant) {
        this.switching_field = variant;
        this.modifier = modifier;
        this.label = label;
        this.enabled = enabled;
        this.onClick = onClick;
    }

    public ComposableCallbackLambda(String label, boolean enabled, Function0 onClick, Modifier2 modifier, int flags) {
        this.switching_field = 2;
        this.label = label;
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.switching_field) {
            case 1: {
                // The Integer argument is unboxed, which throws on null, but its value is ignored;
                // each branch passes its own fixed value through updateChangedFlags instead.
                Composer composer = (Composer)p1;
                ((Integer)p2).intValue();
                SelectableRows.SelectableRow(ComposeUpdater.updateChangedFlags(7), composer, this.modifier, this.label, this.onClick, this.enabled);
                return Unit.INSTANCE;
            }
            case 0: {
                Composer composer = (Composer)p1;
                ((Integer)p2).intValue();
                ActionRows.ActionRow(ComposeUpdater.updateChangedFlags(7), composer, this.modifier, this.label, this.onClick, this.enabled);
                return Unit.INSTANCE;
            }
        }
        Composer composer = (Composer)p1;
        ((Integer)p2).intValue();
        MapButtons.MapPhotoButton(ComposeUpdater.updateChangedFlags(24577), composer, this.modifier, this.label, this.onClick, this.enabled);
        return Unit.INSTANCE;
    }
}
