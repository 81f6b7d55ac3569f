/*
 * Holds one shared Instance of this ApiSettings implementation, created when the class loads.
 */
package unnamed;

public final class Instance implements ApiSettings {
    public static final Instance INSTANCE;

    static {
        INSTANCE = new Instance();
    }
}
