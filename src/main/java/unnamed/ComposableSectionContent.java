/*
 * Captures every argument of a ScaffoldDefaults.Section call so that the call can be replayed
 * later as a two-argument function taking a Composer and a number. Each invoke re-runs Section
 * with the stored values and the supplied Composer, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableSectionContent implements Function2 {
    public final Modifier2 modifier;
    public final boolean enabled;
    public final Painter colors;
    public final float elevation;
    public final String label;
    public final SectionShape shape;
    public final long durationMillis;
    public final Function0 onClick;
    public final int changed;

    public ComposableSectionContent(Modifier2 modifier2, boolean z, Painter colorValues, float f, String str, SectionShape sectionShape, long j, Function0 function0, int flags) {
        modifier = modifier2;
        enabled = z;
        colors = colorValues;
        elevation = f;
        label = str;
        shape = sectionShape;
        durationMillis = j;
        onClick = function0;
        changed = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The stored flags get bit 1 set before ComposeUpdater.changedFlags converts them for the
        // replayed call, so the replay never passes the caller's raw value.
        ScaffoldDefaults.Section(modifier, enabled, colors, elevation, label, shape, durationMillis, onClick, composer, ComposeUpdater.changedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
