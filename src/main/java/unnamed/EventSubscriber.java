/*
 * Interface that adds no members to EventSource.
 */
package unnamed;

public interface EventSubscriber extends EventSource {
}
