/*
 * Singleton Alignment2 that supplies DefaultSerializersModule as its default module. It returns -1
 * from indexOf for every descriptor.
 */
package unnamed;

public final class NullFocusOrder extends Alignment2 {
    public static final NullFocusOrder INSTANCE = new NullFocusOrder();
    public static final SerializersModule defaultTarget = DefaultSerializersModule.INSTANCE;

    @Override // unnamed.Alignment2
    public final SerializersModule getDefault() {
        return defaultTarget;
    }

    @Override // unnamed.Alignment2
    public final int indexOf(SerialDescriptor descriptor) {
        return -1;
    }
}
