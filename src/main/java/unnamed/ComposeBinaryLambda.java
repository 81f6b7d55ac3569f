/*
 * Restart callback for a composable: invoke takes the composer and an Integer, then re-runs
 * CollectionArrays.syncSection when mode is 0, or rj2.b for any other mode, with the stored
 * source, flag and block. The stored changed bits are passed with their lowest bit set, through
 * ComposeUpdater.changedFlags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeBinaryLambda implements Function2 {
    public final int mode;
    public final CouponSyncer source;
    public final boolean flag;
    public final ea2 block;
    public final int changed;

    public ComposeBinaryLambda(CouponSyncer source, boolean flag, ea2 block, int changed, int mode) {
        this.mode = mode;
        this.source = source;
        this.flag = flag;
        this.block = block;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        int changed = this.changed;
        ea2 block = this.block;
        boolean flag = this.flag;
        CouponSyncer source = this.source;
        ql4 composer = (ql4) obj;
        ((Integer) obj2).getClass();
        switch (mode) {
            case 0:
                CollectionArrays.syncSection(source, flag, block, composer, ComposeUpdater.changedFlags(changed | 1));
                return Unit.INSTANCE;
            default:
                rj2.b(source, flag, block, composer, ComposeUpdater.changedFlags(changed | 1));
                return Unit.INSTANCE;
        }
    }
}
