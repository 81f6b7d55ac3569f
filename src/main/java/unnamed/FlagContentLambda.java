/*
 * Draws one of two composables from two stored booleans. Variant 0 calls FlagBadges.Badge, and any
 * other variant calls ReviewCardComponents.RoundedPlaceholder, both with the flags, the composer
 * and rl2.V(1).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FlagContentLambda implements Function2 {
    public final int variant;
    public final boolean primaryFlag;
    public final boolean secondaryFlag;

    /**
     * changed is dropped; only variant and the two flags are kept.
     */
    public FlagContentLambda(int changed, int variant, boolean primaryFlag, boolean secondaryFlag) {
        this.variant = variant;
        this.primaryFlag = primaryFlag;
        this.secondaryFlag = secondaryFlag;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Unit unit;
        int variant = this.variant;
        // The second argument is cast to Integer and otherwise ignored.
        ql4 composer = (ql4) composerObject;
        ((Integer) changedObject).getClass();
        switch (variant) {
            case 0:
                int flags = rl2.V(1);
                FlagBadges.Badge(primaryFlag, this.secondaryFlag, composer, flags);
                unit = Unit.INSTANCE;
                break;
            default:
                int flags2 = rl2.V(1);
                ReviewCardComponents.RoundedPlaceholder(primaryFlag, this.secondaryFlag, composer, flags2);
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
