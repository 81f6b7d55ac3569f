/*
 * A two-argument function that holds every argument of one Alignment2.ToggleItem call and repeats
 * that call with the Composer it receives, then returns Unit.INSTANCE. The second argument must be
 * a Number, but its value is not used.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecomposeContinuation extends i26 implements Function2 {
    public final boolean $enabled;
    public final bs3 $onAction;
    public final xo3 $onStateChange;
    public final ea2 $style;
    public final int $$changed;
    public final int $$changed1;
    public final String $text;
    public final wy6 $modifier;

    public RecomposeContinuation(boolean z, wy6 modifier, xo3 onStateChange, bs3 onAction, String str,
                                 ea2 style, int i, int i2) {
        super(2);
        this.$enabled = z;
        this.$modifier = modifier;
        this.$onStateChange = onStateChange;
        this.$onAction = onAction;
        this.$text = str;
        this.$style = style;
        this.$$changed = i;
        this.$$changed1 = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The captured $$changed is ORed with 1 before going to rl2.V, so bit 0 is always set;
        // $$changed1 is passed on unchanged.
        int changedFlags = rl2.V(this.$$changed | 1);
        int i2 = this.$$changed1;

        Alignment2.ToggleItem(this.$enabled, this.$modifier, this.$onStateChange, this.$onAction, this.$text,
                this.$style, composer, changedFlags, i2);
        return Unit.INSTANCE;
    }
}
