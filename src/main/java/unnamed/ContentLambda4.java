/*
 * Holds the arguments for one of two ListBinder composables and, when invoked, calls
 * ExpandableCard if variant is 0 or HtmlTextSection for any other variant, passing the captured
 * modifier, state, checked flag and onChange unchanged. Both branches OR bit value 1 into the
 * captured changedFlags, run it through ComposeUpdater.updateChangedFlags, ignore the second
 * argument and return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentLambda4 implements Function2 {
    public final int variant;
    public final UiModifier modifier;
    public final ListState state;
    public final boolean checked;
    public final Function1 onChange;
    public final int changedFlags;

    public ContentLambda4(UiModifier modifier, ListState state, boolean checked, Function1 onChange, int changedFlags, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.state = state;
        this.checked = checked;
        this.onChange = onChange;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int variant = this.variant;
        int changedFlags = this.changedFlags;
        switch (variant) {
            case 0: {
                UiComposer composer = (UiComposer) p1;
                int updatedFlags = ComposeUpdater.updateChangedFlags(changedFlags | 1);
                ListBinder.ExpandableCard(modifier, this.state, checked, onChange, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                UiComposer composer = (UiComposer) p1;
                int updatedFlags = ComposeUpdater.updateChangedFlags(changedFlags | 1);
                ListBinder.HtmlTextSection(modifier, this.state, checked, onChange, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
