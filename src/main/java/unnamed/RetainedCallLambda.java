/*
 * Restart callback that calls SmsRetrieverHelper.EditCountBadge again with the modifier, flags,
 * width and content it captured. It sets the force bit on the saved changed flags before
 * converting them, so the rerun always executes instead of skipping. defaultBits is passed
 * unchanged so that the same parameters take their defaults.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RetainedCallLambda implements Function2 {
    public final Modifier2 modifier;
    public final int flags;
    public final float width;
    public final Function1 content;
    public final int changedBits;
    public final int defaultBits;

    public RetainedCallLambda(Modifier2 modifier, int flags, float width, Function1 content, int changedBits, int defaultBits) {
        this.modifier = modifier;
        this.flags = flags;
        this.width = width;
        this.content = content;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        Composer composer = (Composer) $composer;

        ((Integer) $changed).getClass();
        int endStartRestart = ComposeUpdater.updateChangedFlags(changedBits | 1);

        SmsRetrieverHelper.EditCountBadge(modifier, flags, width, content, composer, endStartRestart, defaultBits);
        return Unit.INSTANCE;
    }
}
