/*
 * Keeps adapter factories in two maps, one for exact types and one for type hierarchies, and seeds
 * the hierarchy map with factories for String, Boolean and Date. Putting a class into one map
 * removes it from the other, so a class has at most one entry. As a result, registerTypeAdapter
 * replaces the built-in hierarchy factory for that same class.
 */
package unnamed;

import java.util.Date;
import java.util.HashMap;

public final class DefaultTypeAdapterRegistry implements TypeAdapterRegistry3 {
    public static final ObjectAdapterFactory OBJECT_FACTORY = new ObjectAdapterFactory(0);
    public static final PrimitiveAdapterFactory STRING_FACTORY = new PrimitiveAdapterFactory(0);
    public static final PrimitiveAdapterFactory BOOLEAN_FACTORY = new PrimitiveAdapterFactory(1);
    public static final DateAdapterFactory DATE_FACTORY = new DateAdapterFactory();
    public final HashMap typeFactories = new HashMap<>();
    public final HashMap hierarchyFactories = new HashMap<>();
    /**
     * Fallback factory, always the shared OBJECT_FACTORY instance.
     */
    public final ObjectAdapterFactory defaultFactory = OBJECT_FACTORY;
    public boolean optionEnabled = false;

    public DefaultTypeAdapterRegistry() {
        hierarchyFactories.put(String.class, STRING_FACTORY);
        // Each remove keeps the maps disjoint; on a freshly created registry these calls find
        // nothing to remove.
        typeFactories.remove(String.class);
        hierarchyFactories.put(Boolean.class, BOOLEAN_FACTORY);
        typeFactories.remove(Boolean.class);
        hierarchyFactories.put(Date.class, DATE_FACTORY);
        typeFactories.remove(Date.class);
    }

    @Override // unnamed.TypeAdapterRegistry3
    public final TypeAdapterRegistry3 registerTypeAdapter(Class cls, BiConsumerAction biConsumerAction) {
        this.typeFactories.put(cls, biConsumerAction);
        this.hierarchyFactories.remove(cls);
        // Returns the registry itself so that registrations can be chained.
        return this;
    }
}
