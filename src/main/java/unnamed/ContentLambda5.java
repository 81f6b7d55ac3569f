/*
 * A composable content lambda that renders a row sized to size through SizeModifierFactory unless
 * the composer reports the group can be skipped; both index branches do the same work.
 */
package unnamed;

import kotlin.Unit;

public final class ContentLambda5 implements ComposableFunction {
    public final int index;
    public final float size;

    public ContentLambda5(int index, float size) {
        this.index = index;
        this.size = size;
    }

    @Override // unnamed.ComposableFunction
    public final Object invoke(Object scope, Object itemIndex, Object composerArg, Object changedArg) {
        int index = this.index;
        DefaultSpec2 defaultSpec2 = DefaultSpec2.INSTANCE;
        float size = this.size;
        ComposeContext composer = (ComposeContext) composerArg;
        int changed = (Integer) changedArg;
        // Keeps bits 0 and 7 of the changed flags; e.g. changed 0x80 gives skipBits 128, so
        // shouldExecute receives false as its second argument and bit 0 as its first.
        int skipBits = changed & 0x81;
        switch (index) {
            case 0:
                if (composer.shouldExecute(changed & 1, skipBits != 128)) {
                    RowLayouts.render(SizeModifierFactory.sized(defaultSpec2, size), composer, 0);
                } else {
                    // When the body is skipped, the composer still moves to the end of the group
                    // so its position stays consistent.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                if (composer.shouldExecute(changed & 1, skipBits != 128)) {
                    RowLayouts.render(SizeModifierFactory.sized(defaultSpec2, size), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
