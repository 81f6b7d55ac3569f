/*
 * Shared DefaultSpec instance built with 27, which is passed unchanged to the SpacerComposables
 * constructor.
 */
package unnamed;

public final class DefaultSpec extends SpacerComposables {
    public static final DefaultSpec INSTANCE = new DefaultSpec(27);

    public DefaultSpec(int i) {
        super(i);
    }
}
