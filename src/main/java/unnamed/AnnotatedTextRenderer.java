/*
 * Emits one layout node for each range span of an annotated string, inside a Compose-style
 * restartable group. Each node's content receives that span's slice of the text. Changed-flag bits
 * for the two parameters decide whether the body runs or the group is skipped. Closing the group
 * hands the restart scope a block built from the same arguments.
 */
package unnamed;

import java.util.List;

import kotlin.Pair;

public abstract class AnnotatedTextRenderer {
    /**
     * Both halves of the pair are the same EmptyList instance.
     */
    public static final Pair defaultPair;

    static {
        EmptyList emptyList = EmptyList.INSTANCE;
        defaultPair = new Pair(emptyList, emptyList);
    }

    public static final void renderItems(AnnotatedString str, List items, Composer composer, int i) {
        composer.startRestartGroup(-1794596951);
        int i3;
        // Bits 1–2 of i describe str. When the caller left them 0, the composer's comparison sets
        // 4 for changed or 2 for unchanged.
        if ((i & 6) == 0) {
            i3 = (composer.changed(str) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        // Bits 4–5 describe items in the same way, with 32 for changed and 16 for unchanged.
        if ((i & 48) == 0) {
            i3 |= composer.changedInstance(items) ? 32 : 16;
        }
        // The body is skipped only when i3 & 19 equals 18, meaning both inputs are unchanged and
        // bit 0 is clear. For example, i3 = 18 skips, while i3 = 20 gives 16 and runs.
        if (composer.shouldExecute(i3 & 1, (i3 & 19) != 18)) {
            int size = items.size();
            for (int i5 = 0; i5 < size; i5++) {
                RangeSpan span = (RangeSpan) items.get(i5);
                SuspendFunction3 content = (SuspendFunction3) span.content;
                int start = span.start;
                int end = span.end;
                // The measure policy is remembered per call site. On first composition the Empty
                // sentinel is replaced by RememberValues.EMPTY.
                Object rememberedValue = composer.rememberedValue();
                if (rememberedValue == ComposerCompanion.Empty) {
                    rememberedValue = RememberValues.EMPTY;
                    composer.updateRememberedValue(rememberedValue);
                }
                MeasurePolicy measurePolicy = (MeasurePolicy) rememberedValue;
                int hashCode = Long.hashCode(composer.compositionKey);
                ApplierRef applier = composer.getApplier();
                Modifier3 modifier = ComposeModifiers.materialize(composer, ModifierCompanion.INSTANCE);
                ComposeUiNode.Constructor.getClass();
                composer.startNode();
                // A new node is created only while inserting; otherwise the node already at this
                // position is reused.
                if (composer.inserting) {
                    composer.createNode(ComposeNodeInit.CONSTRUCTOR);
                } else {
                    composer.useNode();
                }
                ComposerOps.set(composer, measurePolicy, ComposeKeys.POLICY);
                ComposerOps.set(composer, applier, ComposeKeys.APPLIER);
                ComposerOps.set(composer, hashCode, ComposeKeys.KEY);
                ComposerOps.endSetters(composer);
                ComposerOps.set(composer, modifier, ComposeKeys.MODIFIER);
                content.invoke(str.subSequence(start, end).text, composer, 0);
                composer.endNode(true);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Stores the original flags i, the value 9, and both arguments so the scope can run
            // this call again.
            endRestartGroup.block = new ScreenUpdateBlock(i, 9, str, items);
        }
    }
}
