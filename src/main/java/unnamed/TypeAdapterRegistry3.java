/*
 * Contract for registering a BiConsumerAction adapter for a class, returning a registry so calls
 * can be chained.
 */
package unnamed;

public interface TypeAdapterRegistry3 {
    TypeAdapterRegistry3 registerTypeAdapter(Class cls, BiConsumerAction biConsumerAction);
}
