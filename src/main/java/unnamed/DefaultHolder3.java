/*
 * Holds the single DefaultHolder3 object, built during static class initialization.
 */
package unnamed;

public final class DefaultHolder3 extends DefaultHolderBase {
    public static final DefaultHolder3 INSTANCE;

    static {
        INSTANCE = new DefaultHolder3();
    }
}
