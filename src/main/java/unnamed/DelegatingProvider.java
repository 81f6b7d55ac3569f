/*
 * Wraps one MeasureResult so that each value getter answers from primary. apply does extra work:
 * it sets the target's mode, applies fallback, then commits the mode unless the target's state has
 * something pending.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DelegatingProvider implements MeasureResult {
    public final MeasureResult primary;
    public final ProviderTarget target;
    public final int mode;
    public final MeasureResult fallback;

    public DelegatingProvider(MeasureResult primary, ProviderTarget target, int mode, MeasureResult fallback) {
        this.target = target;
        this.mode = mode;
        this.fallback = fallback;
        this.primary = primary;
    }

    @Override // unnamed.MeasureResult
    public final Map getValues() {
        return this.primary.getValues();
    }

    @Override // unnamed.MeasureResult
    public final void apply() {
        int i = this.mode;
        ProviderTarget providerTarget = this.target;
        providerTarget.mode = i;
        this.fallback.apply();
        // commit reads target.mode after fallback.apply has run, so if fallback changed the mode,
        // that newer value is committed rather than this.mode.
        if (providerTarget.state.pending == null) {
            providerTarget.commit(providerTarget.mode);
        }
    }

    @Override // unnamed.MeasureResult
    public final Function1 getTransform() {
        return this.primary.getTransform();
    }

    @Override // unnamed.MeasureResult
    public final Function2 getCombiner() {
        return this.primary.getCombiner();
    }

    @Override // unnamed.MeasureResult
    public final Function1 getFinisher() {
        return this.primary.getFinisher();
    }

    @Override // unnamed.MeasureResult
    public final int getCount() {
        return this.primary.getCount();
    }

    @Override // unnamed.MeasureResult
    public final int getSize() {
        return this.primary.getSize();
    }
}
