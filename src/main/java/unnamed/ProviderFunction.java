/*
 * Zero-argument function that does one small job with its single target object each time it is
 * invoked, chosen by kind. Most kinds either convert the target to an item through
 * SpacerComposables.toItem or read the state field of the value currently held in a requester's
 * stateHolder. Other kinds cancel a scope, resolve a lazy value, count items or pick a camera
 * frame-rate range. The target's runtime type must match the cast in its kind's branch.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.util.Range;

import androidx.camera.camera2.compat.quirk.AeFpsRangeLegacyQuirk;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProviderFunction implements Function0 {
    public final int kind;
    public final Object target;

    /**
     * Fixes kind 4, the frame-rate branch, with the characteristics holder as the target.
     */
    public ProviderFunction(CameraCharacteristicsHolder cameraCharacteristicsHolder, AeFpsRangeLegacyQuirk aeFpsRangeLegacyQuirk) {
        this.kind = 4;
        this.target = cameraCharacteristicsHolder;
    }

    public ProviderFunction(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                return SpacerComposables.toItem((ActionDetail) obj);
            case 1:
                return ((ActionState) ((ActionProductRequester) obj).stateHolder.getValue()).state;
            case 2:
                return SpacerComposables.toItem((AddGoodsToFavList) obj);
            case 3:
                return SpacerComposables.toItem((LogEvent) obj);
            case 4:
                // Looks for the available auto-exposure target FPS range whose upper bound is 30,
                // preferring the lowest lower bound. Returns null when the key has no value, the
                // array is empty or no range has an upper bound of 30.
                CameraCharacteristicsHolder cameraCharacteristicsHolder = (CameraCharacteristicsHolder) obj;
                CameraCharacteristics.Key key = CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES;
                key.getClass();
                Range[] rangeArr = (Range[]) ((CharacteristicsAccessor) cameraCharacteristicsHolder).get(key);
                Range range = null;
                if (rangeArr != null && rangeArr.length != 0) {
                    for (Range range2 : rangeArr) {
                        Integer num = (Integer) range2.getUpper();
                        Integer num2 = (Integer) range2.getLower();
                        // Some devices report the ranges multiplied by 1000.
                        if (((Number) range2.getUpper()).intValue() >= 1000) {
                            num = Integer.valueOf(((Number) range2.getUpper()).intValue() / 1000);
                        }
                        if (((Number) range2.getLower()).intValue() >= 1000) {
                            num2 = Integer.valueOf(((Number) range2.getLower()).intValue() / 1000);
                        }
                        // Each bound is scaled separately, so [15000, 30000] becomes [15, 30], and
                        // [15, 30000] also becomes [15, 30].
                        Range range3 = new Range(num2, num);
                        Integer num3 = (Integer) range3.getUpper();
                        // With normalized ranges [24, 30], [15, 30] and [30, 30], the second wins
                        // because 15 is the smallest lower bound among them. When two lower bounds
                        // are equal, the earlier range is kept.
                        if (num3 != null && num3.intValue() == 30 && (range == null || ((Number) range3.getLower()).intValue() < ((Number) range.getLower()).intValue())) {
                            range = range3;
                        }
                    }
                }
                return range;
            case 5:
                return SpacerComposables.toItem((BrandListItem) obj);
            case 6:
                return ((BannerState) ((BannerRequester) obj).stateHolder.getValue()).state;
            case 7:
                return SpacerComposables.toItem((CatalogEvent) obj);
            case 8:
                return ((CategoryState) ((CategoryRequester) obj).stateHolder.getValue()).state;
            case 9:
                return SpacerComposables.toItem((CartEvent) obj);
            case 10:
                return ((OfferState) ((OfferRequester) obj).stateHolder.getValue()).state;
            case 11:
                // Delegates to the factory's create on every call.
                return ((ValueFactory) obj).create();
            case 12: {
                PackedValue packedValue = (PackedValue) ((PackedValueHolder) obj).valueState.getValue();
                long packed = packedValue.packed;
                return packedValue;
            }
            case 13:
                // Cancels the target's scope, passing null as the cause argument, and returns
                // Unit.
                ScopeUtils.cancel(((ScopedComponent) obj).scope, null);
                return Unit.INSTANCE;
            case 14:
                return ((LazyValueSource) obj).resolve();
            case 15:
                return SpacerComposables.toItem((CheckoutEvent) obj);
            case 16: {
                // Returns how many items there are beyond the first three: a count of 5 gives 2,
                // and any count of 3 or less gives 0.
                int count = ((ItemCounter) ((ListController) obj).state.source).getCount();
                return count <= 3 ? Integer.valueOf(0) : Integer.valueOf(count - 3);
            }
            case 17:
                return SpacerComposables.toItem((DeliveryEvent) obj);
            case 18:
                return SpacerComposables.toItem((FavoritesEvent) obj);
            case 19:
                return SpacerComposables.toItem((OrderEvent) obj);
            case 20:
                return SpacerComposables.toItem((SearchEvent) obj);
            case 21:
                ((ProxyHolder) obj).target.getClass();
                throw new ClassCastException();
            case 22:
                return SpacerComposables.toItem((PaymentEvent) obj);
            case 23:
                return (AnnotatedString) obj;
            case 24:
                return ((ReviewState) ((ReviewRequester) obj).stateHolder.getValue()).state;
            case 25:
                return SpacerComposables.toItem((ProfileEvent) obj);
            case 26:
                // Reads the value of the container's current state on each invoke, not once at
                // construction.
                return ((StateContainer) obj).currentState().value;
            case 27:
                return (FocusRect) obj;
            default:
                return SpacerComposables.toItem((PromoEvent) obj);
        }
    }
}
