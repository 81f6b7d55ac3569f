/*
 * Modifier node whose only behaviour is printing itself as <Head>.
 */
package unnamed;

public final class HeadMarker extends ModifierNode {
    @Override
    public final String toString() {
        return "<Head>";
    }
}
