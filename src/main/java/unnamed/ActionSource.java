/*
 * Marker interface: it extends EventSource and adds no members.
 */
package unnamed;

public interface ActionSource extends EventSource {
}
