/*
 * Replays one of two slider calls, each with the same captured enabled flag, state, scale and
 * change callback. The mode chooses between SliderFunctions.slider and sliderWithValue.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DualModeComposeLambda implements Function2 {
    public final int mode;
    public final boolean enabled;
    public final MenuSectionState state;
    public final float scale;
    public final Function1 onValueChange;
    public final int changedFlags;

    public DualModeComposeLambda(boolean z, MenuSectionState menuSectionState, float f, Function1 function1, int i, int i2) {
        // The last constructor argument is the mode, not a flag word. A mode of 0 selects slider,
        // and any other value selects sliderWithValue.
        this.mode = i2;
        this.enabled = z;
        this.state = menuSectionState;
        this.scale = f;
        this.onValueChange = function1;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Forces bit 0 into the captured flags and normalises them before the call; the
                // Integer argument is read but ignored.
                int updateChangedFlags = ComposeUpdater.updateChangedFlags(this.changedFlags | 1);
                SliderFunctions.slider(this.enabled, this.state, this.scale, this.onValueChange, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = ComposeUpdater.updateChangedFlags(this.changedFlags | 1);
                SliderFunctions.sliderWithValue(this.enabled, this.state, this.scale, this.onValueChange, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
