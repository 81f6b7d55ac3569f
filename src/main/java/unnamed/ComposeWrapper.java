/*
 * A composable lambda object that holds a pair and eight callbacks. When invoked with a composer,
 * it renders the pair's items through OrderItemComposables.renderPairItems, passing every callback
 * on unchanged. Its result is always Unit.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeWrapper implements Function2 {
    public final Pair pair;
    public final Function1 onChanged;
    public final Function1 onSubmit;
    public final Function0 onStart;
    public final Function1 onEnd;
    public final Function1 onSwipe;
    public final Function2 content;
    public final Function1 onTrailing;
    public final Function1 onLeading;

    public ComposeWrapper(Pair pair, Function1 onChanged, Function1 onSubmit, Function0 onStart, Function1 onEnd, Function1 onSwipe, Function2 content, Function1 onTrailing, Function1 onLeading, int changed) {
        this.pair = pair;
        this.onChanged = onChanged;
        this.onSubmit = onSubmit;
        this.onStart = onStart;
        this.onEnd = onEnd;
        this.onSwipe = onSwipe;
        this.content = content;
        this.onTrailing = onTrailing;
        this.onLeading = onLeading;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposeContext composer = (ComposeContext) composerArg;
        // Flags are computed from the constant 1, not from changedArg, and are handed to
        // renderPairItems with the composer.
        int flags = ComposeUpdater.changedFlags(1);
        OrderItemComposables.renderPairItems(this.pair, this.onChanged, this.onSubmit, this.onStart, this.onEnd, this.onSwipe, this.content, this.onTrailing, this.onLeading, composer, flags);
        return Unit.INSTANCE;
    }
}
