/*
 * Callback on CartViewModel2 whose kind selects one of three actions. A GeoLocation resets the
 * list in the map view state to empty, then emits a camera move to that location with the value
 * 15.0f. A List replaces the list in the view state. Anything else is passed to handleIntent.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScreenStateUpdater implements Function1 {
    public final int kind;
    public final CartViewModel2 viewModel;

    public ScreenStateUpdater(CartViewModel2 cartViewModel2, int i) {
        this.kind = i;
        this.viewModel = cartViewModel2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                GeoLocation it = (GeoLocation) obj;
                // Mask 95 has bits 0 to 4 and bit 6 set, so those parameters keep the current
                // state's values and only the sixth, the empty list, is replaced.
                this.viewModel.updateState(MapScreenViewState.copy((MapScreenViewState) this.viewModel.viewState.getValue(), false, null, false, false, null, EmptyList.INSTANCE, null, 95));
                // The state is updated before the camera effect is emitted.
                this.viewModel.emitEffect(new CameraMove(it, 15.0f));
                return Unit.INSTANCE;
            case 1:
                List it2 = (List) obj;
                // Same mask as kind 0, so only the list changes, this time to the list that was
                // passed in.
                this.viewModel.updateState(MapScreenViewState.copy((MapScreenViewState) this.viewModel.viewState.getValue(), false, null, false, false, null, it2, null, 95));
                return Unit.INSTANCE;
            default:
                RememberValues it3 = (RememberValues) obj;
                this.viewModel.handleIntent(it3);
                return Unit.INSTANCE;
        }
    }
}
