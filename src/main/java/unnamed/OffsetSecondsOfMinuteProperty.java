/*
 * Property accessor for the offsetSecondsOfMinute field of UtcOffsetFields. get and set cast the
 * receiver and read or write the Integer field directly, and INSTANCE is the shared accessor.
 */
package unnamed;

public final class OffsetSecondsOfMinuteProperty extends PropertyAccessor {
    public static final OffsetSecondsOfMinuteProperty INSTANCE = new OffsetSecondsOfMinuteProperty(UtcOffsetFields.class, "offsetSecondsOfMinute", "getOffsetSecondsOfMinute()Ljava/lang/Integer;", 0);

    @Override
    public final Object get(Object receiver) {
        return ((UtcOffsetFields) receiver).offsetSecondsOfMinute;
    }

    @Override
    public final void set(Object receiver, Object value) {
        ((UtcOffsetFields) receiver).offsetSecondsOfMinute = (Integer) value;
    }

    public OffsetSecondsOfMinuteProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
