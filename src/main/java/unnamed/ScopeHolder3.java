/*
 * Holds a scope source, a counter that starts at zero and a TextPaintHolder of its own. The first
 * use of the class builds a MediaCodecHelper(18) in the static block.
 */
package unnamed;

public final class ScopeHolder3 {
    public final ScopeSource scope;
    public int counter;
    public final TextPaintHolder paintHolder;

    static {
        // Created only for its constructor's side effects.
        new MediaCodecHelper(18);
    }

    public ScopeHolder3(ScopeSource scope) {
        this.scope = scope;
        this.counter = 0;
        this.paintHolder = new TextPaintHolder();
    }
}
