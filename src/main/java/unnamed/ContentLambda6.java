/*
 * Captures every argument of OrderStatusComponents.showInfoCard so the call can be run again later
 * with the same values. invoke takes a composer and an Integer, casts the composer to ql4,
 * forwards the stored fields and recomputed flags to showInfoCard, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentLambda6 implements Function2 {
    public final Modifier2 modifier;
    public final CardTheme theme;
    public final boolean enabled;
    public final boolean visible;
    public final String label;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final Function0 onDismiss;
    public final Function1 onValueChange;
    public final int changedFlags;
    public final int defaultFlags;

    public ContentLambda6(Modifier2 modifier, CardTheme theme, boolean enabled, boolean visible, String label, Function0 onClick, Function0 onLongClick, Function0 onDismiss, Function1 onValueChange, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.theme = theme;
        this.enabled = enabled;
        this.visible = visible;
        this.label = label;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onDismiss = onDismiss;
        this.onValueChange = onValueChange;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object intArg) {
        // The Integer argument is only cast and null-checked below, and its value is not used.
        ql4 composerInstance = (ql4) composer;
        ((Integer) intArg).getClass();
        // The low bit is forced on before updateChangedFlags, so for example changedFlags 6
        // becomes 7. defaultFlags is passed on unchanged.
        int nextFlags = ComposeUpdater.updateChangedFlags(this.changedFlags | 1);
        OrderStatusComponents.showInfoCard(
                this.modifier,
                this.theme,
                this.enabled,
                this.visible,
                this.label,
                this.onClick,
                this.onLongClick,
                this.onDismiss,
                this.onValueChange,
                composerInstance,
                nextFlags,
                this.defaultFlags);
        return Unit.INSTANCE;
    }
}
