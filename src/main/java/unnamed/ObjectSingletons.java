/*
 * Three separate instances of one class, created once at class initialization and shared as public
 * constants.
 */
package unnamed;

// Object id singletons
public final class ObjectSingletons extends SingletonBase {

    public static final ObjectSingletons DEFAULT = new ObjectSingletons();
    public static final ObjectSingletons ALTERNATE = new ObjectSingletons();
    public static final ObjectSingletons EXTRA = new ObjectSingletons();
}
