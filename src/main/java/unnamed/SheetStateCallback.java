/*
 * Sets semantics actions for a bottom sheet, and only while expanded is true. It then always adds
 * a dismiss action wrapping onDismiss, plus one expand or collapse action chosen from the sheet's
 * current value and its anchors. The three strings are the labels for these actions, and the
 * coroutine scope goes to the expand and collapse actions; when expanded is false the builder is
 * left as it was.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SheetStateCallback
implements Function1 {
    public final boolean expanded;
    public final BottomSheetState sheetState;
    public final String titleText;
    public final String subtitleText;
    public final String actionText;
    public final LaunchScope coroutineScope;
    public final Function0 onDismiss;

    public SheetStateCallback(boolean expanded, BottomSheetState sheetState, String titleText, String subtitleText, String actionText, Function0 onDismiss, LaunchScope coroutineScope) {
        this.expanded = expanded;
        this.sheetState = sheetState;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
        this.onDismiss = onDismiss;
        this.coroutineScope = coroutineScope;
    }

    @Override
    public Object invoke(Object object) {
        SemanticsBuilder semanticsBuilder = (SemanticsBuilder)object;
        if (this.expanded) {
            ClickLambda dismissAction = new ClickLambda(18, this.onDismiss);
            // titleText labels the dismiss action, subtitleText labels expand and actionText
            // labels collapse.
            semanticsBuilder.set(SemanticsActionKeys.dismiss, new LabeledAction(this.titleText, dismissAction));
            BottomSheetState sheetState = this.sheetState;
            SheetValue currentValue = sheetState.getCurrentValue();
            SheetValue partiallyExpanded = SheetValue.PartiallyExpanded;
            LaunchScope coroutineScope = this.coroutineScope;
            // A PartiallyExpanded sheet gets only expand; any other value gets collapse only if
            // the draggable anchors include PartiallyExpanded, so a sheet without that anchor gets
            // neither.
            if (currentValue == partiallyExpanded) {
                SheetActionLambda expandAction = new SheetActionLambda(sheetState, coroutineScope, sheetState, 1);
                semanticsBuilder.set(SemanticsActionKeys.expand, new LabeledAction(this.subtitleText, expandAction));
            } else if (sheetState.draggableState.getAnchors().hasAnchorFor(partiallyExpanded)) {
                SheetDismissLambda collapseAction = new SheetDismissLambda(15, sheetState, coroutineScope);
                semanticsBuilder.set(SemanticsActionKeys.collapse, new LabeledAction(this.actionText, collapseAction));
            }
        }
        return Unit.INSTANCE;
    }
}
