/*
 * Interface that exposes the shared NamedValueDefaults instance as a constant.
 */
package unnamed;

public interface NamedValue2 {
    NamedValueDefaults DEFAULT = NamedValueDefaults.INSTANCE;
}
