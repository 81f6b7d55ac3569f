/*
 * Writes a session record into an encoder context as named fields, one call per field in a fixed
 * order. The value is cast from SessionData to SessionRecord, so any other type fails with
 * ClassCastException, and a null value fails on the first field access. The identifier string is
 * converted to bytes with ReportEncoding.charset before it is added. startedAt, crashed and
 * generatorType go through the long, boolean and int add methods, and the remaining fields are
 * passed as objects.
 */
package unnamed;

import java.io.IOException;

public final class SessionEncoder implements ValueEncoder {
    /**
     * Single shared instance; encode keeps no state between calls.
     */
    public static final SessionEncoder instance = new SessionEncoder();
    public static final FieldDescriptor generator = FieldDescriptor.of("generator");
    public static final FieldDescriptor identifier = FieldDescriptor.of("identifier");
    /**
     * The descriptor's field name is appQualitySessionId, although the constant is named
     * sessionId.
     */
    public static final FieldDescriptor sessionId = FieldDescriptor.of("appQualitySessionId");
    public static final FieldDescriptor startedAt = FieldDescriptor.of("startedAt");
    public static final FieldDescriptor endedAt = FieldDescriptor.of("endedAt");
    public static final FieldDescriptor crashed = FieldDescriptor.of("crashed");
    public static final FieldDescriptor app = FieldDescriptor.of("app");
    public static final FieldDescriptor user = FieldDescriptor.of("user");
    public static final FieldDescriptor os = FieldDescriptor.of("os");
    public static final FieldDescriptor device = FieldDescriptor.of("device");
    public static final FieldDescriptor events = FieldDescriptor.of("events");
    public static final FieldDescriptor generatorType = FieldDescriptor.of("generatorType");

    @Override
    public final void encode(Object value, Object context) throws IOException {
        SessionData session = (SessionData) value;
        EncoderContext encoderContext = (EncoderContext) context;
        String generatorName = ((SessionRecord) session).generator;
        encoderContext.add(generator, generatorName);
        SessionRecord record = (SessionRecord) session;
        byte[] identifierBytes = record.identifier.getBytes(ReportEncoding.charset);
        encoderContext.add(identifier, identifierBytes);
        encoderContext.add(sessionId, record.appQualitySessionId);
        encoderContext.addLong(startedAt, record.startedAt);
        encoderContext.add(endedAt, record.endedAt);
        encoderContext.addBoolean(crashed, record.crashed);
        encoderContext.add(app, record.app);
        encoderContext.add(user, record.user);
        encoderContext.add(os, record.os);
        encoderContext.add(device, record.device);
        encoderContext.add(events, record.events);
        encoderContext.addInt(generatorType, record.generatorType);
    }
}
