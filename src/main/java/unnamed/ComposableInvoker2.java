/*
 * Restart lambda that re-invokes IndicatorUi.indicator with the arguments captured at
 * construction. Each time the composer calls it, it passes its stored change flags after adjusting
 * them.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoker2 implements Function2 {
    public final Function0 onAction;
    public final Modifier2 modifier;
    public final long primaryColor;
    public final long secondaryColor;
    public final int style;
    public final float strokeWidth;
    public final Function1 onCheckedChange;
    public final int changed;

    public ComposableInvoker2(Function0 function0, Modifier2 modifier2, long j, long j2, int i, float f, Function1 onCheckedChange, int i2) {
        this.onAction = function0;
        this.modifier = modifier2;
        this.primaryColor = j;
        this.secondaryColor = j2;
        this.style = i;
        this.strokeWidth = f;
        this.onCheckedChange = onCheckedChange;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Sets the lowest bit of the stored flags and passes the result through updateChangedFlags
        // before the call. The second invoke argument is ignored.
        int flags = ComposeUpdater.updateChangedFlags(this.changed | 1);
        IndicatorUi.indicator(this.onAction, this.modifier, this.primaryColor, this.secondaryColor, this.style, this.strokeWidth, this.onCheckedChange, composer, flags);
        return Unit.INSTANCE;
    }
}
