/*
 * Captures every argument of a ContentRenderer2.render call so that the call can be replayed later
 * as a two-argument function of a composer and an integer. Each invoke forwards the captured
 * values to render with the current composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaAdapter2 implements Function2 {
    public final ContentRenderer2 content;
    public final RenderState state;
    public final boolean enabled;
    public final Modifier3 modifier;
    public final float spacing;
    public final Shape shape;
    public final long background;
    public final float strokeWidth;
    public final ComposableLambda colors;
    /**
     * These are the caller's changed flags, kept so each replay can rebuild them.
     */
    public final int changedFlags;
    public final int changedFlags2;

    public ComposeLambdaAdapter2(ContentRenderer2 contentRenderer, RenderState renderState, boolean z, Modifier3 modifier, float f, Shape shape, long j, float f2, ComposableLambda composableLambda, int i, int i2) {
        this.content = contentRenderer;
        this.state = renderState;
        this.enabled = z;
        this.modifier = modifier;
        this.spacing = f;
        this.shape = shape;
        this.background = j;
        this.strokeWidth = f2;
        this.colors = composableLambda;
        this.changedFlags = i;
        this.changedFlags2 = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be a non-null Integer, or the cast and the getClass call throw;
        // its value is never used.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Sets bit 0 of the first flag word before passing it through updateChangedFlags. The
        // second word goes to render unchanged.
        int updateChangedFlags = ComposeUpdater.updateChangedFlags(this.changedFlags | 1);
        this.content.render(this.state, this.enabled, this.modifier, this.spacing, this.shape, this.background, this.strokeWidth, this.colors, composer, updateChangedFlags, this.changedFlags2);
        return Unit.INSTANCE;
    }
}
