/*
 * Builds a Producer and attaches to it an invoker created from the producer and the given block.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public class ProducerFactory {
    public ProducerFactory() {}

    public static Producer create(Function2 function2) {
        Producer producer = new Producer();
        producer.attach(ReceiverInvoker.create(producer, producer, function2));
        return producer;
    }

    public ProducerFactory(int i) {}
}
