/*
 * Captures the arguments of a CoroutineScopeProvider.renderItem call as a two-argument function of
 * a composer and an integer. Each invoke replays that call with the captured values and the given
 * composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaCallback implements Function2 {
    public final boolean enabled;
    public final Modifier3 modifier;
    public final SuspendFunction3 state;
    public final Function2 content;
    public final boolean checked;
    public final Function0 onClick;
    public final ComposableLambda textStyle;
    public final int changedFlags;
    public final int changedFlags2;

    public ComposeLambdaCallback(boolean z, Modifier3 modifier, SuspendFunction3 suspendFunction3, Function2 function2, boolean z2, Function0 function0, ComposableLambda composableLambda, int i, int i2) {
        this.enabled = z;
        this.modifier = modifier;
        this.state = suspendFunction3;
        this.content = function2;
        this.checked = z2;
        this.onClick = function0;
        this.textStyle = composableLambda;
        this.changedFlags = i;
        this.changedFlags2 = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The Integer argument is checked only for type and non-null; its value is unused.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is forced on in the first flag word before it is normalised. The second word
        // passes through as given.
        int updateChangedFlags = ComposeUpdater.updateChangedFlags(this.changedFlags | 1);
        CoroutineScopeProvider.renderItem(this.enabled, this.modifier, this.state, this.content, this.checked, this.onClick, this.textStyle, composer, updateChangedFlags, this.changedFlags2);
        return Unit.INSTANCE;
    }
}
