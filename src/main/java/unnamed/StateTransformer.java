/*
 * Reuses an incoming ContentHolder or creates a new one for any other or null input, then sets its
 * alignmentData from the stored VerticalAlignment and returns it.
 */
package unnamed;

public final class StateTransformer
extends ModifierNode
implements SuspendAction2 {
    public VerticalAlignment modifier;

    @Override
    public Object process(Measurable2 measurable2, Object object) {
        if (!(object instanceof ContentHolder)) {
            object = null;
        }
        ContentHolder pagerMeasureScope = object != null ? (ContentHolder)object : new ContentHolder();
        pagerMeasureScope.alignmentData = new AlignmentData(this.modifier);
        return pagerMeasureScope;
    }
}
