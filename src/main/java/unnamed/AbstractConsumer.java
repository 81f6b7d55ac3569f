/*
 * Base type for anything that takes an Event through a single consume call.
 */
package unnamed;

public abstract class AbstractConsumer {
    public abstract void consume(Event event);
}
