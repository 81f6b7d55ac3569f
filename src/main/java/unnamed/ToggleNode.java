/*
 * Toggle node that describes itself to accessibility and autofill as a checkbox and reports the
 * current toggleState.
 */
package unnamed;

import android.view.autofill.AutofillValue;

import kotlin.jvm.functions.Function0;

public final class ToggleNode extends ToggleBase {
    /**
     * Read on every applySemantics call, so the reported state and the autofill value both follow
     * whatever this field holds at that moment; any value other than On, null included, gives
     * autofill false.
     */
    public ToggleState toggleState;

    public ToggleNode(InteractionHolder interactionSource, ToggleStyle indication, boolean z, boolean z2, String str, NodeConfig nodeConfig, Function0 function0) {
        super(interactionSource, indication, z, z2, str, nodeConfig, function0);
    }

    @Override
    public final void applySemantics(SemanticsConfiguration semanticsConfiguration) {
        SemanticsUtils.setToggleableState(semanticsConfiguration, this.toggleState);
        SemanticsUtils.setRole(semanticsConfiguration, ServiceHub.roleCheckbox);
        ToggleState toggleState = this.toggleState;
        // Autofill reports true only for the On state.
        boolean z = toggleState == ToggleState.On;
        SemanticsUtils.setAutofillValue(semanticsConfiguration, new AutofillValueHolder(AutofillValue.forToggle(z)));
        SemanticsUtils.onClick(semanticsConfiguration, new ToggleAction(semanticsConfiguration, 1));
    }
}
