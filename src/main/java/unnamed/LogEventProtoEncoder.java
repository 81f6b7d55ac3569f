/*
 * Encodes a LongHolder's logSource and logEventDropped values into an encoder context as two
 * fields tagged 1 and 2. The descriptors are built once when the class loads, and the single
 * INSTANCE reuses them on every call.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class LogEventProtoEncoder implements BiConsumerAction {
    public static final LogEventProtoEncoder INSTANCE = new LogEventProtoEncoder();
    public static final FieldDescriptor logSourceDescriptor;
    public static final FieldDescriptor logEventDroppedDescriptor;

    static {
        // Each descriptor maps CartLogSource.class to a ProtoFieldTag carrying the field number,
        // wrapped as unmodifiable properties.
        HashMap map = SharedUtils.singletonMap(CartLogSource.class, new ProtoFieldTag(1));
        logSourceDescriptor = new FieldDescriptor("logSource", SharedUtils.unmodifiableProperties(map));
        HashMap map2 = SharedUtils.singletonMap(CartLogSource.class, new ProtoFieldTag(2));
        logEventDroppedDescriptor = new FieldDescriptor("logEventDropped", SharedUtils.unmodifiableProperties(map2));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        LongHolder metrics = (LongHolder) value;
        StartSignalObserver encoderContext = (StartSignalObserver) context;
        // Fields are added in tag order, logSource before logEventDropped.
        encoderContext.add(logSourceDescriptor, metrics.logSource);
        encoderContext.add(logEventDroppedDescriptor, metrics.logEventDropped);
    }
}
