/*
 * A measure policy that hands alignment to a parent policy and compares instances by their four
 * constructor values. equals, hashCode and toString also fold in fixed values for content
 * description, alpha, colour filter and clipping. Those values never differ between instances.
 */
package unnamed

class RealSubcomposeAsyncImageScope constructor(
    val parentScope: MeasurePolicy,
    val painter: Modifier3Painter,
    val alignment: Alignment,
    val contentScale: ContentScale,
) : MeasurePolicy {

    // The given modifier is not passed on; the parent always gets the empty one.
    override fun align(modifier: ImageModifier, childAlignment: ChildAlignment): ImageModifier {
        return parentScope.align(EmptyModifier, childAlignment)
    }

    /**
     * The last term compares 1.0f with itself and is always true, so equality rests on the four
     * properties alone.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is RealSubcomposeAsyncImageScope &&
                this.parentScope == other.parentScope &&
                this.painter == other.painter &&
                this.alignment == other.alignment &&
                this.contentScale == other.contentScale &&
                1.0f.compareTo(1.0f) == 0
    }

    /**
     * The constant terms shift every instance's hash the same way. Equal scopes still get equal
     * hashes, since only the four properties vary.
     */
    override fun hashCode(): Int {
        var result = parentScope.hashCode()
        result = 31 * result + painter.hashCode()
        result = 31 * result + "bar code".hashCode()
        result = 31 * result + alignment.hashCode()
        result = 31 * result + contentScale.hashCode()
        result = 31 * result + 1.0f.hashCode()
        // colorFilter is always null
        result = 31 * result + 0
        result = 31 * result + true.hashCode()
        return result
    }

    override fun toString(): String {
        return "RealSubcomposeAsyncImageScope(" +
                "parentScope=$parentScope, " +
                "painter=$painter, " +
                "contentDescription=bar code, " +
                "alignment=$alignment, " +
                "contentScale=$contentScale, " +
                "alpha=1.0, " +
                "colorFilter=null, " +
                "clipToBounds=true)"
    }
}
