/*
 * Captures every argument of one stateHolder.render call, so the composer can replay that exact
 * call later through this Function2.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecomposeCallback implements Function2 {
    public final RecomposeTarget stateHolder;
    public final StoreHolder2 owner;
    public final Modifier3 modifier;
    public final RecomposeConfig config;
    public final boolean enabled;
    public final long seedValue;
    public final int flags;

    public RecomposeCallback(RecomposeTarget stateHolder, StoreHolder2 owner, Modifier3 modifier, RecomposeConfig config, boolean enabled, long seedValue, int flags) {
        this.stateHolder = stateHolder;
        this.owner = owner;
        this.modifier = modifier;
        this.config = config;
        this.enabled = enabled;
        this.seedValue = seedValue;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Number)changedArg).intValue();
        // The incoming changed int is only cast. The stored flags are used instead, with the
        // lowest bit set before updateChangedFlags, so stored flags 6 become 7.
        int updatedFlags = ComposeUpdater.updateChangedFlags(this.flags | 1);
        this.stateHolder.render(this.owner, this.modifier, this.config, this.enabled, this.seedValue, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
