/*
 * Packs the arguments of one of five composable calls into a Function2, so the call can be handed
 * on as content and run later with a composer and a flag word. Each constructor stores a kind
 * code, a color and two untyped slots. invoke switches on the kind, casts the slots back to the
 * types that branch needs and forwards them with the color. Kinds 0 to 2 always forward fixed
 * flags, while kind 3 and the default branch first ask the composer whether to run.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableLambda implements Function2 {
    // Selects which composable invoke() renders.
    public final int kind;
    public final long color;
    public final Object first;
    public final Object second;

    /**
     * The caller picks the kind here. invoke casts second to Function0 for kind 0 and to Function1
     * for kind 2, so the source passed must fit that branch or invoke throws ClassCastException.
     */
    public ComposableLambda(Object value, long color, EventSource source, int flags, int kind) {
        this.kind = kind;
        this.first = value;
        this.color = color;
        this.second = source;
    }

    public ComposableLambda(Modifier2 modifier, CartButtonState cartButtonState, long color, int flags) {
        this.kind = 1;
        this.first = modifier;
        this.second = cartButtonState;
        this.color = color;
    }

    public ComposableLambda(long color, TextStyle textStyle, Function2 content) {
        this.kind = 4;
        this.color = color;
        this.first = textStyle;
        this.second = content;
    }

    /**
     * Kind 3 content, built by HelpComposables.TypeIcon as the icon drawn inside its button.
     */
    public ComposableLambda(Integer iconRes, TypeKind typeKind, long color) {
        this.kind = 3;
        this.first = iconRes;
        this.second = typeKind;
        this.color = color;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0: {
                AttachmentHistoryModel attachmentHistoryModel = (AttachmentHistoryModel) first;
                Function0 function0 = (Function0) second;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The caller's flag word is only unboxed here; these branches pass changedBits(1)
                // whatever it held.
                int changedBits = ComposeUpdater.changedBits(1);
                ComposableUtils.showAttachment(attachmentHistoryModel, color, function0, composer, changedBits);
                return Unit.INSTANCE;
            }
            case 1: {
                Modifier2 modifier = (Modifier2) first;
                CartButtonState cartButtonState = (CartButtonState) second;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int changedBits = ComposeUpdater.changedBits(1);
                ButtonContent.ProgressBar(modifier, cartButtonState, color, composer, changedBits);
                return Unit.INSTANCE;
            }
            case 2: {
                List list = (List) first;
                Function1 function1 = (Function1) second;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int changedBits = ComposeUpdater.changedBits(1);
                ListComposables.render(list, color, function1, composer, changedBits);
                return Unit.INSTANCE;
            }
            case 3: {
                Integer iconRes = (Integer) first;
                TypeKind typeKind = (TypeKind) second;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // The body runs unless the low two flag bits are exactly 0b10. For example,
                // changed = 2 passes false and lets the composer skip, while 0 or 3 pass true.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Painter painter = PainterResources.loadPainter(iconRes, 0, composer);
                    Modifier2 iconModifier = SizeModifierFactory.size(DefaultSpec2.Companion, 24.0F);
                    CopyButton.render(painter, typeKind.name(), iconModifier, color, composer, 392, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Handles kind 4 and every kind code not matched above, reading first as a TextStyle
            // and second as composable content.
            default: {
                TextStyle textStyle = (TextStyle) first;
                Function2 function2 = (Function2) second;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    TextBlocks.render(color, textStyle, function2, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
