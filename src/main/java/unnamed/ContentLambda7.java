/*
 * A two-argument composable callback that passes the stored shape, content and flags on to one of
 * two drawing functions, chosen by kind. It keeps no other state, and each call returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentLambda7 implements Function2 {
    public final int $flags;
    public final Function1 $content;
    public final AutoDestInfo $modifier;
    public final int kind;

    public ContentLambda7(AutoDestInfo shape, Function1 content, int flags, int kind) {
        this.kind = kind;
        this.$modifier = shape;
        this.$content = content;
        this.$flags = flags;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        int kind = this.kind;

        // The first argument must be a Composer. The second must be an Integer; its value is
        // unboxed and then ignored.
        Composer composer = (Composer) o1;
        ((Integer) o2).intValue();

        // Kind 0 calls drawShapeContent, and any other kind calls ItemContent. Both branches set
        // bit 0 of the stored flags before updateChangedFlags; for example, flags 6 becomes 7.
        switch (kind) {
            case 0:
                int flags = $flags | 1;
                int value = ComposeUpdater.updateChangedFlags(flags);

                ComposeUiUtils.drawShapeContent($modifier, $content, composer, value);
                return Unit.INSTANCE;
            default:
                int flags2 = $flags | 1;
                int value2 = ComposeUpdater.updateChangedFlags(flags2);

                ComposableScreens.ItemContent($modifier, $content, composer, value2);
                return Unit.INSTANCE;
        }
    }
}
