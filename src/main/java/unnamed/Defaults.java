/*
 * Abstract holder of the int constant DEFAULT_VALUE, which is zero.
 */
package unnamed;

public abstract class Defaults {
    public static final int DEFAULT_VALUE = 0;

    static {
        new IntHolder(0);
    }
}
