/*
 * Writes a SessionStartEvent into an ObjectEncoderContext as three named fields: a constant
 * session-start event type, then the event's session data and application info. One shared
 * instance and the three field descriptors are created once, when the class loads.
 */
package unnamed;

import java.io.IOException;

public final class SessionStartEncoder implements BiConsumerAction {
    public static final SessionStartEncoder INSTANCE = new SessionStartEncoder();
    public static final FieldDescriptor eventTypeKey = FieldDescriptor.of("eventType");
    public static final FieldDescriptor sessionDataKey = FieldDescriptor.of("sessionData");
    public static final FieldDescriptor applicationInfoKey = FieldDescriptor.of("applicationInfo");

    @Override
    public final void encode(Object object, Object object2) throws IOException {
        // The arguments must be a SessionStartEvent and an ObjectEncoderContext, or
        // ClassCastException is thrown. A null event fails at getClass.
        SessionStartEvent event = (SessionStartEvent) object;
        ObjectEncoderContext context = (ObjectEncoderContext) object2;
        event.getClass();
        // The event type is always the constant SESSION_START; it is not read from the event.
        context.add(eventTypeKey, EventType.SESSION_START);
        context.add(SessionStartEncoder.sessionDataKey, event.sessionData);
        context.add(SessionStartEncoder.applicationInfoKey, event.applicationInfo);
    }
}
